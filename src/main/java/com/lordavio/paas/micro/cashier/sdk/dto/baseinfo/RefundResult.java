/*
 * Outcome of a refund for one asset type: the amount returned, a status string and a per-asset
 * breakdown in useList, using the same SingleAssetResult entries as PaidResult.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.baseinfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 退款结果
 **/
@Getter
@Setter
@ToString
public class RefundResult implements Serializable {
    private static final long serialVersionUID = 4524312653054419276L;
    /**
     * 支付方式
     */
    private String assetType;
    /**
     * 退款金额
     */
    private BigDecimal refundAmount;
    //退款状态
    private String refundStatus;
    /**
     * 资金使用详细信息
     */
    private List<SingleAssetResult> useList;
}
