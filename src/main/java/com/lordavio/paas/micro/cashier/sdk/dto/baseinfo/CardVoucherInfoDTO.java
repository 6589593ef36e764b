/*
 * Serializable card voucher record with its wallet and tenancy owners, and its face value kept
 * apart from the amount actually paid. It also holds type, name and status labels, and a validity
 * window given as text times plus a day count.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.baseinfo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>卡券实体</p>
 */
@Getter
@Setter
@ToString
public class CardVoucherInfoDTO implements Serializable {

    /**
     * A fixed id keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 621039809961349123L;


    private String walletId;
    private Long tenancyId;

    private BigDecimal faceValue;

    /**
     * 卡券实际支付金额
     */
    private BigDecimal voucherAmount;

    private String productType;

    private String voucherType;

    private String voucherName;

    /**
     * 券码
     */
    private String voucherCode;

    private String voucherStatus;

    /**
     * Start and end times are plain strings, so no date format is checked here.
     */
    private String validStartTime;

    private String validEndTime;

    private Integer validEndDays;

    private String bindingTime;
}
