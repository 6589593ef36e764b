/*
 * Runs the example class EbuyClientSDKTest's calls and its main against the gateway, then checks
 * through queryTrade that they stored their trades. EXAMPLE-TRADE must show 2000 fen paid.
 */
package com.lordavio.paas.micro.cashier.sdk.test;

import com.lordavio.paas.micro.cashier.sdk.GatewayFixture;
import com.lordavio.paas.micro.cashier.sdk.client.CashierClient;
import com.lordavio.paas.micro.cashier.sdk.dto.request.QueryTradeRequest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class EbuyClientSDKExampleTest {

    /**
     * Made before the example's getClient runs, so that it returns this client on the stand-in.
     */
    private static final CashierClient CLIENT = GatewayFixture.CLIENT;

    @Test
    public void exampleRunsEachCallAgainstTheGateway() {
        EbuyClientSDKTest.createTrade("EXAMPLE-TRADE");
        EbuyClientSDKTest.pay();
        EbuyClientSDKTest.queryTrade();
        EbuyClientSDKTest.main(new String[0]);

        QueryTradeRequest query = new QueryTradeRequest();
        query.setOutTradeNo("EXAMPLE-TRADE");
        assertEquals("2000", CLIENT.queryTrade(query).getContent().getPaidAmount());
        query.setOutTradeNo("20210620ipsvlkrwoksqswivtuknlvka");
        // The example's fixed trade number must show 10601 fen paid by the user, i.e. 106.01 yuan.
        assertEquals("10601", CLIENT.queryTrade(query).getContent().getUserPaid());
    }
}
