/*
 * Holds three gateway base URLs, the cashier path prefix and the operation names used under it,
 * all as string constants.
 */
package com.lordavio.paas.micro.cashier.sdk.constant;

public class Constants {
    public static final String UAT_URL = "https://uat-paas-gateway.company.example";

    public static final String PRO_URL = "https://paas-gateway.company.example";

    public static final String PRO_SG_URL = "https://sg-paas-gateway.company.example";

    /**
     * The prefix ends with a slash and the operation names have none, so appending a name directly
     * gives a path such as /paas/micro/cashier/refund.
     */
    public static final String PAAS_MICRO_CASHIER = "/paas/micro/cashier/";

    public static final String REFUND = "refund";
    public static final String CREATE_TRADE = "createTrade";
    public static final String PAY = "pay";
    public static final String PRE_PAY = "prePay";
    public static final String QUERY_TRADE = "queryTrade";
}
