/*
 * Identifies where a transaction happens: the merchant name, device number, shop code and area
 * code, all kept as strings.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.baseinfo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates getters, setters and toString for each instance field.
 */
@Getter
@Setter
@ToString
public class StoreInfo implements Serializable {
    private static final long serialVersionUID = -4541245962459585681L;
    /**
     * 商家的名字
     */
    private String name;
    /**
     * 设备号
     */
    private String deviceNo;
    /**
     * 门店编码
     */
	private String shopNo;
    /**
     * 地区编码
     */
    private String areaCode;
}
