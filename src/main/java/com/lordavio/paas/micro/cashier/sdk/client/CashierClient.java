/*
 * Sends signed JSON requests to a remote cashier service and turns the replies into typed
 * responses. Each public operation wraps its request object in a PaasRequest envelope, signs it
 * with the app secret, POSTs it to the configured base URL plus a fixed prefix plus the action
 * name, and parses the reply into a PaasResponse typed for that operation. One instance is shared
 * through getCashierClient. Its CashierConfig supplies both the envelope fields and the
 * configuration handed to HttpClientUtil on every post. The operations never throw: failures come
 * back in errorMessage, and a non-200 reply comes back as an empty response.
 */
package com.lordavio.paas.micro.cashier.sdk.client;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.lordavio.paas.micro.cashier.sdk.constant.Constants;
import com.lordavio.paas.micro.cashier.sdk.dto.request.CreateTradeRequest;
import com.lordavio.paas.micro.cashier.sdk.dto.request.PaasRequest;
import com.lordavio.paas.micro.cashier.sdk.dto.request.PayRequest;
import com.lordavio.paas.micro.cashier.sdk.dto.request.QueryTradeRequest;
import com.lordavio.paas.micro.cashier.sdk.dto.request.RefundRequest;
import com.lordavio.paas.micro.cashier.sdk.dto.response.CreateTradeResponse;
import com.lordavio.paas.micro.cashier.sdk.dto.response.PaasResponse;
import com.lordavio.paas.micro.cashier.sdk.dto.response.PayResponse;
import com.lordavio.paas.micro.cashier.sdk.dto.response.QueryTradeResponse;
import com.lordavio.paas.micro.cashier.sdk.dto.response.RefundResponse;
import com.lordavio.paas.micro.cashier.sdk.utils.HttpClientUtil;
import com.lordavio.paas.micro.cashier.sdk.utils.SignUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CashierClient {

    private static final Logger LOGGER = LoggerFactory.getLogger(CashierClient.class);

    /**
     * Read on every call for the app id, language, secret and base URL, and passed to
     * HttpClientUtil for each request.
     */
    private CashierConfig config;

    /**
     * Volatile, and only assigned inside the synchronized getter, so every caller sees the one
     * instance once it is built.
     */
    private static volatile CashierClient client;
    private CashierClient() {

    }
    /**
     * Writes the default language into the caller's config object itself, so the caller sees
     * "zh_CN" there afterwards.
     */
    private CashierClient(CashierConfig cashierConfig) {

        this.config = cashierConfig;
        if(config.getLang() == null ||  config.getLang().length() < 1)
            config.setLang("zh_CN");
    }

    /**
     * Only the first call's config is used. Later calls return the existing instance and ignore
     * their argument, even a different config.
     */
    public synchronized static CashierClient getCashierClient(CashierConfig cashierConfig) {
        if (client == null) {
            client = new CashierClient(cashierConfig);
        }
        return client;
    }


    /**
     * Used both to encode the outgoing body and to decode the reply, matching the charset named in
     * the JSON Content-Type header.
     */
    private static final String CHARSET   = "UTF-8";



    /**
     * A fresh envelope is built per call, so the timestamp and uuid differ on every request,
     * including retries made by the caller.
     */
    private PaasRequest buildPaasRequest(String action, Object obj) {
        PaasRequest paasRequest = new PaasRequest();
        paasRequest.setAction(action);
        paasRequest.setAppId(config.getAppId());
        paasRequest.setLang(config.getLang());
        paasRequest.setContent(obj);
        paasRequest.setTimestamp(System.currentTimeMillis());
        paasRequest.setSignType("sha256");
        // A local formatter is created on each call, so concurrent requests never share one
        // SimpleDateFormat instance.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // The uuid is an eight-digit yyyyMMdd date, a hyphen, and the 32 hex characters of a
        // random UUID with its hyphens stripped, 41 characters in all.
        paasRequest.setUuid(sdf.format(new Date()) + "-" + UUID.randomUUID().toString().replaceAll("-", ""));
        return paasRequest;
    }

    /**
     * 退款
     */
    public PaasResponse<RefundResponse> refund(RefundRequest refundRequest) {
        LOGGER.info("cashier-refund request:" + refundRequest);
        PaasRequest refund = buildPaasRequest(Constants.REFUND, refundRequest);

        // This empty response is returned only when the call fails. A successful call replaces it
        // with the parsed one.
        PaasResponse<RefundResponse> refundResponse = new PaasResponse<RefundResponse>();

        // The JSON returned by the signing step is exactly what gets posted, so any field added to
        // the envelope must be set before this line.
        JSONObject jsonObject = SignUtil.createSign(refund, config.getAppSecret());
        // The action constant doubles as the last path segment, so the envelope's action and the
        // endpoint always match.
        String url = config.getUrl() + Constants.PAAS_MICRO_CASHIER + Constants.REFUND;

        // Any failure (network, non-JSON body) is logged and its exception put in the errorMessage
        // of the PaasResponse created above; no exception propagates.
        String result = null;
        try {
            result = doPostByJsonParm(url, jsonObject.toJSONString());
            refundResponse = getResponse(result, RefundResponse.class);
        } catch (Exception e) {
            // The log keeps only the message, while errorMessage receives e.toString(), which also
            // carries the exception class name.
            LOGGER.error("cashier-refund error:" + e.getMessage());
            refundResponse.setErrorMessage(e.toString());
        }

        LOGGER.info("cashier-refund response:" + refundResponse);
        return refundResponse;
    }

    /**
     * 创建交易
     */
    public PaasResponse<CreateTradeResponse> createTrade(CreateTradeRequest createTradeRequest) {
        LOGGER.info("cashier-createTrade request:" + createTradeRequest);
        PaasRequest createTrade = buildPaasRequest(Constants.CREATE_TRADE, createTradeRequest);

        PaasResponse<CreateTradeResponse> createTradeResponse = new PaasResponse<CreateTradeResponse>();

        JSONObject jsonObject = SignUtil.createSign(createTrade, config.getAppSecret());
        String url = config.getUrl() + Constants.PAAS_MICRO_CASHIER + Constants.CREATE_TRADE;

        String result = null;
        try {
            result = doPostByJsonParm(url, jsonObject.toJSONString());
            createTradeResponse = getResponse(result, CreateTradeResponse.class);
        } catch (Exception e) {
            LOGGER.error("cashier-createTrade error:" + e.getMessage());
            createTradeResponse.setErrorMessage(e.toString());
        }

        LOGGER.info("cashier-createTrade response:" + createTradeResponse);
        return createTradeResponse;
    }

    /**
     * Sends the same request type as createTrade under the PRE_PAY action and reads the reply as
     * CreateTradeResponse, with the same error handling as refund.
     */
    public PaasResponse<CreateTradeResponse> prePay(CreateTradeRequest createTradeRequest) {
        LOGGER.info("cashier-prePay request:" + createTradeRequest);
        PaasRequest prePay = buildPaasRequest(Constants.PRE_PAY, createTradeRequest);

        PaasResponse<CreateTradeResponse> createTradeResponse = new PaasResponse<CreateTradeResponse>();

        JSONObject jsonObject = SignUtil.createSign(prePay, config.getAppSecret());
        String url = config.getUrl() + Constants.PAAS_MICRO_CASHIER + Constants.PRE_PAY;

        String result = null;
        try {
            result = doPostByJsonParm(url, jsonObject.toJSONString());
            createTradeResponse = getResponse(result, CreateTradeResponse.class);
        } catch (Exception e) {
            LOGGER.error("cashier-prePay error:" + e.getMessage());
            createTradeResponse.setErrorMessage(e.toString());
        }

        LOGGER.info("cashier-prePay response:" + createTradeResponse);
        return createTradeResponse;
    }

    /**
     * 支付
     */
    public PaasResponse<PayResponse> pay(PayRequest payRequest) {
        LOGGER.info("cashier-pay request:" + payRequest);
        PaasRequest pay = buildPaasRequest(Constants.PAY, payRequest);

        PaasResponse<PayResponse> payResponse = new PaasResponse<PayResponse>();

        JSONObject jsonObject = SignUtil.createSign(pay, config.getAppSecret());
        String url = config.getUrl() + Constants.PAAS_MICRO_CASHIER + Constants.PAY;

        String result = null;
        try {
            result = doPostByJsonParm(url, jsonObject.toJSONString());
            payResponse = getResponse(result, PayResponse.class);
        } catch (Exception e) {
            LOGGER.error("cashier-pay error:" + e.getMessage());
            payResponse.setErrorMessage(e.toString());
        }

        LOGGER.info("cashier-pay response:" + payResponse);
        return payResponse;
    }

    /**
     *  查询
     */
    public PaasResponse<QueryTradeResponse> queryTrade(QueryTradeRequest queryTradeRequest) {
        LOGGER.info("cashier-queryTrade request:" + queryTradeRequest);
        PaasRequest queryTrade = buildPaasRequest(Constants.QUERY_TRADE, queryTradeRequest);

        // As in the other operations, this empty response is replaced on success and filled with
        // the exception text on failure.
        PaasResponse<QueryTradeResponse> queryTradeResponse = new  PaasResponse<QueryTradeResponse>();
        JSONObject jsonObject = SignUtil.createSign(queryTrade, config.getAppSecret());
        String url = config.getUrl() + Constants.PAAS_MICRO_CASHIER + Constants.QUERY_TRADE;

        String result = null;
        try {
            result = doPostByJsonParm(url, jsonObject.toJSONString());
            queryTradeResponse = getResponse(result, QueryTradeResponse.class);

        } catch (Exception e) {
            LOGGER.error("cashier-queryTrade error:" + e.getMessage());
            queryTradeResponse.setErrorMessage(e.toString());
        }

        LOGGER.info("cashier-queryTrade response:" + queryTradeResponse);
        return queryTradeResponse;
    }

    /**
     * A null or blank body, which includes every non-200 reply, yields an empty PaasResponse
     * rather than null. The content is parsed as contentClass.
     */
    private <T extends Serializable> PaasResponse<T> getResponse(String resp, Class<T> contentClass) {
        PaasResponse<T> response = new PaasResponse<T>();
        if (StringUtils.isNotBlank(resp)) {
            resp = transferStr(resp);
            // Passing contentClass to the TypeReference fills in the type variable T, so content
            // is deserialized as that class rather than as a generic map.
            response = JSON.parseObject(resp, new TypeReference<PaasResponse<T>>(contentClass) {});
        }
        return response;
    }

    /**
     * Parses the reply and serializes it again. A non-JSON string makes the first parse throw,
     * which the calling operation turns into errorMessage.
     */
    public String transferStr(String str) {
        String cst = "content";
        JSONObject obj = JSON.parseObject(str);
        try {
            // Whatever getJSONObject returns for content is written back under the same key. If
            // reading content as an object throws, the exception is swallowed and the body keeps
            // its original content value.
            JSONObject content = obj.getJSONObject(cst);
            if (content != null) {
                obj.put(cst, content);
            }
        } catch (Exception e) {
        }
        return obj.toString();
    }

    /**
     * 发送JSON方式的post请求
     * @param json 请求参数
     */
    public String doPostByJsonParm(String url, String json) throws Exception {
        HttpPost httpPost = new HttpPost(url);
        httpPost.setHeader("Content-Type", "application/json;charset=UTF-8");
        StringEntity se = new StringEntity(json, CHARSET);
        httpPost.setEntity(se);

        // Try-with-resources closes the response on every path, including the early null return
        // for a non-200 status.
        try (CloseableHttpResponse response = HttpClientUtil.getHttpClient(config).execute(httpPost)) {
            // Any status other than 200 is reported as null rather than as an exception, and
            // getResponse then yields an empty response.
            if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                return null;
            }
            return EntityUtils.toString(response.getEntity(), CHARSET);
        }
    }

    /**
     * 发送map方式的post请求
     * @param map 请求参数
     */
    public String doPostByMapParm(String url, Map<String, Object> map) throws Exception {
        HttpPost httpPost = new HttpPost(url);
        // A null map sends the POST with no body. A map entry with a null value throws
        // NullPointerException at toString.
        if (map != null) {
            List<NameValuePair> list = new ArrayList<NameValuePair>();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                list.add(new BasicNameValuePair(entry.getKey(), entry.getValue().toString()));
            }
            UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(list, CHARSET);
            httpPost.setEntity(urlEncodedFormEntity);
        }
        try (CloseableHttpResponse response = HttpClientUtil.getHttpClient(config).execute(httpPost)) {
            if (response.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
                return null;
            }
            return EntityUtils.toString(response.getEntity(), CHARSET);
        }
    }

}
