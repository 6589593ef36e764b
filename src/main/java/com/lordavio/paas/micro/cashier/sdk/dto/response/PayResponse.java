/*
 * Adds no fields to BaseCashierResponse, and its toString prints only the class name, not
 * inherited values.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.response;

/**
 * 交易支付返回
 *
 */
public class PayResponse extends BaseCashierResponse {
    private static final long serialVersionUID = -223812720072783860L;

    public PayResponse() {
    }

    public String toString() {
        return "PayResponse()";
    }
}
