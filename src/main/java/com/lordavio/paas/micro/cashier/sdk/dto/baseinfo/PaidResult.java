/*
 * Outcome of one payment: the amount paid, the tender and discount codes used, and the merchant
 * and user subsidy amounts. It also holds points earned as text and a per-asset breakdown in
 * useList made of SingleAssetResult entries.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.baseinfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 支付结果
 **/
@Getter
@Setter
@ToString
public class PaidResult implements Serializable {
    private static final long serialVersionUID = 4524312653054419276L;
    /**
     * 本次支付金额
     */
    private BigDecimal paidAmount;

    /**
     * 订单交易码(会员码或条形码)
     */
    private String tenderCode;

    /**
     * 优惠券码
     */
    private String discountCode;

    /**
     * 商家补贴金额
     */
    private BigDecimal merchantAmount;

    /**
     * 用户补贴金额
     */
    private BigDecimal userAmount;

    /**
     * 领取积分数量
     */
    private String pointsCount;

    /**
     * 资金使用详细信息
     */
    private List<SingleAssetResult> useList;
}
