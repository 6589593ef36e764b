package com.lordavio.paas.micro.cashier.sdk.dto.baseinfo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PayMethod implements Serializable {
    /**
     * assetType is a string code. For "2" or "3", points and cardCoupons must also be set.
     */
    private static final long serialVersionUID = -2327769308042835195L;
    /**
     * 指定资产类型 0自动(优先级),1现金账户,2积分账户,3电子券账户
     */
    private String assetType;

    /**
     * 使用的积分,当 assetType 为 2 或 3 时需传此字段
     */
    private BigDecimal points;

    /**
     * 卡券,当 assetType 为 2 或 3 时需传此字段,当指定的优惠方式有特定优惠券时用卡券ID
     */
    private String cardCoupons;

    /**
     * 使用的支付方式：微信|支付宝|信用卡|花呗
     */
    private String payWay;

    /**
     * 本次支付的金额
     */
    private BigDecimal amount;

    /**
     * 第三方用户,预留字段
     */
    private String thirdUserId;

    /**
     * 商品id, 校验库存时必填
     */
    private String goodsId;

    /**
     * 不可用商品，订单校验库存时必填
     */
    private String useLimit;


}
