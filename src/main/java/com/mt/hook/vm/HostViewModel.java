/*
 * Backs a host's income and availability screens by turning simple arguments into HostIncomeApi
 * requests and returning their LiveData for the caller to observe. It also builds three picker
 * lists (heights, hours, weights) on a background pool and posts them to LiveData that the screen
 * reads through the getters. The same two-thread pool runs a heartbeat every 10 seconds, started
 * by startHeartbeat and ended by stopHeartbeat, which onCleared also calls. The request* methods
 * need a running pool, so call them before stopHeartbeat or after a later startHeartbeat, which
 * builds a new pool.
 */
package com.mt.hook.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mt.hook.api.ApiCallback;
import com.mt.hook.api.params.AnchorParam;
import com.mt.hook.api.params.BaseParam;
import com.mt.hook.api.params.DailyIncomeParam;
import com.mt.hook.data.model.DailyIncome;
import com.mt.hook.data.model.HostIncomeDate;
import com.mt.hook.data.model.HostTotalIncome;
import com.mt.hook.data.model.WalletEarningDetail;
import com.mt.hook.api.ApiClient;
import com.mt.hook.network.api.HostIncomeApi;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.utils.LogUtils;
import com.mt.hook.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class HostViewModel extends ViewModel {

	private static final String TAG = HostViewModel.class.getName();

	/**
	 * Handle of the most recently scheduled heartbeat, kept so stopHeartbeat can cancel it.
	 */
	private ScheduledFuture<?> heartbeatFuture;

	/**
	 * Shared by the heartbeat and the list loads; not final because startHeartbeat replaces it
	 * once it has been shut down.
	 */
	private ScheduledExecutorService executor = Executors.newScheduledThreadPool(2);

	private MutableLiveData<ArrayList<String>> heightOptions = new MutableLiveData<>();

	private MutableLiveData<List<String>> hourLabels = new MutableLiveData<>();

	private MutableLiveData<ArrayList<String>> weightOptions = new MutableLiveData<>();

	/**
	 * Pads single-digit hours with a leading zero, e.g. 7 gives "07:00" while 13 gives "13:00".
	 */
	private String formatHour(int val) {
		StringBuffer sb = new StringBuffer();
		if (val < 10) {
			sb.append("0");
		}
		sb.append(val).append(":00");
		return sb.toString();
	}

	/**
	 * Fires one asynchronous heartbeat; either outcome is only logged, so a failed call does not
	 * stop the schedule.
	 */
	private void sendHeartbeat() {
		ApiClient.createService(HostIncomeApi.class)
				.hostMatchHeartbeat(
						new BaseParam()
				).enqueue(
						new ApiCallback<ApiResponse>() {

							@Override
							public void onFailed(String error) {
								LogUtils.error(TAG, "heartbeatByMatch failed");
							}

							@Override
							public void onSucceed(ApiResponse response) {
								LogUtils.debug(TAG,"heartbeatByMatch successfully");
							}
						}
				);
	}

	/**
	 * Produces 41 entries, "150" through "190" inclusive; postValue is used because this runs on a
	 * pool thread, not the main thread.
	 */
	private void loadHeightOptions() {
		try {
			ArrayList<String> items = new ArrayList<>();
			for (int i = 150; i <= 190; i++) {
				items.add(i + "");
			}
			heightOptions.postValue(items);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Produces 24 labels, "00:00" through "23:00".
	 */
	private void loadHourLabels() {
		try {
			List<String> items = new ArrayList<>();
			for (int i = 0; i < 24; i++) {
				items.add(formatHour(i));
			}
			hourLabels.postValue(items);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Produces 51 entries, "40" through "90" inclusive.
	 */
	private void loadWeightOptions() {
		try {
			ArrayList<String> items = new ArrayList<>();
			for (int i = 40; i <= 90; i++) {
				items.add(i + "");
			}
			weightOptions.postValue(items);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The date is sent as a year-month-day string together with the month flag taken from the same
	 * HostIncomeDate.
	 */
	public LiveData<ApiResponse<DailyIncome>> getDailyIncome(HostIncomeDate hostIncomeDate) {
		String date = TimeUtils.formatDate(hostIncomeDate.getDate().getTime(), "yyyy-MM-dd");
		DailyIncomeParam param = new DailyIncomeParam(date, hostIncomeDate.isMonth());
		return ApiClient.createService(HostIncomeApi.class).getDailyIncome(param);
	}

	public LiveData<ApiResponse<List<WalletEarningDetail>>> getWalletEarnings(int timestamp, int limit) {
		// AnchorParam takes limit first and timestamp second, the reverse of this method's
		// parameter order.
		AnchorParam param = new AnchorParam(limit, timestamp);
		return ApiClient.createService(HostIncomeApi.class).getProfitDetails(param);
	}

	public LiveData<ApiResponse<HostTotalIncome>> getTotalIncome() {
		BaseParam param = new BaseParam();
		return ApiClient.createService(HostIncomeApi.class).getHostTotalProfit(param);
	}

	public MutableLiveData<ArrayList<String>> getHeightOptions() {
		return heightOptions;
	}

	public MutableLiveData<List<String>> getHourLabels() {
		return hourLabels;
	}

	public MutableLiveData<ArrayList<String>> getWeightOptions() {
		return weightOptions;
	}

	/**
	 * Returns at once; observers of getHeightOptions receive the list once the pool task posts it.
	 */
	public void requestHeightOptions() {
		executor.submit(() -> {
			loadHeightOptions();
		});
	}

	public void requestHourLabels() {
		executor.submit(() -> {
			loadHourLabels();
		});
	}

	public void requestWeightOptions() {
		executor.submit(() -> {
			loadWeightOptions();
		});
	}

	/**
	 * Sends the setHostMatchOn request with a default BaseParam and returns its LiveData.
	 */
	public LiveData<ApiResponse> getHostStatus() {
		BaseParam params = new BaseParam();
		return ApiClient.createService(HostIncomeApi.class).setHostMatchOn(params);
	}

	/**
	 * The first heartbeat runs immediately (initial delay 0), then every 10 seconds.
	 */
	public void startHeartbeat() {
		if (executor == null || executor.isShutdown()) {
			executor = Executors.newScheduledThreadPool(2);
		}
		heartbeatFuture = executor.scheduleAtFixedRate(() -> {
			sendHeartbeat();
		}, 0, 10, TimeUnit.SECONDS);
	}

	/**
	 * cancel(true) may interrupt a running heartbeat; shutdown lets already submitted list loads
	 * finish but rejects new tasks until startHeartbeat creates a new pool.
	 */
	public void stopHeartbeat() {
		if (heartbeatFuture != null) {
			heartbeatFuture.cancel(true);
		}
		if (executor != null) {
			executor.shutdown();
		}
	}

	/**
	 * Stops the heartbeat when the ViewModel is discarded so the schedule does not outlive the
	 * screen.
	 */
	@Override
	protected void onCleared() {
		super.onCleared();
		stopHeartbeat();
	}

}
