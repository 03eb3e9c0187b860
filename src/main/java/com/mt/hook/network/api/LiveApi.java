/*
 * Declares the live-room endpoints: opening and closing a room, listing live hosts, entering a
 * room, and a heartbeat. All of them return LiveData except the heartbeat, which is a Call that
 * runs only when executed or enqueued and only once per instance.
 */
package com.mt.hook.network.api;

import androidx.lifecycle.LiveData;

import com.mt.hook.api.params.BaseParam;
import com.mt.hook.api.params.LiveEndParam;
import com.mt.hook.api.params.TheirIdParam;
import com.mt.hook.data.model.Anchor;
import com.mt.hook.data.model.live.LiveEntry;
import com.mt.hook.data.model.live.LiveOpen;
import com.mt.hook.network.response.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Opening and closing both take a plain BaseParam; entering a room uses TheirIdParam.
 */
public interface LiveApi {

    /**作用
     * 主播开启直播*/
    @POST("/live/on")
    LiveData<ApiResponse<LiveOpen>> openLive(@Body BaseParam anchorParam);

    /**作用
     * 获取直播列表*/
    @POST("/main/list/live")
    LiveData<ApiResponse<Anchor>> getLiveAnchorList(@Body LiveEndParam page);

    /**作用
     * 关闭直播*/
    @POST("/live/off")
    LiveData<ApiResponse> closeLive(@Body BaseParam param);

    /**作用
     * 进入直播间*/
    @POST("/live/entry")
    LiveData<ApiResponse<LiveEntry>> getLiveEntry(@Body TheirIdParam param);

    /**作用
     * 直播心跳*/
    @POST("live/hb")
    Call<ApiResponse> liveHeartbeat(@Body BaseParam param);
}
