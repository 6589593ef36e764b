/*
 * Goods line used for two requests, a stock check and a shipment, and each field's comment says
 * which of the two needs it. It inherits from BaseModel. The class computes nothing: totalAmount
 * is documented as priceReal times goodsNum but must be set by the caller, so priceReal 12.50 with
 * goodsNum 3 gives 37.50. Flags and states are strings, supportRefund "0" or "1" and refundStatus
 * "0" to "3". goodsItemList is transient, so Java serialization drops it and it arrives as null
 * after deserialization.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.baseinfo;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>校验库存商品实体</p>
 */
@Getter
@Setter
@ToString
public class OutGoodsDto extends BaseModel {

    /**
     * An explicit id keeps Java serialization compatible across compatible changes to this class.
     */
    private static final long serialVersionUID = -492198688770155468L;
    /**
     * 订单商品id,发货时需要传
     */
    private String orderGoodsId;
    /**
     * 订单id,发货时需要传
     */
    private String orderId;

    /**
     * 出商品商品活动id,校验库存时需要传
     */
    private String campaignId;

    /**
     * 商品id,校验库存时需要传
     */
    private String goodsId;

    /**
     * 商品名称,校验库存时需要传
     */
    private String goodsName;

    /**
     * 商品图标,校验库存时需要传
     */
    private String goodsUrlIco;

    /**
     * 商品数量,校验库存时需要传,或发货时传
     */
    private Integer goodsNum;

    /**
     * 商品售价,校验库存时需要传,或发货时传
     */
    private BigDecimal priceSale;
    /**
     * 商品实际价格,校验库存时需要传
     */
    private BigDecimal priceReal;

    /**
     * 商品币种,校验库存时需要传
     */
    private String currency;

    /**
     * 商场id,校验库存时需要传
     */
    private String marketId;

    /**
     * 商品总金额(priceReal * goodsNum),发货时需要传
     */
    private BigDecimal totalAmount;

    /**
     * 总优惠金额,发货时需要传
     */
    private BigDecimal discountAmount;

    /**
     * 是否支持退款(0-否，1-是),发货时需要传
     */
    private String supportRefund;

    /**
     * 是否支持逾期退,发货时需要传
     */
    private String supportOverdueRefund;

    /**
     * 退款状态 0默认，1退款中,2退款成功,3退款失败),发货时需要传
     */
    private String refundStatus;

    /**
     * 已退款金额,发货时需要传
     */
    private BigDecimal refundAmount;

    /**
     * 会员ID,发货时需要传
     */
    private String memberId;

    /**
     * 会员名称,发货时需要传
     */
    private String memberName;

    /**
     * 会员手机号,发货时需要传
     */
    private String memberPhone;

    /**
     * 商品明细,发货时需要传
     */
    private transient List<?> goodsItemList;

}
