/*
 * Wraps any Serializable payload in an envelope carrying signature type and value, uuid, app id,
 * action, timestamp, language, a success flag and error code and message. The generic bound on T
 * lets the whole envelope, payload included, go through Java serialization. Nothing links the
 * fields to one another: setting success does not clear the error fields, and content can be set
 * whatever the flag says. The signature is only stored here and is never computed or checked.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.response;

import java.io.Serializable;

/**
 * Any response type can be carried, for example PaasResponse<QueryTradeResponse> for a trade
 * query. Its content is then read back with the same type through getContent.
 */
public class PaasResponse<T extends Serializable> implements Serializable {
    private static final long serialVersionUID = 293838838325013707L;
    /**
     * 签名类型（固定sha256）
     */
    private String signType = "sha256";

    /**
     * 商户参数签名
     */
    private String sign;

    /**
     * 参数uuid
     */
    private String uuid;

    /**
     * 商户应用id
     */
    private String appId;

    /**
     * 业务操作类型
     */
    private String action;

    /**
     * 返回参数
     */
    private T content;

    /**
     * 时间戳
     */
    private Long timestamp;

    /**
     * 国际化
     */
    private String lang;

    /**
     * 请求是否成功
     */
    private boolean success;

    /**
     * 错误码
     */
    private String errorCode;

    /**
     * 错误消息
     */
    private String errorMessage;

    /**
     * signType starts as "sha256" while all the other fields start null or false, and setSignType
     * can still replace it.
     */
    public PaasResponse() {
    }

    public String getSignType() {
        return this.signType;
    }

    public String getSign() {
        return this.sign;
    }

    public String getUuid() {
        return this.uuid;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getAction() {
        return this.action;
    }

    public T getContent() {
        return this.content;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public String getLang() {
        return this.lang;
    }

    /**
     * success is a primitive boolean, so an envelope whose flag was never set reads false rather
     * than null.
     */
    public boolean isSuccess() {
        return this.success;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Prints the sign and the full content through the content's own toString, so logs show
     * everything these hold.
     */
    public String toString() {
        return "PaasResponse(signType=" + this.getSignType() + ", sign=" + this.getSign() + ", uuid=" + this.getUuid() + ", appId=" + this.getAppId() + ", action=" + this.getAction() + ", content=" + this.getContent() + ", timestamp=" + this.getTimestamp() + ", lang=" + this.getLang() + ", success=" + this.isSuccess() + ", errorCode=" + this.getErrorCode() + ", errorMessage=" + this.getErrorMessage() + ")";
    }
}
