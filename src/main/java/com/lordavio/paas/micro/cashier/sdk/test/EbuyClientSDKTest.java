/*
 * Exercises the cashier SDK by hand. A shared factory builds a client from fixed credentials, and
 * each static scenario fills one request object, sends it through that client and reads the
 * wrapped reply. The create, refund, query and pay scenarios are independent of each other, and
 * main runs only the refund one. Each reply comes back as a PaasResponse that carries a success
 * flag, signature, uuid, error code and message around a typed content body, and that body is
 * null-checked before its fields are read. The bare getter calls discard their results and show
 * which fields each body offers.
 */
package com.lordavio.paas.micro.cashier.sdk.test;

import com.alibaba.fastjson.JSON;
import com.lordavio.paas.micro.cashier.sdk.client.CashierClient;
import com.lordavio.paas.micro.cashier.sdk.client.CashierConfig;
import com.lordavio.paas.micro.cashier.sdk.dto.baseinfo.OutGoodsDto;
import com.lordavio.paas.micro.cashier.sdk.dto.baseinfo.PaidResult;
import com.lordavio.paas.micro.cashier.sdk.dto.baseinfo.PayMethod;
import com.lordavio.paas.micro.cashier.sdk.dto.baseinfo.StoreInfo;
import com.lordavio.paas.micro.cashier.sdk.dto.baseinfo.Subsidy;
import com.lordavio.paas.micro.cashier.sdk.dto.request.CreateTradeRequest;
import com.lordavio.paas.micro.cashier.sdk.dto.request.PayRequest;
import com.lordavio.paas.micro.cashier.sdk.dto.request.QueryTradeRequest;
import com.lordavio.paas.micro.cashier.sdk.dto.request.RefundRequest;
import com.lordavio.paas.micro.cashier.sdk.dto.response.CreateTradeResponse;
import com.lordavio.paas.micro.cashier.sdk.dto.response.PaasResponse;
import com.lordavio.paas.micro.cashier.sdk.dto.response.PayResponse;
import com.lordavio.paas.micro.cashier.sdk.dto.response.QueryTradeResponse;
import com.lordavio.paas.micro.cashier.sdk.dto.response.RefundResponse;
import com.lordavio.paas.micro.cashier.sdk.dto.response.RefundResult;
import com.lordavio.paas.micro.cashier.sdk.utils.HttpClientUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.utils.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EbuyClientSDKTest {

    /**
     * Logs under HttpClientUtil's name, so output from this class appears in that logger's
     * category.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(HttpClientUtil.class);

    /**
     * Entry point that runs only the refund scenario, using a freshly generated trade number.
     */
    public static void main(String[] args) {

        String pattern = "yyyyMMdd";
        // The HttpClient helper formats in GMT, so the eight-digit day can differ from the local
        // day near midnight; the millisecond clock appended after it keeps numbers from repeated
        // runs distinct.
        String tradeNo = DateUtils.formatDate(new Date(), pattern) + System.currentTimeMillis();
        // The same number is passed as both the original trade number and the refund trade number.
        refund(tradeNo, tradeNo);
    }

    /**
     * Builds a fresh config on every call and hands it to the SDK factory; the id, secret and
     * language set here apply to every scenario below.
     */
    public static CashierClient getClient() {
        CashierConfig config = new CashierConfig();

        config.setAppId("YOUR_APP_ID");
        config.setAppSecret("YOUR_APP_SECRET");
        config.setLang("zh_CN");
        // Setting the system property cashier.url, for example with -Dcashier.url on the command
        // line, redirects all scenarios to another gateway; without it the default address is
        // used.
        config.setUrl(System.getProperty("cashier.url", "https://gateway.example"));

        return CashierClient.getCashierClient(config);
    }

    public static void createTrade(String tradeNo) {
        CashierClient cashierClient = EbuyClientSDKTest.getClient();

        CreateTradeRequest createTradeRequest = new CreateTradeRequest();
        createTradeRequest.setOutTradeNo(tradeNo);
        createTradeRequest.setUseScene("WECHAT_MINI");
        createTradeRequest.setNotifyUrl("https://merchant.example/notify");
        // BigDecimal.valueOf goes through Double.toString, so 20.0 becomes the exact decimal 20.0
        // with scale 1, not the long binary expansion that new BigDecimal(double) would give.
        createTradeRequest.setTotalAmount(BigDecimal.valueOf(20.0));
        createTradeRequest.setCurrency("CNY");

        List<OutGoodsDto> goodsDetail = new ArrayList<>();
        OutGoodsDto outGoodsDto = new OutGoodsDto();
        outGoodsDto.setGoodsName("测试产品");
        outGoodsDto.setGoodsId("1061797738");
        outGoodsDto.setGoodsNum(1);
        outGoodsDto.setPriceSale(BigDecimal.valueOf(1.0));
        goodsDetail.add(outGoodsDto);
        createTradeRequest.setGoodsDetail(goodsDetail);

        // Two coupon entries follow: the first is tied to goods id A, and the second carries no
        // goods id.
        List<PayMethod> payMethod = new ArrayList<>();
        PayMethod method = new PayMethod();
        method.setAssetType("coupon");
        method.setCardCoupons("10019234876342347753");
        method.setGoodsId("A");
        method.setUseLimit("productDiscountCoupon");
        payMethod.add(method);

        PayMethod method1 = new PayMethod();
        method1.setAssetType("coupon");
        method1.setCardCoupons("2681511218325375");
        method1.setUseLimit("productDiscountCoupon");
        payMethod.add(method1);

        createTradeRequest.setPayMethod(payMethod);

        // The reply is printed through its toString before any field is checked, so a failed call
        // still shows up on the console.
        PaasResponse<CreateTradeResponse> createTradeResponse = cashierClient.createTrade(createTradeRequest);
        System.out.println(createTradeResponse);
        createTradeResponse.isSuccess();
        createTradeResponse.getSign();
        createTradeResponse.getUuid();
        createTradeResponse.getErrorCode();
        createTradeResponse.getErrorMessage();
        // 创建订单成功后实体对象
        if (createTradeResponse.getContent() != null) {

            CreateTradeResponse body = createTradeResponse.getContent();
            // Card payment detail is optional in the reply, hence its own null check inside the
            // content check.
            PaidResult paidResult = body.getCardPaid();
            if (paidResult != null) {
                paidResult.getPaidAmount();
                paidResult.getUserAmount();
                paidResult.getMerchantAmount();
                paidResult.getDiscountCode();
                paidResult.getTenderCode();
                paidResult.getUseList();
            }
            body.getCashPaid();
            body.getCouponPaid();
            body.getChannelAppId();
            body.getChannelParams();
            body.getPaidAmount();
            body.getUserPaid();
            body.getMerchantAmount();
            body.getPrepayId();
            body.getQrCodeUrl();
            body.getRedirectUrl();
        }

    }

    /**
     * Sends a refund for a given merchant trade number under its own refund number and logs the
     * content body as JSON.
     */
    public static void refund(String tradeNo, String refundTradeNo) {
        CashierClient cashierClient = EbuyClientSDKTest.getClient();

        RefundRequest refundRequest = new RefundRequest();
        refundRequest.setOutTradeNo(tradeNo);
        refundRequest.setRefundTradeNo(refundTradeNo);

        PaasResponse<RefundResponse> refundResponse = cashierClient.refund(refundRequest);
        // The content may be null on failure; fastjson then logs the text null instead of
        // throwing.
        LOGGER.info(JSON.toJSONString(refundResponse.getContent()));
        refundResponse.isSuccess();
        refundResponse.getSign();
        refundResponse.getUuid();
        refundResponse.getErrorCode();
        refundResponse.getErrorMessage();
        if (refundResponse.getContent() != null) {
            RefundResponse refund = refundResponse.getContent();
            refund.getRefundTime();
            refund.getRefundAmount();
            refund.getOutTradeNo();
            // Card refund detail is read only when present, while the cash, coupon and points
            // parts are fetched without a check.
            RefundResult rslt = refund.getCardRefund();
            if (rslt != null) {
                rslt.getRefundAmount();
                rslt.getRefundStatus();
            }
            refund.getCashRefund();
            refund.getCouponRefund();
            refund.getPointsRefund();
        }

    }

    /**
     * Queries one trade by a fixed merchant number with an empty trade time and logs only the
     * reply's error code.
     */
    public static void queryTrade() {
        CashierClient cashierClient = EbuyClientSDKTest.getClient();
        QueryTradeRequest queryTradeRequest = new QueryTradeRequest();
        queryTradeRequest.setOutTradeNo("20210621swuirptcttimyjbofgdnoqrj");
        queryTradeRequest.setTradeTime("");
        PaasResponse<QueryTradeResponse> queryTradeResponse = cashierClient.queryTrade(queryTradeRequest);
        LOGGER.info(queryTradeResponse.getErrorCode());
    }

    /**
     * Builds an offline payment with two goods lines, two coupon payments, store data, a validity
     * window and one subsidy entry, then logs only the reply's error code.
     */
    public static void pay() {
        CashierClient cashierClient = EbuyClientSDKTest.getClient();
        PayRequest payRequest = new PayRequest();

        List<OutGoodsDto> goodsDetail = new ArrayList<>();
        OutGoodsDto outGoodsDto = new OutGoodsDto();
        outGoodsDto.setGoodsId("1234567890123");
        outGoodsDto.setGoodsNum(1);
        // Each goods line is priced at 0.01 with quantity 1, so the two lines add up to 0.02.
        outGoodsDto.setPriceSale(BigDecimal.valueOf(0.01));
        outGoodsDto.setGoodsName("可口可乐");
        goodsDetail.add(outGoodsDto);

        outGoodsDto = new OutGoodsDto();
        outGoodsDto.setGoodsId("1234567890100");
        outGoodsDto.setGoodsNum(1);
        outGoodsDto.setPriceSale(BigDecimal.valueOf(0.01));
        outGoodsDto.setGoodsName("笔记本");
        goodsDetail.add(outGoodsDto);

        payRequest.setGoodsDetail(goodsDetail);

        // The total is sent exactly as written; nothing here derives it from the goods or payment
        // amounts.
        payRequest.setTotalAmount(BigDecimal.valueOf(106.01));

        payRequest.setCurrency("CNY");

        payRequest.setOutTradeNo("20210620ipsvlkrwoksqswivtuknlvka");
        // PayMethod参数组成 可以为优惠券参数或现金参数
        List<PayMethod> payMethod = new ArrayList<>();

        // 优惠券
        PayMethod method1 = new PayMethod();
        // valueOf(long) gives scale 0, so this amount is 5, while the goods prices carry scale 2.
        method1.setAmount(BigDecimal.valueOf(5));
        method1.setCardCoupons("10010602645074482378");
        payMethod.add(method1);

        // 优惠券
        PayMethod method2 = new PayMethod();
        method2.setAmount(BigDecimal.valueOf(100));
        method2.setCardCoupons("66644690185521003900251");
        // Unlike the first coupon, this one also names a third-party user id.
        method2.setThirdUserId("d962b6c289c14cb2bee03cb49bb2453c");
        payMethod.add(method2);

        payRequest.setPayMethod(payMethod);

        payRequest.setUseScene("H5");

        StoreInfo storeInfo = new StoreInfo();
        storeInfo.setShopNo("Shop-001");
        storeInfo.setDeviceNo("Device-001");
        storeInfo.setAreaCode("214000");
        storeInfo.setName("虎门分店");
        payRequest.setStoreInfo(storeInfo);

        payRequest.setQrCode("286249723053150320");
        // Empty strings are sent for the order id and for the callback and IP fields that follow,
        // rather than leaving them null.
        payRequest.setOrderId("");
        payRequest.setOrderTitle("线下支付");
        payRequest.setOrderDesc("用于线下支付的订单");
        // The extend info map is attached empty.
        Map<String, Object> extendInfo = new HashMap<>();
        payRequest.setExtendInfo(extendInfo);
        payRequest.setOriOrderAmount(BigDecimal.valueOf(0.01));
        payRequest.setIncentiveAmount(BigDecimal.valueOf(0.01));
        payRequest.setNotifyUrl("");
        payRequest.setAfterPayUrl("");
        payRequest.setCancelPayUrl("");
        payRequest.setSpbillCreateIp("");
        // Start and expiry times both use the fourteen-digit year-to-second form.
        payRequest.setTimeStart("20210611180100");
        payRequest.setTimeExpire("20210711183000");
        List<Subsidy> subsidy = new ArrayList<>();
        Subsidy sidy = new Subsidy();
        sidy.setAccount("3018684434070152-301868443407015");
        // The single subsidy entry carries a zero amount.
        sidy.setAmount(BigDecimal.valueOf(0));
        subsidy.add(sidy);
        payRequest.setSubsidy(subsidy);


        PaasResponse<PayResponse> payResponse = cashierClient.pay(payRequest);
        // The pay reply's content body is not read here.
        LOGGER.info(payResponse.getErrorCode());
    }

}
