/*
 * Holds no state: each method builds one request object and returns the LiveData of a single
 * AppApi or RelationApi call, so every call starts a fresh request.
 */
package com.mt.hook.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.mt.hook.api.params.BaseParam;
import com.mt.hook.api.params.CheckVersion;
import com.mt.hook.api.params.FollowParam;
import com.mt.hook.api.params.LocationParam;
import com.mt.hook.api.params.ReportParam;
import com.mt.hook.api.params.ShortIdParam;
import com.mt.hook.data.model.HostState;
import com.mt.hook.data.model.IpToCountry;
import com.mt.hook.data.model.OnlineNumber;
import com.mt.hook.data.model.ReportReason;
import com.mt.hook.data.model.VersionInfo;
import com.mt.hook.api.ApiClient;
import com.mt.hook.network.api.AppApi;
import com.mt.hook.network.api.RelationApi;
import com.mt.hook.network.response.ApiResponse;

import java.util.List;

public class MiscViewModel extends ViewModel {

	public LiveData<ApiResponse> followHost(long hostId) {
		// Sends FollowParam with true to the follow endpoint.
		FollowParam param = new FollowParam(hostId, true);
		return ApiClient.createService(RelationApi.class).followUser(param);
	}

	public LiveData<ApiResponse<OnlineNumber>> getOnlineNumber() {
		BaseParam param = new BaseParam();
		return ApiClient.createService(AppApi.class).getOnlineNumber(param);
	}

	/**
	 * Returns the string list from the getHostImages endpoint.
	 */
	public LiveData<ApiResponse<List<String>>> getStringOptions() {
		BaseParam param = new BaseParam();
		return ApiClient.createService(AppApi.class).getHostImages(param);
	}

	public LiveData<ApiResponse<List<HostState>>> getHostStates() {
		BaseParam param = new BaseParam();
		return ApiClient.createService(AppApi.class).getHostStates(param);
	}

	public LiveData<ApiResponse<List<ReportReason>>> getReportReasons() {
		BaseParam param = new BaseParam();
		return ApiClient.createService(AppApi.class).getReportReasons(param);
	}

	/**
	 * CheckVersion is sent with its default construction and no extra fields set.
	 */
	public LiveData<ApiResponse<VersionInfo>> getVersionInfo() {
		CheckVersion param = new CheckVersion();
		return ApiClient.createService(AppApi.class).checkVersion(param);
	}

	/**
	 * Sends the timestamp in a ShortIdParam to getUserTimestamp and returns a Long result.
	 */
	public LiveData<ApiResponse<Long>> getShortId(long timestamp) {
		ShortIdParam param = new ShortIdParam(timestamp);
		return ApiClient.createService(AppApi.class).getUserTimestamp(param);
	}

	public LiveData<ApiResponse<IpToCountry>> getIpCountry() {
		BaseParam param = new BaseParam();
		return ApiClient.createService(AppApi.class).getCountryByIp(param);
	}

	/**
	 * The reason supplies both its id and its content; ReportParam takes callerUid before uuid,
	 * the reverse of this method's order.
	 */
	public LiveData<ApiResponse> reportHost(String uuid, ReportReason reason, long callerUid,
	                                        String type, boolean emergency) {
		ReportParam param = new ReportParam(
				reason.getId(),
				reason.getContent(),
				callerUid,
				uuid,
				type,
				emergency);
		return ApiClient.createService(AppApi.class).reportContent(param);
	}

	/**
	 * Sends latitude, longitude and country to the reportPosition endpoint.
	 */
	public LiveData<ApiResponse> updateLocation(double lat, double lon, String country) {
		LocationParam param = new LocationParam(lat, lon, country);
		return ApiClient.createService(AppApi.class).reportPosition(param);
	}
}
