package com.lordavio.paas.micro.cashier.sdk.client;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * What a caller sets before getting the client: the app's credentials, the language, the gateway
 * base URL and the HTTP settings of the pooled client.
 */
@Getter
@Setter
@ToString
public class CashierConfig {

    /**
     * 商户应用id
     */
    private String appId;

    /**
     * 商户应用密钥，用于签名
     */
    private String appSecret;

    /**
     * 国际化，为空时使用 zh_CN
     */
    private String lang;

    /**
     * 网关地址，不以斜杠结尾
     */
    private String url;

    /**
     * HTTP 连接池设置
     */
    private HttpConfig httpConfig = new HttpConfig();
}
