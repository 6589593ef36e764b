/*
 * Holds the result fields shared by the cashier trade responses. These are trade identifiers,
 * amounts as strings in cents, payment links, channel parameters, payment time, user identity and
 * a PaidResult for each asset kind (card, coupon, points, third-party). CreateTradeResponse,
 * PayResponse and QueryTradeResponse extend it and inherit every field through plain getters and
 * setters. Nothing here validates, converts or derives a value, so each field holds whatever a
 * setter last stored and is null until then.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.response;

import com.alibaba.fastjson.JSONObject;
import com.lordavio.paas.micro.cashier.sdk.dto.baseinfo.PaidResult;
import com.lordavio.paas.micro.cashier.sdk.dto.baseinfo.UserInfo;

import java.io.Serializable;
import java.util.Map;

/**
 * 收银相关操作基础返回值
 *
 */
public abstract class BaseCashierResponse implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds only while it
     * stays unchanged. Altering it makes previously serialized data fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -6673307297550532376L;
    /**
     * PrepayCenter提供的唯一交易标识（仅生成预订单时返回）
     */
    private String prepayId;

    /**
     * 支付渠道类型
     */
    private String paymentChannelType;

    /**
     * 商户侧唯一交易标识
     */
    private String outTradeNo;

    /**
     * 实付总金额	单位：分
     */
    private String paidAmount;

    /**
     * 用户支付金额 单位：分
     */
    private String userPaid;

    /**
     * 商户侧金额 单位：分
     */
    private String merchantAmount;

    /**
     * 返回付款二维码地址（生成二维码的初始地址）
     */
    private String qrCodeUrl;

    /**
     * 渠道发起支付的APPID（如支付宝、微信）
     */
    private String channelAppId;

    /**
     * 返回承接第三方支付对应的DEEPLINK跳转地址或者重定向URL
     */
    private String redirectUrl;

    /**
     * 渠道支付相关参数
     */
    private Map<String,JSONObject> channelParams;

    /**
     * 交易完成时间（Unix Timestamp
     * 仅交易已支付时返回）
     */
    private String paymentTime;

    /**
     * 用户身份信息
     */
    private UserInfo userInfo;

    /**
     * 桌卡支付
     */
    private PaidResult cardPaid;

    /**
     * 券包支付
     */
    private PaidResult couponPaid;

    /**
     * 积分支付
     */
    private PaidResult pointsPaid;

    /**
     * 第三方支付
     */
    private PaidResult cashPaid;

    /**
     * Every field starts null, including the amount strings and the four PaidResult parts, so
     * readers must expect null for anything the response did not carry.
     */
    public BaseCashierResponse() {
    }

    public String getPrepayId() {
        return this.prepayId;
    }

    public String getPaymentChannelType() {
        return this.paymentChannelType;
    }

    public String getOutTradeNo() {
        return this.outTradeNo;
    }

    /**
     * Amounts are kept as strings in cents and are never parsed here, so "1990" means 19.90 and
     * callers must convert and handle malformed text themselves.
     */
    public String getPaidAmount() {
        return this.paidAmount;
    }

    public String getUserPaid() {
        return this.userPaid;
    }

    public String getMerchantAmount() {
        return this.merchantAmount;
    }

    public String getQrCodeUrl() {
        return this.qrCodeUrl;
    }

    public String getChannelAppId() {
        return this.channelAppId;
    }

    public String getRedirectUrl() {
        return this.redirectUrl;
    }

    /**
     * Returns the stored map itself rather than a copy, so a caller that modifies it changes this
     * response. The map is null when no channel parameters were set.
     */
    public Map<String, JSONObject> getChannelParams() {
        return this.channelParams;
    }

    /**
     * The payment time is a string holding a Unix timestamp and is only filled once the trade is
     * paid. By contrast, RefundResponse stores its time as a Date, so the two need different
     * handling.
     */
    public String getPaymentTime() {
        return this.paymentTime;
    }

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    /**
     * The card, coupon, points and cash parts are independent fields, and any of them may be null
     * when that asset took no part in the payment.
     */
    public PaidResult getCardPaid() {
        return this.cardPaid;
    }

    public PaidResult getCouponPaid() {
        return this.couponPaid;
    }

    public PaidResult getPointsPaid() {
        return this.pointsPaid;
    }

    public PaidResult getCashPaid() {
        return this.cashPaid;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setPaymentChannelType(String paymentChannelType) {
        this.paymentChannelType = paymentChannelType;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setUserPaid(String userPaid) {
        this.userPaid = userPaid;
    }

    public void setMerchantAmount(String merchantAmount) {
        this.merchantAmount = merchantAmount;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public void setChannelAppId(String channelAppId) {
        this.channelAppId = channelAppId;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setChannelParams(Map<String, JSONObject> channelParams) {
        this.channelParams = channelParams;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setCardPaid(PaidResult cardPaid) {
        this.cardPaid = cardPaid;
    }

    public void setCouponPaid(PaidResult couponPaid) {
        this.couponPaid = couponPaid;
    }

    public void setPointsPaid(PaidResult pointsPaid) {
        this.pointsPaid = pointsPaid;
    }

    public void setCashPaid(PaidResult cashPaid) {
        this.cashPaid = cashPaid;
    }

    /**
     * Builds its text through the getters rather than the fields, so a subclass overriding a
     * getter changes what is printed. The label stays "BaseCashierResponse" whatever the runtime
     * class.
     */
    public String toString() {
        return "BaseCashierResponse(prepayId=" + this.getPrepayId() + ", paymentChannelType=" + this.getPaymentChannelType() + ", outTradeNo=" + this.getOutTradeNo() + ", paidAmount=" + this.getPaidAmount() + ", userPaid=" + this.getUserPaid() + ", merchantAmount=" + this.getMerchantAmount() + ", qrCodeUrl=" + this.getQrCodeUrl() + ", channelAppId=" + this.getChannelAppId() + ", redirectUrl=" + this.getRedirectUrl() + ", channelParams=" + this.getChannelParams() + ", paymentTime=" + this.getPaymentTime() + ", userInfo=" + this.getUserInfo() + ", cardPaid=" + this.getCardPaid() + ", couponPaid=" + this.getCouponPaid() + ", pointsPaid=" + this.getPointsPaid() + ", cashPaid=" + this.getCashPaid() + ")";
    }
}
