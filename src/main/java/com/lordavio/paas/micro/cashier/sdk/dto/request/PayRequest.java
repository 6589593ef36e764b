/*
 * Request of the pay call; like CreateTradeRequest it adds only a serialVersionUID to
 * BaseCashierRequest.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 交易支付请求
 */
@Getter
@Setter
@ToString
public class PayRequest extends BaseCashierRequest {

    private static final long serialVersionUID = -5129470331688702941L;
}
