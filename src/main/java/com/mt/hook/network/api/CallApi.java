/*
 * Declares the call-session endpoints for both sides of a call. The guest and host variants of
 * helo, ehlo, idal, dial, hb and hang take the same parameter types: CallParam, or DialParam for
 * dial. Helo, ehlo, hang and the heartbeats return Call, so nothing is sent until the caller
 * executes or enqueues them. Dial data, the call card, the call record, the configuration and the
 * two guest lookups return LiveData instead.
 */
package com.mt.hook.network.api;

import androidx.lifecycle.LiveData;

import com.mt.hook.api.params.BaseParam;
import com.mt.hook.api.params.CallParam;
import com.mt.hook.api.params.DialParam;
import com.mt.hook.api.params.Jewel;
import com.mt.hook.data.model.AgoraConfig;
import com.mt.hook.data.model.CallCard;
import com.mt.hook.data.model.CallFinishData;
import com.mt.hook.data.model.DialData;
import com.mt.hook.data.model.MatchData;
import com.mt.hook.network.response.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Both heartbeats return ApiResponse<Jewel>, so every tick brings back a payload. A Retrofit Call
 * executes only once, so repeated heartbeats must build a new Call or clone the last one each
 * time.
 */
public interface CallApi {

    /**作用
     * 观众 helo 指令*/
    @POST("/call/guest/helo")
    Call<ApiResponse> guestHelo(@Body CallParam param);

    /**作用
     * 观众 ehlo 指令*/
    @POST("/call/guest/ehlo")
    Call<ApiResponse> guestEhlo(@Body CallParam param);

    /**
     * 主播端 idal
     */
    @POST("/call/host/idal")
    LiveData<ApiResponse<DialData>> getHostDialData(@Body CallParam param);

    /**作用
     * 观众端 idal*/
    @POST("/call/guest/idal")
    LiveData<ApiResponse<DialData>> getGuestDialData(@Body CallParam param);

    /**作用
     * 观众发起拨打*/
    @POST("/call/guest/dial")
    LiveData<ApiResponse<DialData>> guestDial(@Body DialParam param);

    /**作用
     * hb
     * */
    @POST("/call/guest/hb")
    Call<ApiResponse<Jewel>> guestHeartbeat(@Body CallParam param);

    /**
     * 通话卡信息
     */
    @POST("/card/call/get")
    LiveData<ApiResponse<CallCard>> getCallCard(@Body BaseParam bean);

    /**
     * Takes only the shared BaseParam body and returns an AgoraConfig payload; its path lies
     * outside the /call/ family.
     */
    @POST("/get/agora")
    LiveData<ApiResponse<AgoraConfig>> getAgoraConfig(@Body BaseParam bean);

    /**作用
     * 主播挂断通话*/
    @POST("/call/host/hang")
    Call<ApiResponse> hostHangUp(@Body CallParam param);

    /**作用
     * 观众挂断通话*/
    @POST("/call/guest/hang")
    Call<ApiResponse> guestHangUp(@Body CallParam param);

    /**作用
     * hb
     * */
    @POST("/call/host/hb")
    Call<ApiResponse<Jewel>> hostHeartbeat(@Body CallParam param);

    /**作用
     * get call record*/
    @POST("/call/record")
    LiveData<ApiResponse<CallFinishData>> getCallRecord(@Body CallParam callParam);

    /**作用
     * 发起拨打
     * */
    @POST("/call/host/dial")
    LiveData<ApiResponse<DialData>> hostDial(@Body DialParam param);

    /**作用
     * helo
     * */
    @POST("/call/host/helo")
    Call<ApiResponse> hostHelo(@Body CallParam param);

    /**作用
     * 主播 ehlo 指令*/
    @POST("/call/host/ehlo")
    Call<ApiResponse> hostEhlo(@Body CallParam param);

    /**
     * The only input is what BaseParam carries; the MatchData result comes back through LiveData.
     */
    @POST("/guest/speedDatingHost")
    LiveData<ApiResponse<MatchData>> getSpeedDatingMatch(@Body BaseParam bean);

    /**
     * Unlike most lookups in this interface, the payload is a bare Boolean rather than a model
     * class.
     */
    @POST("/guest/highest/workPrice")
    LiveData<ApiResponse<Boolean>> getHighestWorkPrice(@Body BaseParam param);
}
