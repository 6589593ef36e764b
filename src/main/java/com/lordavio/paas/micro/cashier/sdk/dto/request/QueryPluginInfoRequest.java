/*
 * Lookup key for plugin information, made of an app id plus a use scene, with Lombok accessors.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.request;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
public class QueryPluginInfoRequest implements Serializable  {

    private static final long serialVersionUID = 1L;

    private String appId;

    private String useScene;
}
