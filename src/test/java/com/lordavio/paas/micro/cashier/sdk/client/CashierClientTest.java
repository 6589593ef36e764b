package com.lordavio.paas.micro.cashier.sdk.client;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class CashierClientTest {

    /**
     * getCashierClient keeps the first config for the whole JVM, so every test uses this one.
     */
    private static final CashierConfig CONFIG = new CashierConfig();

    private static final CashierClient CLIENT = CashierClient.getCashierClient(CONFIG);

    @Test
    public void getCashierClientKeepsTheFirstClientAndDefaultsLang() {
        assertEquals("zh_CN", CONFIG.getLang());
        assertSame(CLIENT, CashierClient.getCashierClient(new CashierConfig()));
    }

    @Test
    public void transferStrUnwrapsJsonTextAndKeepsOtherContent() {
        JSONObject unwrapped = JSON.parseObject(CLIENT.transferStr("{\"content\":\"{\\\"outTradeNo\\\":\\\"T1\\\"}\"}"));
        assertTrue(unwrapped.get("content") instanceof JSONObject);
        assertEquals("T1", unwrapped.getJSONObject("content").getString("outTradeNo"));

        assertEquals("plain", JSON.parseObject(CLIENT.transferStr("{\"content\":\"plain\"}")).get("content"));
    }
}
