/*
 * Carries a member's asset lookup result: member id, points as a raw JSON object, a list of card
 * and voucher entries, and a total voucher amount. It stands alone rather than extending
 * BaseCashierResponse, because it describes assets and not a trade. Fields are plain holders, and
 * nothing checks that the total matches the listed vouchers.
 */
package com.lordavio.paas.micro.cashier.sdk.dto.response;

import com.alibaba.fastjson.JSONObject;
import com.lordavio.paas.micro.cashier.sdk.dto.baseinfo.CardVoucherInfoDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 会员资产查询返回
 *
 */
public class QueryMemberAssetsResponse implements Serializable {
    private static final long serialVersionUID = 2061538979355587781L;
    /**
     * 会员id
     */
    private String memberId;

    /**
     * 会员积分
     */
    private JSONObject points;

    /**
     * 会员卡券信息
     */
    private List<CardVoucherInfoDTO> cardVoucherList;

    /**
     * 总卡券金额
     */
    private BigDecimal totalVoucherAmount;

    public QueryMemberAssetsResponse() {
    }

    public String getMemberId() {
        return this.memberId;
    }

    /**
     * Points stay an untyped fastjson JSONObject, so their keys are not fixed by this class and
     * readers must look them up by name.
     */
    public JSONObject getPoints() {
        return this.points;
    }

    /**
     * Returns the stored list reference itself, which is null when unset and empty only if an
     * empty list was set.
     */
    public List<CardVoucherInfoDTO> getCardVoucherList() {
        return this.cardVoucherList;
    }

    /**
     * This total is a BigDecimal, unlike the cent strings used in the trade responses, so it must
     * not be mixed with them without converting.
     */
    public BigDecimal getTotalVoucherAmount() {
        return this.totalVoucherAmount;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPoints(JSONObject points) {
        this.points = points;
    }

    public void setCardVoucherList(List<CardVoucherInfoDTO> cardVoucherList) {
        this.cardVoucherList = cardVoucherList;
    }

    public void setTotalVoucherAmount(BigDecimal totalVoucherAmount) {
        this.totalVoucherAmount = totalVoucherAmount;
    }

    public String toString() {
        return "QueryMemberAssetsResponse(memberId=" + this.getMemberId() + ", points=" + this.getPoints() + ", cardVoucherList=" + this.getCardVoucherList() + ", totalVoucherAmount=" + this.getTotalVoucherAmount() + ")";
    }
}
