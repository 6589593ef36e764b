/*
 * Declares no fields of its own: all it carries comes from BaseCashierRequest, plus a
 * serialVersionUID.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 创建交易请求，createTrade 与 prePay 共用
 */
@Getter
@Setter
@ToString
public class CreateTradeRequest extends BaseCashierRequest {

    private static final long serialVersionUID = 3150271436905120417L;
}
