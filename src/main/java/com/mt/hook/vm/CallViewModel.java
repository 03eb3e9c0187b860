/*
 * Drives one call on the client side: CallApi requests for dialing, greeting, hanging up and
 * fetching call data, plus periodic work on a shared scheduled executor. startCall subscribes to
 * the call's IM topic and starts a one-second timer whose formatted elapsed time goes to
 * timerLiveData. startGuestHeartbeat or startHostHeartbeat pings the server every five seconds and
 * posts the returned jewel value. resetCall cancels the timer and heartbeats, zeroes the elapsed
 * time and shuts the executor down, and each start method recreates a one-thread executor when it
 * finds it shut down. A heartbeat answer of F_NOT_FOUND resets the call and posts true to
 * callEndedLiveData, and endCall performs the same reset and unsubscribes from the topic.
 */
package com.mt.hook.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mt.hook.api.params.BaseParam;
import com.mt.hook.api.params.CallParam;
import com.mt.hook.api.params.DialParam;
import com.mt.hook.api.params.Jewel;
import com.mt.hook.api.ApiCallback;
import com.mt.hook.api.ApiClient;
import com.mt.hook.network.api.CallApi;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.network.response.ErrorCode;
import com.mt.hook.data.model.AgoraConfig;
import com.mt.hook.data.model.CallCard;
import com.mt.hook.data.model.CallFinishData;
import com.mt.hook.data.model.DialData;
import com.mt.hook.data.model.MatchData;
import com.mt.hook.im.client.ImClient;
import com.mt.hook.utils.LogUtils;
import com.mt.hook.utils.TimeUtils;
import com.mt.hook.utils.track.EventTracker;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class CallViewModel extends ViewModel {

    /**
     * Formatted elapsed call time, updated once per tick.
     */
    private MutableLiveData<String> timerLiveData = new MutableLiveData<>();
    private MutableLiveData<Long> jewelLiveData = new MutableLiveData<>();
    /**
     * Set to true when a heartbeat learns the server no longer knows the call.
     */
    private MutableLiveData<Boolean> callEndedLiveData = new MutableLiveData<>();
    /**
     * Starts with five threads; replacements made after a shutdown have one, which is enough
     * because each scheduled task only adds a number or enqueues an asynchronous request.
     */
    private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(5);
    /**
     * Milliseconds shown by the timer; only tickTimer adds to it and only resetCall zeroes it, so
     * a new call starts from 0 only if resetCall ran after the previous one.
     */
    private long elapsedMillis;
    /**
     * Futures are kept only so resetCall can cancel the repeating tasks.
     */
    private ScheduledFuture<?> hostHeartbeatFuture;
    private ScheduledFuture<?> guestHeartbeatFuture;
    private ScheduledFuture<?> timerFuture;

    public CallViewModel() {
    }

    private void startTimer() {
        // A prior resetCall shuts the executor down, and scheduling on a shut-down executor throws
        // RejectedExecutionException, hence the replacement.
        if (scheduler == null || scheduler.isShutdown()) {
            scheduler = Executors.newScheduledThreadPool(1);
        }
        // First tick after one second, then one second after each tick ends; with a fixed delay a
        // late tick pushes later ones back instead of bunching them.
        timerFuture = scheduler.scheduleWithFixedDelay(this::tickTimer, 1, 1, TimeUnit.SECONDS);
    }

    private void heartbeatByGuest(CallParam param, long callId) {
        CallApi callApi = ApiClient.createService(CallApi.class);
        // enqueue returns at once, so the scheduler thread is free again and the handling below
        // runs later on the callback thread.
        callApi.guestHeartbeat(param).enqueue(new ApiCallback<ApiResponse<Jewel>>() {
            @Override
            public void onFailed(String reason) {
                EventTracker.track(callId, "heartbeatByGuest:onFailed---" + reason);
                LogUtils.error("CallViewModel", "heartbeatByGuest failed");
            }

            @Override
            public void onSucceed(ApiResponse<Jewel> response) {
                LogUtils.info("CallViewModel", "heartbeatByGuest successfully");
                // Any other non-ok status is ignored and the next beat, five seconds later, tries
                // again.
                if (response.isOk()) {
                    EventTracker.track(callId, "heartbeatByGuest:onSucceed");
                    Jewel jewel = response.getData();
                    jewelLiveData.postValue(jewel.getJewel());
                } else if (response.getStatus() == ErrorCode.F_NOT_FOUND) {
                    EventTracker.track(callId, "heartbeatByGuest:callNotFound");
                    resetCall();
                    callEndedLiveData.postValue(true);
                }
            }
        });
    }

    /**
     * Host counterpart of heartbeatByGuest with the same status handling; its failure track omits
     * the reason string.
     */
    private void heartbeatByHost(CallParam param, long callId) {
        CallApi callApi = ApiClient.createService(CallApi.class);
        callApi.hostHeartbeat(param).enqueue(new ApiCallback<ApiResponse<Jewel>>() {
            @Override
            public void onFailed(String reason) {
                EventTracker.track(callId, "heartbeatByHost:onFailed");
                LogUtils.error("CallViewModel", "heartbeatByHost failed");
            }

            @Override
            public void onSucceed(ApiResponse<Jewel> response) {
                LogUtils.info("CallViewModel", "heartbeatByHost successfully");
                if (response.isOk()) {
                    EventTracker.track(callId, "heartbeatByHost:onSucceed");
                    Jewel jewel = response.getData();
                    jewelLiveData.postValue(jewel.getJewel());
                } else if (response.getStatus() == ErrorCode.F_NOT_FOUND) {
                    resetCall();
                    callEndedLiveData.postValue(true);
                    EventTracker.track(callId, "heartbeatByHost:callNotFound");
                }
            }
        });
    }

    private void tickTimer() {
        // Adds a fixed 1000 per tick instead of reading a clock: after 65 ticks elapsedMillis is
        // 65000, however late the ticks actually ran.
        elapsedMillis += 1000;
        timerLiveData.postValue(TimeUtils.formatDuration(elapsedMillis));
    }

    /**
     * Greeting to the guest endpoint; like the other ehlo, helo and hang-up calls, its outcome is
     * only tracked and logged, and nothing is posted to LiveData.
     */
    public void sayEhloByGuest(long callId) {
        CallParam param = new CallParam(callId);
        CallApi callApi = ApiClient.createService(CallApi.class);
        callApi.guestEhlo(param).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onFailed(String reason) {
                EventTracker.track(callId, "sayEhloByGuest:onFailed");
                LogUtils.error("CallViewModel", "sayEhloByGuest failed");
            }

            @Override
            public void onSucceed(ApiResponse response) {
                EventTracker.track(callId, "sayEhloByGuest:onSucceed");
                LogUtils.info("CallViewModel", "sayEhloByGuest successfully");
            }
        });
    }

    public void sayEhloByHost(long callId) {
        CallParam param = new CallParam(callId);
        CallApi callApi = ApiClient.createService(CallApi.class);
        callApi.hostEhlo(param).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onFailed(String reason) {
                EventTracker.track(callId, "sayEhloByHost:onFailed");
                LogUtils.error("CallViewModel", "sayEhloByHost failed");
            }

            @Override
            public void onSucceed(ApiResponse response) {
                EventTracker.track(callId, "sayEhloByHost:onSucceed");
                LogUtils.info("CallViewModel", "sayEhloByHost successfully");
            }
        });
    }

    public void sayHeloByGuest(long callId) {
        CallParam param = new CallParam(callId);
        CallApi callApi = ApiClient.createService(CallApi.class);
        callApi.guestHelo(param).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onFailed(String reason) {
                EventTracker.track(callId, "sayHeloByGuest:onFailed");
                LogUtils.error("CallViewModel", "sayHeloByGuest failed");
            }

            @Override
            public void onSucceed(ApiResponse response) {
                EventTracker.track(callId, "sayHeloByGuest:onSucceed");
                LogUtils.info("CallViewModel", "sayHeloByGuest successfully");
            }
        });

    }

    public void sayHeloByHost(long callId) {
        CallParam param = new CallParam(callId);
        CallApi callApi = ApiClient.createService(CallApi.class);
        callApi.hostHelo(param).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onFailed(String reason) {
                EventTracker.track(callId, "sayHeloByHost:onFailed");
                LogUtils.error("CallViewModel", "sayHeloByHost failed");
            }

            @Override
            public void onSucceed(ApiResponse response) {
                EventTracker.track(callId, "sayHeloByHost:onSucceed");
                LogUtils.info("CallViewModel", "sayHeloByHost successfully");
            }
        });

    }

    /**
     * Pair with a later resetCall or endCall; calling again before that schedules a second timer
     * whose future replaces the first in timerFuture.
     */
    public void startCall(long callId) {
        ImClient.subscribeTopic(callId);
        startTimer();
    }

    /**
     * Guest dial data; fetchRedialInfo asks the host endpoint with the same CallParam.
     */
    public LiveData<ApiResponse<DialData>> fetchDialInfo(long callId) {
        CallParam dialParam = new CallParam(callId);
        return ApiClient.createService(CallApi.class).getGuestDialData(dialParam);
    }

    public LiveData<ApiResponse<DialData>> fetchRedialInfo(long callId) {
        CallParam dialParam = new CallParam(callId);
        return ApiClient.createService(CallApi.class).getHostDialData(dialParam);
    }

    /**
     * Cancels with interruption, then shuts the executor down, which also stops any periodic task
     * still on it; the start methods build a new executor on demand afterwards.
     */
    public void resetCall() {
        elapsedMillis = 0;
        if (guestHeartbeatFuture != null)
            guestHeartbeatFuture.cancel(true);
        if (hostHeartbeatFuture != null)
            hostHeartbeatFuture.cancel(true);
        if (timerFuture != null)
            timerFuture.cancel(true);
        if (scheduler != null)
            scheduler.shutdown();
    }

    /**
     * Guest endpoint; requestDialAgain sends the same kind of DialParam to the host endpoint.
     */
    public LiveData<ApiResponse<DialData>> requestDial(long callId, String toId) {
        DialParam dialParam = new DialParam(callId, toId);
        return ApiClient.createService(CallApi.class).guestDial(dialParam);
    }

    public LiveData<ApiResponse<DialData>> requestDialAgain(long callId, String toId) {
        DialParam dialParam = new DialParam(callId, toId);
        return ApiClient.createService(CallApi.class).hostDial(dialParam);
    }

    public LiveData<ApiResponse<CallCard>> fetchCallCard() {
        BaseParam baseParam = new BaseParam();
        return ApiClient.createService(CallApi.class).getCallCard(baseParam);
    }

    /**
     * Only the side that ended the call sends a hang-up, to the host or guest endpoint chosen by
     * isHost; local cleanup and the topic unsubscribe happen in every case.
     */
    public void endCall(long callId, boolean isHost, boolean isTriggerByMe) {
        if (isHost) {
            if (isTriggerByMe) {
                hangupByHost(callId);
            }
        } else {
            if (isTriggerByMe) {
                hangupByGuest(callId);
            }
        }
        // Runs right after enqueueing the hang-up, not after its response, so the timer stops even
        // if that request fails.
        resetCall();
        ImClient.unsubscribeTopic(callId);
    }

    public LiveData<ApiResponse<AgoraConfig>> fetchAgoraConfig() {
        BaseParam baseParam = new BaseParam();
        return ApiClient.createService(CallApi.class).getAgoraConfig(baseParam);
    }

    public MutableLiveData<String> getTimerLiveData() {
        return timerLiveData;
    }

    public MutableLiveData<Boolean> getCallEndedLiveData() {
        return callEndedLiveData;
    }

    public MutableLiveData<Long> getJewelLiveData() {
        return jewelLiveData;
    }

    public void hangupByGuest(long callId) {
        CallParam param = new CallParam(callId);
        CallApi callApi = ApiClient.createService(CallApi.class);
        callApi.guestHangUp(param).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onFailed(String reason) {
                EventTracker.track(callId, "hangupByGuest:onFailed");
                LogUtils.error("CallViewModel", "hangupByGuest failed");
            }

            @Override
            public void onSucceed(ApiResponse response) {
                EventTracker.track(callId, "hangupByGuest:onSucceed");
                LogUtils.info("CallViewModel", "hangupByGuest successfully");
            }
        });
    }

    public void hangupByHost(long callId) {
        CallParam param = new CallParam(callId);
        CallApi callApi = ApiClient.createService(CallApi.class);
        callApi.hostHangUp(param).enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void onFailed(String reason) {
                EventTracker.track(callId, "hangupByHost:onFailed");
                LogUtils.error("CallViewModel", "hangupByHost failed，" + " message ：" + reason);
            }

            @Override
            public void onSucceed(ApiResponse response) {
                EventTracker.track(callId, "hangupByHost:onSucceed");
                LogUtils.info("CallViewModel", "hangupByHost successfully");
            }
        });

    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops whichever executor is current when the ViewModel is discarded; resetCall may
        // already have shut it down, and a second shutdown has no effect.
        scheduler.shutdown();
    }


    public void startGuestHeartbeat(long callId) {
        CallParam param = new CallParam(callId);
        if (scheduler == null || scheduler.isShutdown()) {
            scheduler = Executors.newScheduledThreadPool(1);
        }
        // First beat at once, then every five seconds at a fixed rate; the CallParam is built once
        // and reused for every beat.
        guestHeartbeatFuture = scheduler.scheduleAtFixedRate(() -> heartbeatByGuest(param, callId), 0, 5, TimeUnit.SECONDS);
    }

    public void startHostHeartbeat(long callId) {
        CallParam param = new CallParam(callId);
        if (scheduler == null || scheduler.isShutdown()) {
            scheduler = Executors.newScheduledThreadPool(1);
        }
        // Same schedule as the guest heartbeat, against the host endpoint.
        hostHeartbeatFuture = scheduler.scheduleAtFixedRate(() -> heartbeatByHost(param, callId), 0, 5, TimeUnit.SECONDS);
    }

    public LiveData<ApiResponse<CallFinishData>> fetchCallFinishData(long callId) {
        CallParam param = new CallParam(callId);
        return ApiClient.createService(CallApi.class).getCallRecord(param);
    }

    public LiveData<ApiResponse<MatchData>> fetchMatchData() {
        BaseParam param = new BaseParam();
        return ApiClient.createService(CallApi.class).getSpeedDatingMatch(param);
    }

    public LiveData<ApiResponse<Boolean>> checkCallAvailable() {
        BaseParam param = new BaseParam();
        // Returns the getHighestWorkPrice response, whose data is a Boolean.
        return ApiClient.createService(CallApi.class).getHighestWorkPrice(param);
    }
}
