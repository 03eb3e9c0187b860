/*
 * Declares the recharge and purchase endpoints: the charge list for a country code, creating an
 * order, charge areas, charge and reward records, the VIP store and VIP purchase, and the Google
 * Play purchase acknowledgment. All of them are POSTs with a single body and return ApiResponse.
 * Only the acknowledgment returns a Call, which the caller must execute or enqueue itself.
 */
package com.mt.hook.network.api;

import androidx.lifecycle.LiveData;

import com.mt.hook.api.params.AnchorParam;
import com.mt.hook.api.params.BaseParam;
import com.mt.hook.api.params.BillingPurchaseAckParam;
import com.mt.hook.api.params.CountryCodeParam;
import com.mt.hook.api.params.CreateChargeParam;
import com.mt.hook.api.params.OpenVipParam;
import com.mt.hook.data.model.ChargeChannel;
import com.mt.hook.data.model.ChargeData;
import com.mt.hook.data.model.ChargeRecord;
import com.mt.hook.data.model.CreateChargeOrder;
import com.mt.hook.data.model.VipData;
import com.mt.hook.network.response.ApiResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Charge records and reward records share both the AnchorParam body and the List<ChargeRecord>
 * result, so one list model serves both histories.
 */
public interface ChargeApi {

    // 获取充值金额列表
    @POST("/charge/list")
    LiveData<ApiResponse<ChargeData>> getChargeList(@Body CountryCodeParam param);

    // 创建订单
    @POST("/user/charge")
    LiveData<ApiResponse<CreateChargeOrder>> createCharge(@Body CreateChargeParam param);

    /**
     * Returns a list of ChargeChannel for a plain BaseParam, unlike getChargeList, which needs a
     * CountryCodeParam.
     */
    @POST("/charge/area")
    LiveData<ApiResponse<List<ChargeChannel>>> getChargeAreas(@Body BaseParam base);

    /**充值记录*/
    @POST("/user/charge/record")
    LiveData<ApiResponse<List<ChargeRecord>>> getChargeRecords(@Body AnchorParam anchorId);

    /**VIP商店*/
    @POST("/shop/vip/store")
    LiveData<ApiResponse<VipData>> getVipStore(@Body BaseParam param);

    /**购买 VIP*/
    @POST("/shop/vip/buy")
    LiveData<ApiResponse> buyVip(@Body OpenVipParam param);

    /**打赏记录*/
    @POST("/guest/reward/record")
    LiveData<ApiResponse<List<ChargeRecord>>> getRewardRecords(@Body AnchorParam anchorId);

    /**
     * Google Play确认订单
     */
    @POST("/user/charge/gplay/ack")
    Call<ApiResponse> ackGplayPurchase(@Body BillingPurchaseAckParam param);
}
