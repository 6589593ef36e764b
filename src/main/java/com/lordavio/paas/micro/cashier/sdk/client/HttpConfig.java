/*
 * Holds ten mutable HTTP settings with built-in defaults: nine ints covering timeouts,
 * idle-connection handling, retries and connection-pool limits, plus one boolean retry flag.
 * Values are read through Lombok getters and changed through plain setters, and toString lists all
 * of them.
 */
package com.lordavio.paas.micro.cashier.sdk.client;

import lombok.Getter;
import lombok.ToString;

@ToString
public class HttpConfig {

    @Getter
    private int  connectTimeout             = 2000; // 连接超时时间，单位毫秒

    @Getter
    private int  socketTimeout              = 10000; // 请求获取数据的超时时间(即响应时间)，单位毫秒

    @Getter
    private int  connectionRequestTimeout   = 2000; // 设置从connect Manager获取Connection 超时时间，单位毫秒

    @Getter
    private int  evictIdleConnections       = 60; // 每隔多少秒清除无效链接

    @Getter
    private int  connectionTimeToLive       = 60; // 空闲连接的过期时间

    /**
     * With the count at 0 and the flag below false, no retries are configured by default.
     */
    @Getter
    private int  requestRetryCount          = 0; // 重试次数

    @Getter
    private boolean requestSentRetryEnabled   = false; // 是否重试

    @Getter
    private int  maxTotal                   = 50; // 连接池最大并发连接数

    /**
     * The default equals maxTotal, so a pool applying both limits lets one route take every
     * connection.
     */
    @Getter
    private int  defaultMaxPerRoute         = 50; // 单路由最大并发数

    @Getter
    private int  validateAfterInactivity    = 2000;   // 处于inactive状态的空闲连接，再次使用前进行验证的时间


    /**
     * Each setter stores its value exactly as given, with no range check, so zero or negative
     * values pass through unchanged.
     */
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setSocketTimeout(int socketTimeout) {
        this.socketTimeout = socketTimeout;
    }

    public void setConnectionRequestTimeout(int connectionRequestTimeout) {
        this.connectionRequestTimeout = connectionRequestTimeout;
    }

    public void setEvictIdleConnections(int evictIdleConnections) {
        this.evictIdleConnections = evictIdleConnections;
    }

    public void setConnectionTimeToLive(int connectionTimeToLive) {
        this.connectionTimeToLive = connectionTimeToLive;
    }

    public void setRequestRetryCount(int requestRetryCount) {
        this.requestRetryCount = requestRetryCount;
    }

    public void setRequestSentRetryEnabled(boolean requestSentRetryEnabled) {
        this.requestSentRetryEnabled = requestSentRetryEnabled;
    }

    public void setMaxTotal(int maxTotal) {
        this.maxTotal = maxTotal;
    }

    public void setDefaultMaxPerRoute(int defaultMaxPerRoute) {
        this.defaultMaxPerRoute = defaultMaxPerRoute;
    }

    public void setValidateAfterInactivity(int validateAfterInactivity) {
        this.validateAfterInactivity = validateAfterInactivity;
    }
}
