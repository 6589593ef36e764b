/*
 * Adds no fields to BaseCashierResponse, and its toString prints only the class name without
 * inherited values.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.response;

/**
 * 创建交易返回值
 *
 */
public class CreateTradeResponse extends BaseCashierResponse {
    private static final long serialVersionUID = -898023978516140162L;

    public CreateTradeResponse() {
    }

    public String toString() {
        return "CreateTradeResponse()";
    }
}
