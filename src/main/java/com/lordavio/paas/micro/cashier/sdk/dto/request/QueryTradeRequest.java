/*
 * Identifies a trade to look up by the merchant's outer order number and its trade time, both held
 * as strings.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class QueryTradeRequest implements Serializable {

    private static final long serialVersionUID = -153716563458755217L;

    /**
     * 商户外部订单号
     */
    private String outTradeNo;

    /**
     * 交易时间
     */
    private String tradeTime;
}
