/*
 * Refund input: the shared cashier request fields plus a refund number, original trade time,
 * reason and refund methods.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.request;

import com.lordavio.paas.micro.cashier.sdk.dto.baseinfo.RefundMethod;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * Redeclares outTradeNo, so getOutTradeNo and setOutTradeNo, even when called through a
 * BaseCashierRequest reference, use this class's field; toString prints only fields declared here.
 */
@Getter
@Setter
@ToString
public class RefundRequest  extends BaseCashierRequest{

    private static final long serialVersionUID = -849826689769729881L;

    /**
     * 外部订单ID
     */
    private String outTradeNo;

    /**
     * 系统退款单号
     */
    private String refundTradeNo;
    /**
     * 支付交易日期
     */
    private String tradeTime;
    /**
     * 退款原因
     */
    private String refundReason;
    /**
     * 退款方式信息
     */
    private List<RefundMethod> refundMethod;
}
