/*
 * Tests CashierClient end to end against the gateway from GatewayFixture and against a local echo
 * server started here. CONFIG is the very object the client was built from, so a test that changes
 * its url or appSecret affects the next call and must restore the value in finally. The gateway
 * keeps trades in memory for the whole JVM, so each test uses its own outTradeNo. Amounts are sent
 * as yuan and checked as fen strings.
 */
package com.lordavio.paas.micro.cashier.sdk.client;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lordavio.paas.micro.cashier.sdk.GatewayFixture;
import com.lordavio.paas.micro.cashier.sdk.dto.request.CreateTradeRequest;
import com.lordavio.paas.micro.cashier.sdk.dto.request.PayRequest;
import com.lordavio.paas.micro.cashier.sdk.dto.request.QueryTradeRequest;
import com.lordavio.paas.micro.cashier.sdk.dto.request.RefundRequest;
import com.lordavio.paas.micro.cashier.sdk.dto.response.CreateTradeResponse;
import com.lordavio.paas.micro.cashier.sdk.dto.response.PaasResponse;
import com.lordavio.paas.micro.cashier.sdk.dto.response.PayResponse;
import com.lordavio.paas.micro.cashier.sdk.dto.response.QueryTradeResponse;
import com.lordavio.paas.micro.cashier.sdk.dto.response.RefundResponse;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class CashierClientTest {

    /**
     * Shared with the client: the wrong-secret and failure tests work only because the client
     * reads appSecret and url from this object on each call.
     */
    private static final CashierConfig CONFIG = GatewayFixture.CONFIG;

    private static final CashierClient CLIENT = GatewayFixture.CLIENT;

    /**
     * Answers 200 with "content type|body" of the request; a path ending in /slow waits 3 s first.
     */
    private static HttpServer echo;

    /**
     * Base URL of the echo server, built once its free port is known.
     */
    private static String echoUrl;

    @BeforeClass
    public static void startEcho() throws IOException {
        // Port 0 lets the OS choose a free port. The cached pool lets a request still sleeping in
        // /slow run alongside later requests instead of holding them up.
        echo = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        echo.setExecutor(Executors.newCachedThreadPool());
        echo.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().endsWith("/slow")) {
                try {
                    // On interrupt the flag is restored and the handler still answers, so the
                    // exchange is not left open.
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            // Reads the whole request body until read returns -1, so the echo holds every byte
            // that was posted.
            for (int b = in.read(); b >= 0; b = in.read()) {
                body.write(b);
            }
            // The answer is not JSON, e.g. "application/json;charset=UTF-8|{}" for a JSON post,
            // which lets the failure test use this server for an unparseable 200 reply.
            byte[] answer = (exchange.getRequestHeaders().getFirst("Content-Type") + "|"
                    + new String(body.toByteArray(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        echo.start();
        echoUrl = "http://127.0.0.1:" + echo.getAddress().getPort();
    }

    @AfterClass
    public static void stopEcho() {
        echo.stop(0);
    }

    private static CreateTradeRequest tradeRequest(String outTradeNo, String yuan) {
        CreateTradeRequest request = new CreateTradeRequest();
        request.setOutTradeNo(outTradeNo);
        request.setTotalAmount(new BigDecimal(yuan));
        request.setCurrency("CNY");
        return request;
    }

    private static PayResponse pay(String outTradeNo, String yuan) {
        PayRequest request = new PayRequest();
        request.setOutTradeNo(outTradeNo);
        request.setTotalAmount(new BigDecimal(yuan));
        request.setOrderTitle("线下支付");
        PaasResponse<PayResponse> response = CLIENT.pay(request);
        assertTrue(response.getErrorCode(), response.isSuccess());
        return response.getContent();
    }

    private static PaasResponse<RefundResponse> refund(String outTradeNo, String refundTradeNo, String yuan) {
        RefundRequest request = new RefundRequest();
        request.setOutTradeNo(outTradeNo);
        request.setRefundTradeNo(refundTradeNo);
        // A null yuan leaves totalAmount unset; the gateway then refunds everything not yet
        // refunded.
        request.setTotalAmount(yuan == null ? null : new BigDecimal(yuan));
        return CLIENT.refund(request);
    }

    private static PaasResponse<QueryTradeResponse> query(String outTradeNo) {
        QueryTradeRequest request = new QueryTradeRequest();
        request.setOutTradeNo(outTradeNo);
        return CLIENT.queryTrade(request);
    }

    @Test
    public void getCashierClientKeepsTheFirstClientAndDefaultsLang() {
        // The fixture left lang empty; getCashierClient set zh_CN on this same config object.
        assertEquals("zh_CN", CONFIG.getLang());
        // A later call with a blank config still returns the first client, so its config is
        // ignored.
        assertSame(CLIENT, CashierClient.getCashierClient(new CashierConfig()));
    }

    @Test
    public void transferStrUnwrapsJsonTextAndKeepsOtherContent() {
        // A content string holding JSON text is replaced by the parsed object, here
        // {"outTradeNo":"T1"}.
        JSONObject unwrapped = JSON.parseObject(CLIENT.transferStr("{\"content\":\"{\\\"outTradeNo\\\":\\\"T1\\\"}\"}"));
        assertTrue(unwrapped.get("content") instanceof JSONObject);
        assertEquals("T1", unwrapped.getJSONObject("content").getString("outTradeNo"));

        // Text that is not JSON stays a plain string.
        assertEquals("plain", JSON.parseObject(CLIENT.transferStr("{\"content\":\"plain\"}")).get("content"));
    }

    @Test
    public void createTradeReturnsTheTradeWithItsQrCode() {
        PaasResponse<CreateTradeResponse> response = CLIENT.createTrade(tradeRequest("CREATE-1", "20.0"));

        assertTrue(response.getErrorCode(), response.isSuccess());
        assertEquals("createTrade", response.getAction());
        CreateTradeResponse content = response.getContent();
        assertEquals("CREATE-1", content.getOutTradeNo());
        // 20.0 yuan moved two places right is 2000.0, rounded to scale 0 gives "2000".
        assertEquals("2000", content.getPaidAmount());
        // The gateway builds the QR link as its URL plus "/qr/" plus the prepayId, so it must end
        // with that id.
        assertTrue(content.getQrCodeUrl().endsWith(content.getPrepayId()));
    }

    @Test
    public void prePayReturnsAPrepayId() {
        PaasResponse<CreateTradeResponse> response = CLIENT.prePay(tradeRequest("PREPAY-1", "0.01"));

        assertTrue(response.getErrorCode(), response.isSuccess());
        CreateTradeResponse content = response.getContent();
        assertNotNull(content.getPrepayId());
        // 0.01 yuan is 1 fen.
        assertEquals("1", content.getPaidAmount());
    }

    @Test
    public void payReturnsThePaidAmountInFen() {
        PayResponse content = pay("PAY-1", "106.01");

        assertEquals("PAY-1", content.getOutTradeNo());
        // 106.01 yuan gives 10601 fen.
        assertEquals("10601", content.getPaidAmount());
        assertNotNull(content.getPaymentTime());
    }

    @Test
    public void queryTradeListsTheTradeAndItsRefunds() {
        pay("QUERY-1", "10");
        assertTrue(refund("QUERY-1", "QUERY-1-R1", "3").isSuccess());

        PaasResponse<QueryTradeResponse> response = query("QUERY-1");

        assertTrue(response.getErrorCode(), response.isSuccess());
        QueryTradeResponse content = response.getContent();
        assertEquals("1000", content.getPaidAmount());
        // Each refund is listed under its refundTradeNo, stored as outTradeNo.
        RefundResponse refund = content.getRefundResult().get(0);
        assertEquals("QUERY-1-R1", refund.getOutTradeNo());
        assertEquals("300", refund.getRefundAmount());

        // An unknown trade comes back unsuccessful with an error code rather than throwing.
        PaasResponse<QueryTradeResponse> unknown = query("QUERY-UNKNOWN");
        assertFalse(unknown.isSuccess());
        assertNotNull(unknown.getErrorCode());
    }

    @Test
    public void refundReturnsTheAmountAndTime() {
        pay("REFUND-1", "10");

        PaasResponse<RefundResponse> response = refund("REFUND-1", "REFUND-1-R1", "4");

        assertTrue(response.getErrorCode(), response.isSuccess());
        RefundResponse content = response.getContent();
        assertEquals("REFUND-1-R1", content.getOutTradeNo());
        assertEquals("400", content.getRefundAmount());
        assertNotNull(content.getRefundTime());
    }

    @Test
    public void refundOfMoreThanWasPaidIsRefused() {
        pay("REFUND-2", "10");

        // 10.01 yuan is 1001 fen, more than the 1000 paid, so the refund is refused.
        PaasResponse<RefundResponse> response = refund("REFUND-2", "REFUND-2-R1", "10.01");

        assertFalse(response.isSuccess());
        assertNotNull(response.getErrorCode());
        // Nothing is recorded for the refused refund.
        assertTrue(query("REFUND-2").getContent().getRefundResult().isEmpty());
    }

    @Test
    public void aWrongAppSecretIsRefusedByTheGateway() {
        // The client signs with the secret it reads at call time, so the gateway's recomputed sign
        // no longer matches.
        CONFIG.setAppSecret("WRONG_SECRET");
        try {
            PaasResponse<CreateTradeResponse> response = CLIENT.createTrade(tradeRequest("SIGN-1", "1"));

            assertFalse(response.isSuccess());
            assertNotNull(response.getErrorCode());
            assertNull(response.getContent());
        } finally {
            // Restored even if an assertion fails, or every later test would be refused.
            CONFIG.setAppSecret("YOUR_APP_SECRET");
        }
        // The refused create stored no trade.
        assertFalse(query("SIGN-1").isSuccess());
    }

    @Test
    public void failuresComeBackUnsuccessfulWithoutThrowing() throws IOException {
        int closedPort;
        // Closing the socket frees a port that, most likely, nothing listens on, giving a refused
        // connection.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Three failure kinds: connection refused, a 404 for a path that is no action, and a 200
        // whose body is not JSON.
        String[] urls = {"http://127.0.0.1:" + closedPort, GatewayFixture.GATEWAY.url() + "/missing", echoUrl};
        try {
            for (String url : urls) {
                CONFIG.setUrl(url);
                PaasResponse<QueryTradeResponse> response = query("ANY");

                assertFalse(url, response.isSuccess());
                // No gateway answer was parsed, so action and errorCode stay null.
                assertNull(url, response.getAction());
                assertNull(url, response.getErrorCode());
                // The refused connection and the non-JSON echo say why; the 404 has no body to say it.
                assertEquals(url, !url.endsWith("/missing"), response.getErrorMessage() != null);
            }
        } finally {
            // Restores the gateway URL for the tests that follow.
            CONFIG.setUrl(GatewayFixture.GATEWAY.url());
        }
    }

    @Test
    public void doPostByJsonParmReturnsTheBodyOn200Only() throws Exception {
        // The Chinese text must come back unchanged, which holds only if the body is sent as
        // UTF-8.
        assertEquals("application/json;charset=UTF-8|{\"a\":\"支付\"}",
                CLIENT.doPostByJsonParm(echoUrl + "/json", "{\"a\":\"支付\"}"));
        // Any status other than 200, here a 404, gives null.
        assertNull(CLIENT.doPostByJsonParm(GatewayFixture.GATEWAY.url() + "/missing", "{}"));
    }

    @Test
    public void doPostByMapParmPostsAFormAndReturnsTheBodyOn200Only() throws Exception {
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("a", 1);
        form.put("b", "x y");

        // The LinkedHashMap keeps a before b, and the space in "x y" is form-encoded as +.
        assertEquals("application/x-www-form-urlencoded; charset=UTF-8|a=1&b=x+y",
                CLIENT.doPostByMapParm(echoUrl + "/form", form));
        assertNull(CLIENT.doPostByMapParm(GatewayFixture.GATEWAY.url() + "/missing", form));
    }

    @Test
    public void thePooledClientTakesItsSocketTimeoutFromHttpConfig() throws Exception {
        try {
            // The fixture set a 1000 ms socket timeout and /slow waits 3000 ms, so the read times
            // out. Unlike query, this method lets the SocketTimeoutException out.
            CLIENT.doPostByJsonParm(echoUrl + "/slow", "{}");
            fail("the 1000 ms socket timeout of the config should end the 3 s wait");
        } catch (SocketTimeoutException expected) {
        }
    }
}
