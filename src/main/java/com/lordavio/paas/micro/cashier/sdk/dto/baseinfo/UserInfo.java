/*
 * Identifies the paying user by an ID and the platform the user registered on, both as strings.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.baseinfo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class UserInfo implements Serializable {
    private static final long serialVersionUID = -1234756588918026542L;
    /**
     * 用户ID
     */
    private String userId;
    
    /**
     * 用户注册的平台
     */
    private String platform;
}
