/*
 * Adds a list of RefundResponse entries to the inherited trade fields, so a single trade query can
 * report several refunds.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.response;

import java.util.List;

/**
 * 查询交易返回
 *
 */
public class QueryTradeResponse extends BaseCashierResponse {
    private static final long serialVersionUID = -504441434958761204L;
    /**
     * 退款结果
     */
    private List<RefundResponse> refundResult;

    public QueryTradeResponse() {
    }

    public List<RefundResponse> getRefundResult() {
        return this.refundResult;
    }

    public void setRefundResult(List<RefundResponse> refundResult) {
        this.refundResult = refundResult;
    }

    /**
     * Prints only refundResult, so inherited trade fields such as outTradeNo do not appear in the
     * output.
     */
    public String toString() {
        return "QueryTradeResponse(refundResult=" + this.getRefundResult() + ")";
    }
}
