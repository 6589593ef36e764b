/*
 * Builds one pooled Apache HttpClient per JVM and hands the same instance to every caller, using
 * double-checked locking on a volatile field. Only the HttpConfig of the first CashierConfig
 * passed in is read, so pool sizes or timeouts changed on a later config have no effect on the
 * client.
 */
package com.lordavio.paas.micro.cashier.sdk.utils;

import com.lordavio.paas.micro.cashier.sdk.client.CashierConfig;
import com.lordavio.paas.micro.cashier.sdk.client.HttpConfig;

import java.util.concurrent.TimeUnit;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

/**
 * Holds the one pooled HttpClient of the JVM. It is built from the HttpConfig of the first config
 * passed in and reused by every later call.
 */
public final class HttpClientUtil {

    /**
     * Volatile so that a thread reading a non-null value also sees the fully built client; the
     * unlocked first check in getHttpClient depends on this.
     */
    private static volatile CloseableHttpClient httpClient;

    private HttpClientUtil() {
    }

    public static CloseableHttpClient getHttpClient(CashierConfig cashierConfig) {
        if (httpClient == null) {
            synchronized (HttpClientUtil.class) {
                if (httpClient == null) {
                    // Only the first thread to take the lock while the field is null builds the
                    // client, so two racing first calls never make two pools.
                    httpClient = createHttpClient(cashierConfig.getHttpConfig());
                }
            }
        }
        return httpClient;
    }

    private static CloseableHttpClient createHttpClient(HttpConfig httpConfig) {
        RequestConfig requestConfig = RequestConfig.custom()
                .setConnectTimeout(httpConfig.getConnectTimeout())
                .setSocketTimeout(httpConfig.getSocketTimeout())
                .setConnectionRequestTimeout(httpConfig.getConnectionRequestTimeout())
                .build();

        // A pooled connection is kept at most connectionTimeToLive seconds. The pool caps
        // connections in total and per route.
        PoolingHttpClientConnectionManager connectionManager =
                new PoolingHttpClientConnectionManager(httpConfig.getConnectionTimeToLive(), TimeUnit.SECONDS);
        connectionManager.setMaxTotal(httpConfig.getMaxTotal());
        connectionManager.setDefaultMaxPerRoute(httpConfig.getDefaultMaxPerRoute());
        connectionManager.setValidateAfterInactivity(httpConfig.getValidateAfterInactivity());

        // Retries use DefaultHttpRequestRetryHandler: up to requestRetryCount tries on I/O
        // failure, and a request already sent is retried only if requestSentRetryEnabled. Expired
        // connections and connections idle longer than evictIdleConnections seconds are closed in
        // the background.
        return HttpClients.custom()
                .setConnectionManager(connectionManager)
                .setDefaultRequestConfig(requestConfig)
                .setRetryHandler(new DefaultHttpRequestRetryHandler(httpConfig.getRequestRetryCount(),
                        httpConfig.isRequestSentRetryEnabled()))
                .evictExpiredConnections()
                .evictIdleConnections(httpConfig.getEvictIdleConnections(), TimeUnit.SECONDS)
                .build();
    }
}
