/*
 * Asks for a refund from one asset type, coded as a string "0" to "3" with "0" meaning automatic;
 * refundAmount must be set in manual mode.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.baseinfo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 退款方式
 **/
@Getter
@Setter
@ToString
public class RefundMethod implements Serializable {
    private static final long serialVersionUID = -7718094928323381759L;
    /**
     * 支付方式,0自动,1现金账户,2积分账户,3电子券账户
     */
    private String assetType;
    /**
     * 退款金额,手动模式必传
     */
    private BigDecimal refundAmount;
}
