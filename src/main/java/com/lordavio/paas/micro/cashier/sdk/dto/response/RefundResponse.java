/*
 * Describes one refund: the merchant refund number, its time and total, and a RefundResult for
 * each asset kind (card, coupon, points, third-party). QueryTradeResponse holds a list of these
 * for a trade. Each asset result carries its own amount and status, so one refund can partly
 * succeed, for example cash SUCCESS while points is FAIL. Nothing here checks that the asset
 * amounts add up to the total.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.response;

import java.io.Serializable;
import java.util.Date;

/**
 * 支付退款返回
 *
 */
public class RefundResponse implements Serializable {
    private static final long serialVersionUID = -280402338327187256L;
    /**
     * 商户侧退款单号
     */
    private String outTradeNo;

    /**
     * 退款时间
     */
    private Date refundTime;

    /**
     * 退款总金额
     */
    private String refundAmount;

    /**
     * 桌卡退款
     */
    private RefundResult cardRefund;

    /**
     * 券包退款
     */
    private RefundResult couponRefund;

    /**
     * 积分退款
     */
    private RefundResult pointsRefund;

    /**
     * 第三方退款
     */
    private RefundResult cashRefund;

    public RefundResponse() {
    }

    public String getOutTradeNo() {
        return this.outTradeNo;
    }

    /**
     * The refund time is a java.util.Date, while the trade payment time in BaseCashierResponse is
     * a timestamp string.
     */
    public Date getRefundTime() {
        return this.refundTime;
    }

    /**
     * The total is a string and is not parsed, so comparing or summing it means converting it
     * first.
     */
    public String getRefundAmount() {
        return this.refundAmount;
    }

    /**
     * Each of the four asset results may be null when that asset was not refunded.
     */
    public RefundResult getCardRefund() {
        return this.cardRefund;
    }

    public RefundResult getCouponRefund() {
        return this.couponRefund;
    }

    public RefundResult getPointsRefund() {
        return this.pointsRefund;
    }

    public RefundResult getCashRefund() {
        return this.cashRefund;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setRefundTime(Date refundTime) {
        this.refundTime = refundTime;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setCardRefund(RefundResult cardRefund) {
        this.cardRefund = cardRefund;
    }

    public void setCouponRefund(RefundResult couponRefund) {
        this.couponRefund = couponRefund;
    }

    public void setPointsRefund(RefundResult pointsRefund) {
        this.pointsRefund = pointsRefund;
    }

    public void setCashRefund(RefundResult cashRefund) {
        this.cashRefund = cashRefund;
    }

    /**
     * Prints the Date through its own toString, which uses the default time zone of the JVM.
     */
    public String toString() {
        return "RefundResponse(outTradeNo=" + this.getOutTradeNo() + ", refundTime=" + this.getRefundTime() + ", refundAmount=" + this.getRefundAmount() + ", cardRefund=" + this.getCardRefund() + ", couponRefund=" + this.getCouponRefund() + ", pointsRefund=" + this.getPointsRefund() + ", cashRefund=" + this.getCashRefund() + ")";
    }
}
