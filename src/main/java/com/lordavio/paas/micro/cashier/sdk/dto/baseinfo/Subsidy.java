/*
 * Platform subsidy for one points account: the total points and the parts of it covered by the
 * merchant and by the user, each held as a BigDecimal.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.baseinfo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 平台贴补金额信息
 **/
@Getter
@Setter
@ToString
public class Subsidy implements Serializable {
    private static final long serialVersionUID = -4345223833549780907L;
    /**
     * 积分账户
     */
    private String account;
    /**
     * 总积分
     */
    private BigDecimal amount;
    /**
     * 商家贴补积分
     */
    private BigDecimal merchantAmount;
    /**
     * 用户贴补积分
     */
    private BigDecimal userAmount;
}
