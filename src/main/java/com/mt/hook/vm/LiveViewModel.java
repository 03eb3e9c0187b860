/*
 * Drives a live session: it wraps LiveApi calls that open, close, enter and end a live, each
 * returning LiveData, and runs a heartbeat every 5 seconds on a scheduled pool. When a heartbeat
 * comes back with an unsuccessful body whose status is F_NOT_FOUND, notFoundFlag is set to true so
 * the screen, observing it through getNotFoundFlag, can react. startHeartbeat builds a fresh pool
 * if stopHeartbeat has shut the old one, while onCleared only shuts the pool down.
 */
package com.mt.hook.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mt.hook.api.ApiCallback;
import com.mt.hook.api.params.BaseParam;
import com.mt.hook.api.params.LiveEndParam;
import com.mt.hook.api.params.TheirIdParam;
import com.mt.hook.data.model.Anchor;
import com.mt.hook.data.model.live.LiveEntry;
import com.mt.hook.data.model.live.LiveOpen;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.api.ApiClient;
import com.mt.hook.network.api.LiveApi;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.network.response.ErrorCode;
import com.mt.hook.utils.LogUtils;
import com.mt.hook.utils.track.EventTracker;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class LiveViewModel extends ViewModel {

    private String TAG = LiveViewModel.class.getName();

    /**
     * Handle of the latest heartbeat task, used by stopHeartbeat to cancel it.
     */
    private ScheduledFuture<?> heartbeatFuture;

    /**
     * Only ever posted true in this class; nothing here resets it.
     */
    private MutableLiveData<Boolean> notFoundFlag = new MutableLiveData<>();

    private ScheduledExecutorService executor = Executors.newScheduledThreadPool(2);

    /**
     * One asynchronous heartbeat; failures at transport level are only logged.
     */
    private void sendHeartbeat() {
        ApiClient.createService(LiveApi.class)
                .liveHeartbeat(new BaseParam())
                .enqueue(
                        new ApiCallback<ApiResponse>() {
                            @Override
                            public void onFailed(String error) {
                                LogUtils.error(TAG, "heartbeatByLive failed");
                            }

                            @Override
                            public void onSucceed(ApiResponse response) {
                                // Tracked on every callback that reaches onSucceed, before the
                                // body's own success flag is checked.
                                EventTracker.track(UserManager.getInstance().getUser().getUid(), "heartBeat");

                                LogUtils.debug(TAG, "heartbeatByLive successfully");
                                // Other unsuccessful statuses are ignored; postValue is used
                                // because it may be called from any thread.
                                if (!response.isSuccess()) {
                                    if (response.getStatus() == ErrorCode.F_NOT_FOUND) {
                                        notFoundFlag.postValue(true);
                                    }
                                }
                            }
                        }
                );
    }

    /**
     * Calls the closeLive endpoint with a default BaseParam.
     */
    public LiveData<ApiResponse> getLiveStatus() {
        BaseParam baseParam = new BaseParam();
        return ApiClient.createService(LiveApi.class)
                .closeLive(baseParam);
    }

    public LiveData<ApiResponse<LiveEntry>> getLiveEntry(long hostId) {
        TheirIdParam param = new TheirIdParam(hostId);
        return ApiClient.createService(LiveApi.class)
                .getLiveEntry(param);
    }

    /**
     * Same as endLiveAt with an end time of 0.
     */
    public LiveData<ApiResponse<Anchor>> endLive(int bonus, int lastSave) {
        return endLiveAt(bonus, lastSave, 0L);
    }

    /**
     * Packs bonus, lastSave and endAt into LiveEndParam and returns the Anchor result from
     * getLiveAnchorList.
     */
    public LiveData<ApiResponse<Anchor>> endLiveAt(int bonus, int lastSave, long endAt) {
        LiveEndParam liveEndBody = new LiveEndParam(bonus, lastSave, endAt);
        return ApiClient.createService(LiveApi.class)
                .getLiveAnchorList(liveEndBody);
    }

    public MutableLiveData<Boolean> getNotFoundFlag() {
        return notFoundFlag;
    }

    /**
     * Runs the first heartbeat at once (delay 0) and then every 5 seconds.
     */
    public void startHeartbeat() {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newScheduledThreadPool(2);
        }
        heartbeatFuture = executor.scheduleAtFixedRate(() -> {
            sendHeartbeat();
        }, 0, 5, TimeUnit.SECONDS);
    }

    /**
     * Shutting down a ScheduledThreadPoolExecutor cancels its periodic tasks by default, so this
     * also ends the heartbeat.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        executor.shutdown();
    }

    public LiveData<ApiResponse<LiveOpen>> getLiveOpen() {
        return ApiClient.createService(LiveApi.class)
                .openLive(new BaseParam());
    }

    /**
     * Cancels the heartbeat with interrupt and shuts the pool down; a later startHeartbeat makes a
     * new pool.
     */
    public void stopHeartbeat() {
        if (heartbeatFuture != null) {
            heartbeatFuture.cancel(true);
        }
        if (executor != null) {
            executor.shutdown();
        }
    }
}
