package com.lordavio.paas.micro.cashier.sdk.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lordavio.paas.micro.cashier.sdk.dto.request.PaasRequest;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs the envelope of a call. The sign is the lowercase hex SHA-256 of the UTF-8 bytes of the
 * canonical text: the envelope without "sign" as compact fastjson JSON, object keys sorted by name
 * at every level (content included) and null values left out, followed directly by the app secret.
 */
public final class SignUtil {

    private SignUtil() {
    }

    /**
     * Returns the envelope as a JSONObject with "sign" set; this object is what gets sent.
     */
    public static JSONObject createSign(PaasRequest paasRequest, String appSecret) {
        JSONObject envelope = (JSONObject) JSON.toJSON(paasRequest);
        envelope.remove("sign");
        String text = JSON.toJSONString(sorted(envelope)) + appSecret;
        envelope.put("sign", sha256Hex(text));
        return envelope;
    }

    private static Object sorted(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() != null) {
                    map.put(String.valueOf(entry.getKey()), sorted(entry.getValue()));
                }
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(sorted(item));
            }
            return list;
        }
        return value;
    }

    private static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
