/*
 * Declares the host earnings endpoints and the host match switch, each returning ApiResponse. Only
 * the match heartbeat returns Call, so the caller must execute or enqueue it, with a new Call each
 * time.
 */
package com.mt.hook.network.api;

import androidx.lifecycle.LiveData;

import com.mt.hook.api.params.AnchorParam;
import com.mt.hook.api.params.BaseParam;
import com.mt.hook.api.params.DailyIncomeParam;
import com.mt.hook.data.model.DailyIncome;
import com.mt.hook.data.model.HostTotalIncome;
import com.mt.hook.data.model.WalletEarningDetail;
import com.mt.hook.network.response.ApiResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HostIncomeApi {

    /**
     * Totals come back as HostTotalIncome.
     */
    @POST("/host/get/profit")
    LiveData<ApiResponse<HostTotalIncome>> getHostTotalProfit(@Body BaseParam param);

    /**
     * Declares no payload type.
     */
    @POST("/host/match/on")
    LiveData<ApiResponse> setHostMatchOn(@Body BaseParam param);

    /**
     * Paged by AnchorParam.
     */
    @POST("/host/get/profit/details")
    LiveData<ApiResponse<List<WalletEarningDetail>>> getProfitDetails(@Body AnchorParam anchorId);

    /**
     * Body is DailyIncomeParam.
     */
    @POST("/host/get/statIncome")
    LiveData<ApiResponse<DailyIncome>> getDailyIncome(@Body DailyIncomeParam param);

    /**
     * 主播速配心跳
     */
    @POST("/host/match/hb")
    Call<ApiResponse> hostMatchHeartbeat(@Body BaseParam param);
}
