/*
 * Declares the gift endpoints: listing gifts, sending one, and a host asking for one. Every reply
 * arrives through LiveData.
 */
package com.mt.hook.network.api;

import androidx.lifecycle.LiveData;

import com.mt.hook.api.params.GiftParam;
import com.mt.hook.api.params.SendGiftParam;
import com.mt.hook.data.model.AskForGift;
import com.mt.hook.data.model.GiftList;
import com.mt.hook.data.model.GiftSend;
import com.mt.hook.network.response.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * sendGift and askForGift post the same SendGiftParam body but return different payloads, GiftSend
 * and AskForGift.
 */
public interface GiftApi {

    /**作用
     * 获取礼物列表*/
    @POST("/gift/list")
    LiveData<ApiResponse<GiftList>> getGiftList(@Body GiftParam param);

    /**作用
     * 发礼物*/
    @POST("/gift/send")
    LiveData<ApiResponse<GiftSend>> sendGift(@Body SendGiftParam param);

    /**作用
     * 主播索要礼物*/
    @POST("/host/ask/gift")
    LiveData<ApiResponse<AskForGift>> askForGift(@Body SendGiftParam param);
}
