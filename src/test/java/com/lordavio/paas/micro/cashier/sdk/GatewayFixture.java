package com.lordavio.paas.micro.cashier.sdk;

import com.lordavio.paas.micro.cashier.sdk.client.CashierClient;
import com.lordavio.paas.micro.cashier.sdk.client.CashierConfig;

import java.io.IOException;

import gateway.CashierGatewayStub;

/**
 * The gateway stand-in on a free port of 127.0.0.1, and the one client of the test JVM on it.
 * getCashierClient keeps the first config for the whole JVM, so every test goes through this one;
 * its lang is left empty for the client to fill in.
 */
public final class GatewayFixture {

    public static final CashierGatewayStub GATEWAY;

    public static final CashierConfig CONFIG = new CashierConfig();

    public static final CashierClient CLIENT;

    static {
        try {
            GATEWAY = CashierGatewayStub.start(0, "YOUR_APP_ID", "YOUR_APP_SECRET");
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        CONFIG.setAppId("YOUR_APP_ID");
        CONFIG.setAppSecret("YOUR_APP_SECRET");
        CONFIG.setUrl(GATEWAY.url());
        CONFIG.getHttpConfig().setSocketTimeout(1000);
        CLIENT = CashierClient.getCashierClient(CONFIG);
    }

    private GatewayFixture() {
    }
}
