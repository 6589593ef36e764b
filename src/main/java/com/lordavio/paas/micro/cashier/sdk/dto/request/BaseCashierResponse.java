/*
 * Holds what a cashier channel returns after a trade call: channel identifiers, amounts kept as
 * strings, a QR code or redirect address, launch parameters keyed by name, user info, and one paid
 * result per asset kind (card, coupon, points, cash).
 */
package com.lordavio.paas.micro.cashier.sdk.dto.request;

import com.alibaba.fastjson.JSONObject;
import com.lordavio.paas.micro.cashier.sdk.dto.baseinfo.PaidResult;
import com.lordavio.paas.micro.cashier.sdk.dto.baseinfo.UserInfo;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Map;

/**
 * Abstract, so it is only created through subclasses such as CreateTradeResponse and PayResponse,
 * which inherit these Lombok-generated accessors.
 */
@Getter
@Setter
@ToString
public abstract class BaseCashierResponse implements Serializable {

    /**
     * Serialization version id; it must stay unchanged for stored or sent instances to
     * deserialize.
     */
    private static final long serialVersionUID = -6673307297550532376L;

    /**
     * 微信预付单号
     */
    private String prepayId;
    /**
     * 支付渠道
     */
    private String paymentChannelType;
    /**
     * 商户订单号
     */
    private String outTradeNo;
    /**
     * 本次支付的金额
     */
    private String paidAmount;
    /**
     * 用户支付的金额
     * 优惠券，会员折扣，会员支付 都需要
     */
    private String userPaid;
    /**
     * 商户实收金额
     */
    private String merchantAmount;
    /**
     * 二维码
     */
    private String qrCodeUrl;
    /**
     * 渠道返回appId
     */
    private String channelAppId;
    /**
     * 跳转支付页面地址
     */
    private String redirectUrl;
    /**
     * 调起支付参数
     */
    private Map<String, JSONObject> channelParams;
    /**
     * 交易时间
     */
    private String paymentTime;
    /**
     * 用户信息
     */
    private UserInfo userInfo;
    /**
     * 用户预存支付 卡
     */
    private PaidResult cardPaid;
    /**
     * 优惠券
     */
    private PaidResult couponPaid;
    /**
     * 积分
     */
    private PaidResult pointsPaid;
    /**
     * 现金
     */
    private PaidResult cashPaid;
}
