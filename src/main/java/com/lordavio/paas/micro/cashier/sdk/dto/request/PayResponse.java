/*
 * Payment response with every field inherited from BaseCashierResponse; its Lombok toString prints
 * none of them.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.request;

import lombok.ToString;

@ToString
public class PayResponse  extends BaseCashierResponse{

    private static final long serialVersionUID = -223812720072783860L;
}
