/*
 * Envelope for a platform call: signing data, app and action identifiers, timestamp, language,
 * origin, headers, and the payload held in content.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

@ToString
@Getter
@Setter
public class PaasRequest<T extends Serializable> implements Serializable {

    private static final long serialVersionUID = 293838838325013707L;
    /**
     * Signing algorithm name, sha256 unless a caller overrides it.
     */
    private String signType = "sha256";
    private String sign;
    private String uuid;
    private String appId;
    private String action;
    private Object content;
    private Long timestamp;
    private String lang;
    private String requestFrom;
    /**
     * LinkedHashMap keeps headers in the order they are added.
     */
    private Map<String, Serializable> headers = new LinkedHashMap<>();
}
