/*
 * Query for a member's assets, keyed by platform, member id and order id, with Lombok accessors
 * and toString.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class QueryMemberAssetsRequest implements Serializable {

    private static final long serialVersionUID = -6609103208915845350L;
    /**
     * 平台号
     */
    private String platform;
    /**
     * 会员id
     */
    private String memberId;
    /**
     * 订单号
     */
    private String orderId;
}
