/*
 * Stand-in for the cashier gateway, which can't be had here. It is not the real gateway: a small
 * in-memory replacement written from the SDK's callers, for the tests and the example on this machine.
 * It checks the sign as SignUtil's javadoc describes it and keeps trades in memory by outTradeNo.
 */
package gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

public final class CashierGatewayStub {

    private static final String PREFIX = "/paas/micro/cashier/";

    private static final String PAID = "PAID";

    private static final List<String> ACTIONS = Arrays.asList("createTrade", "prePay", "pay", "queryTrade", "refund");

    private final HttpServer server;

    private final String appId;

    private final String appSecret;

    /** Trades by outTradeNo: status, amounts in fen, and their refunds. */
    private final Map<String, JSONObject> trades = new HashMap<>();

    private CashierGatewayStub(int port, String appId, String appSecret) throws IOException {
        this.appId = appId;
        this.appSecret = appSecret;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        this.server.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) knowing one app. */
    public static CashierGatewayStub start(int port, String appId, String appSecret) throws IOException {
        CashierGatewayStub stub = new CashierGatewayStub(port, appId, appSecret);
        stub.server.start();
        return stub;
    }

    /** Arguments: port (default 8089), appId and appSecret (default the example's). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        String id = args.length > 1 ? args[1] : "YOUR_APP_ID";
        String secret = args.length > 2 ? args[2] : "YOUR_APP_SECRET";
        CashierGatewayStub stub = start(port, id, secret);
        System.out.println("cashier gateway stand-in listening on " + stub.url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String action = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : "";
        if (!"POST".equals(exchange.getRequestMethod()) || !ACTIONS.contains(action)) {
            reply(exchange, 404, "not found");
            return;
        }
        String answer;
        try {
            String body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
            answer = answer(action, JSON.parseObject(body)).toJSONString();
        } catch (RuntimeException e) {
            reply(exchange, 400, "bad request");
            return;
        }
        reply(exchange, 200, answer);
    }

    private synchronized JSONObject answer(String action, JSONObject request) {
        JSONObject response = new JSONObject();
        response.put("action", action);
        response.put("uuid", request.getString("uuid"));
        response.put("appId", request.getString("appId"));
        response.put("timestamp", System.currentTimeMillis());
        JSONObject content = request.getJSONObject("content");
        String error;
        JSONObject result = new JSONObject();
        if (!appId.equals(request.getString("appId"))) {
            error = "INVALID_APP_ID";
        } else if (!sign(request).equals(request.getString("sign"))) {
            error = "INVALID_SIGN";
        } else if ("queryTrade".equals(action)) {
            error = queryTrade(content, result);
        } else if ("refund".equals(action)) {
            error = refund(content, result);
        } else {
            error = payOrCreate(action, content, result);
        }
        response.put("success", error == null);
        if (error != null) {
            response.put("errorCode", error);
            response.put("errorMessage", error.toLowerCase().replace('_', ' '));
        } else {
            response.put("content", result.toJSONString());
        }
        return response;
    }

    /**
     * Recomputes the sign from the body: sorted JSON of all but "sign", then the app secret. The
     * parsed objects are HashMap-backed at every level, which MapSortField sorts.
     */
    private String sign(JSONObject request) {
        JSONObject unsigned = new JSONObject(new HashMap<>(request));
        unsigned.remove("sign");
        String text = JSON.toJSONString(unsigned, SerializerFeature.MapSortField) + appSecret;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String payOrCreate(String action, JSONObject content, JSONObject result) {
        String outTradeNo = content.getString("outTradeNo");
        JSONObject trade = trades.get(outTradeNo);
        if (trade == null) {
            trade = new JSONObject();
            trade.put("outTradeNo", outTradeNo);
            trade.put("refundResult", new JSONArray());
            trades.put(outTradeNo, trade);
        } else if (PAID.equals(trade.getString("status"))) {
            return "TRADE_ALREADY_PAID";
        }
        trade.put("paidAmount", fen(content.getBigDecimal("totalAmount")));
        List<String> fields;
        if ("pay".equals(action)) {
            trade.put("status", PAID);
            trade.put("userPaid", trade.getString("paidAmount"));
            trade.put("paymentTime", String.valueOf(System.currentTimeMillis() / 1000));
            fields = Arrays.asList("outTradeNo", "paidAmount", "userPaid", "paymentTime");
        } else {
            trade.put("status", "WAITING");
            String prepayId = UUID.randomUUID().toString().replace("-", "");
            trade.put("prepayId", prepayId);
            trade.put("qrCodeUrl", "createTrade".equals(action) ? url() + "/qr/" + prepayId : null);
            fields = Arrays.asList("outTradeNo", "paidAmount", "prepayId", "qrCodeUrl");
        }
        for (String field : fields) {
            result.put(field, trade.get(field));
        }
        return null;
    }

    private String queryTrade(JSONObject content, JSONObject result) {
        JSONObject trade = trades.get(content.getString("outTradeNo"));
        if (trade == null) {
            return "TRADE_NOT_FOUND";
        }
        result.putAll(trade);
        result.remove("status");
        return null;
    }

    private String refund(JSONObject content, JSONObject result) {
        JSONObject trade = trades.get(content.getString("outTradeNo"));
        if (trade == null) {
            return "TRADE_NOT_FOUND";
        }
        if (!PAID.equals(trade.getString("status"))) {
            return "TRADE_NOT_PAID";
        }
        long left = trade.getLongValue("paidAmount");
        for (Object done : trade.getJSONArray("refundResult")) {
            left -= ((JSONObject) done).getLongValue("refundAmount");
        }
        BigDecimal requested = content.getBigDecimal("totalAmount");
        long amount = requested == null ? left : Long.parseLong(fen(requested));
        if (amount > left) {
            return "REFUND_AMOUNT_EXCEEDED";
        }
        result.put("outTradeNo", content.getString("refundTradeNo"));
        result.put("refundAmount", String.valueOf(amount));
        result.put("refundTime", new Date());
        trade.getJSONArray("refundResult").add(result);
        return null;
    }

    /** Yuan to fen as a plain integer string: 106.01 gives "10601". */
    private static String fen(BigDecimal yuan) {
        return yuan == null ? "0" : yuan.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
