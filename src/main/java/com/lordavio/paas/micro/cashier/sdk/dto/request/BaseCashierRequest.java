/*
 * Carries the shared input of a cashier trade call: tenant, scope, channel, order identity,
 * amounts, callback and redirect addresses, and optional store, goods, payment-method and subsidy
 * details. Lombok supplies the accessors, and subclasses such as RefundRequest add their own
 * fields on top.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.request;

import com.lordavio.paas.micro.cashier.sdk.dto.baseinfo.OutGoodsDto;
import com.lordavio.paas.micro.cashier.sdk.dto.baseinfo.PayMethod;
import com.lordavio.paas.micro.cashier.sdk.dto.baseinfo.StoreInfo;
import com.lordavio.paas.micro.cashier.sdk.dto.baseinfo.Subsidy;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plain mutable bean with a Lombok getter, setter and toString over every field. Money uses
 * BigDecimal, so totalAmount, oriOrderAmount and incentiveAmount keep an exact decimal scale.
 * extendInfo starts as an empty HashMap, so callers can add entries at once unless it is set to
 * null.
 */
@Getter
@Setter
@ToString
public class BaseCashierRequest implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes earlier serialized instances fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6673307297550532376L;
    /**
     * 必填 机构号
     */
    private String tenancyId;
    /**
     * 必填 经营范围 1：线上 2：线下
     */
    private String assetScope;

    /**
     * 必填 渠道标识
     * 请参考[支付方式对性表]
     */
    private String useScene;
    /**
     * 外部标识 商户标识
     */
    private String outTradeNo;

    /**
     * 门店信息
     */
    private StoreInfo storeInfo;

    /**
     * 外部标识 订单号
     */
    private String orderId;
    /**
     * 交易标题
     */
    private String orderTitle;
    /**
     * 对交易或商品的描述
     */
    private String orderDesc;

    /**
     * 订单详情
     */
    private List<OutGoodsDto> goodsDetail;
    /**
     * 扩展信息
     */
    private Map<String, Object> extendInfo = new HashMap<>();

    /**
     * 必填 支付总金额
     */
    private BigDecimal totalAmount;

    /**
     * 原订单金额
     */
    private BigDecimal oriOrderAmount;

    /**
     * 优惠金额
     */
    private BigDecimal incentiveAmount;
    /**
     * 服务通知地址
     */
    private String notifyUrl;
    /**
     * 跳转地址
     */
    private String afterPayUrl;
    /**
     * 取消支付跳转地址
     */
    private String cancelPayUrl;
    /**
     * 货币类型
     */
    private String currency;
    /**
     * 用户端ip
     */
    private String spbillCreateIp;
    /**
     * 交易开始时间
     */
    private String timeStart;
    /**
     * 交易结束时间
     */
    private String timeExpire;
    /**
     * 支付方式信息 筛选已接入的支付方式
     */
    private List<PayMethod> payMethod;
    /**
     * 补贴信息
     */
    private List<Subsidy> subsidy;
    /**
     * 资质方 mid
     */
    private String thirdMid;
    /**
     * 付款码、用户出示的码
     * 比如微信用户的付款码
     */
    private String qrCode;
}
