package com.lordavio.paas.micro.cashier.sdk.dto.baseinfo;

import java.io.Serializable;

/**
 * Serializable base of the goods entities.
 */
public class BaseModel implements Serializable {

    private static final long serialVersionUID = 7368207312874318406L;
}
