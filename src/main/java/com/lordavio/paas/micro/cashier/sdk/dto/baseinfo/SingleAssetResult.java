/*
 * Result for a single asset or payment way within a payment or refund: its code, name and amount
 * used, plus errorCode and errorMsg, which are required when that asset failed.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.baseinfo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 支付单项结果
 **/
@Getter
@Setter
@ToString
public class SingleAssetResult implements Serializable {

	/**
	 * Even a plain id of 1 fixes the serialized form; change it only when old serialized data
	 * should be rejected.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * 使用的支付方式：微信|支付宝|信用卡|花呗
     */
    private String payWay;
    /**
     * 使用的资产code
     */
    private String code;

    /**
     * 使用的资产名称
     */
    private String name;

    /**
     * 错误码，失败时必传
     */
    private String errorCode;

    /**
     * 错误信息，失败时必传
     */
    private String errorMsg;

    /**
     * 使用的资产金额
     */
    private BigDecimal paidAmount;


    /**
     * 使用需要满足的条件
     */
    private String useRule;

    /**
     * 可用商品id列表,为空则适用所有，否则适用商品id列表
     */
    private String fromGoodsIds;

    /**
     * 不可用商品id列表
     */
    private String forGoodsIds;
}
