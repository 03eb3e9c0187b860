/*
 * Sends gift requests and fetches the gift list through GiftApi, returning the LiveData of each
 * call. It also keeps the id of the last gift in lastGiftIdData for observers. The requests do not
 * touch that id, so callers set it themselves through setLastGiftId.
 */
package com.mt.hook.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mt.hook.api.params.GiftParam;
import com.mt.hook.api.params.SendGiftParam;
import com.mt.hook.data.model.AskForGift;
import com.mt.hook.data.model.GiftList;
import com.mt.hook.data.model.GiftSend;
import com.mt.hook.api.ApiClient;
import com.mt.hook.network.api.GiftApi;
import com.mt.hook.network.response.ApiResponse;

public class GiftViewModel extends ViewModel {

    private MutableLiveData<Long> lastGiftIdData = new MutableLiveData<>();

    public LiveData<ApiResponse<AskForGift>> sendGift(long channelId, long toUserId, long giftId, int giftNumber) {
        // The fourth argument is fixed at 1 and the count comes from giftNumber, and this goes to
        // the askForGift endpoint rather than sendGift.
        SendGiftParam param = new SendGiftParam(channelId, toUserId, giftId, 1L, giftNumber);
        return ApiClient.createService(GiftApi.class).askForGift(param);
    }

    /* 礼物列表  */
    public LiveData<ApiResponse<GiftList>> getGiftList(long channelId, long toUserId) {
        GiftParam gift = new GiftParam(channelId, toUserId);
        return ApiClient.createService(GiftApi.class).getGiftList(gift);
    }

    public LiveData<Long> getLastGiftId() {
        return lastGiftIdData;
    }

    public LiveData<ApiResponse<GiftSend>> sendGiftDetailed(long channelId, long toUserId, long giftId, Long giftAmount, long giftNumber, boolean queue) {
        // Unlike sendGift, the amount comes from the caller as a boxed Long, so it may be null,
        // and the queue flag is passed through to the sendGift endpoint.
        SendGiftParam param = new SendGiftParam(channelId, toUserId, giftId, giftAmount, giftNumber, queue);
        return ApiClient.createService(GiftApi.class).sendGift(param);
    }

    public void setLastGiftId(long giftId) {
        // postValue may be called from any thread. Values posted in quick succession can be
        // merged, so observers may see only the latest id.
        lastGiftIdData.postValue(giftId);
    }
}
