/*
 * Holds the outcome of refunding one asset kind: which asset, how much as a string in cents, and a
 * status string. RefundResponse keeps one of these for each of its card, coupon, points and cash
 * refunds.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.response;

import java.io.Serializable;

/**
 * 退款结果
 *
 */
public class RefundResult implements Serializable {
    private static final long serialVersionUID = 4524312653054419276L;
    /**
     * 资产种类
     */
    private String assetType;

    /**
     * 退款金额	整数，单位：分 e.g. 9400
     */
    private String refundAmount;

    /**
     * 退款状态	SUCCESS： 成功 WAITING：请至PrepayCenter查询退款状态 FAIL：该资产退款失败 e.g. SUCCESS
     */
    private String refundStatus;

    public RefundResult() {
    }

    public String getAssetType() {
        return this.assetType;
    }

    public String getRefundAmount() {
        return this.refundAmount;
    }

    /**
     * The status is a free string, not an enum, so values other than SUCCESS, WAITING and FAIL
     * pass through unchecked. WAITING means the final result has to be looked up again later.
     */
    public String getRefundStatus() {
        return this.refundStatus;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String toString() {
        return "RefundResult(assetType=" + this.getAssetType() + ", refundAmount=" + this.getRefundAmount() + ", refundStatus=" + this.getRefundStatus() + ")";
    }
}
