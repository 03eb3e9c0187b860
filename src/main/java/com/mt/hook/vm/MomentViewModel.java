/*
 * Wraps MomentApi for liking, listing, viewing, publishing and removing moments; each method
 * builds one request object and returns a new LiveData, with paging driven by the caller through
 * the lastMoment cursor.
 */
package com.mt.hook.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.mt.hook.api.params.AnchorParam;
import com.mt.hook.api.params.MomentDetailParam;
import com.mt.hook.api.params.MomentLikeParam;
import com.mt.hook.api.params.MomentListParam;
import com.mt.hook.api.params.PostMomentParam;
import com.mt.hook.api.params.RemoveMomentParam;
import com.mt.hook.data.model.FileUploadToken;
import com.mt.hook.data.model.Moment;
import com.mt.hook.data.model.MomentDetail;
import com.mt.hook.data.model.MomentLike;
import com.mt.hook.api.ApiClient;
import com.mt.hook.network.api.MomentApi;
import com.mt.hook.network.response.ApiResponse;

import java.util.List;

public class MomentViewModel extends ViewModel {

	/**
	 * Public, mutable scope values that this class never reads.
	 */
	public static String scopeAll = "ALL";
	public static String scopeTheir = "THEIR";

	/**
	 * The uid and the like flag are passed straight into MomentLikeParam.
	 */
	public LiveData<ApiResponse<Boolean>> likeMoment(long uid, boolean intent) {
		MomentLikeParam param = new MomentLikeParam(uid, intent);
		return ApiClient.createService(MomentApi.class).likeMoment(param);
	}

	/**
	 * AnchorParam takes limit then timestamp, matching this method's order.
	 */
	public LiveData<ApiResponse<MomentLike>> getMomentLikes(int limit, int timestamp) {
		AnchorParam param = new AnchorParam(limit, timestamp);
		return ApiClient.createService(MomentApi.class).getMomentLikes(param);
	}

	public LiveData<ApiResponse<MomentDetail>> getMomentDetail(int scheme, int limit, long momentId) {
		MomentDetailParam param = new MomentDetailParam(scheme, limit, momentId);
		return ApiClient.createService(MomentApi.class).getMomentDetail(param);
	}

	/**
	 * First page of a list, requested with a lastMoment cursor of 0.
	 */
	public LiveData<ApiResponse<List<Moment>>> getMoments(int scheme, int limit, String categoryId) {
		return getMomentPage(scheme, limit, categoryId, 0L);
	}

	/**
	 * For later pages the caller passes the last moment it already has as lastMoment.
	 */
	public LiveData<ApiResponse<List<Moment>>> getMomentPage(int scheme, int limit,
	                                                         String categoryId, long lastMoment) {
		MomentListParam param = new MomentListParam(scheme, limit, categoryId, lastMoment);
		return ApiClient.createService(MomentApi.class).getMomentList(param);
	}

	/**
	 * A content type containing "image" sends the filename as the photo name with an empty video
	 * name; any other type, e.g. "video/mp4", does the reverse, so exactly one name is non-empty.
	 */
	public LiveData<ApiResponse> postMoment(String text, FileUploadToken uploadToken,
	                                        int width, int height) {
		String photoName;
		String videoName;
		if (uploadToken.getContentType().contains("image")) {
			photoName = uploadToken.getFilename();
			videoName = "";
		} else {
			photoName = "";
			videoName = uploadToken.getFilename();
		}
		PostMomentParam param = new PostMomentParam(text, photoName, videoName, width, height);
		return ApiClient.createService(MomentApi.class).publishMoment(param);
	}

	/**
	 * Sends the moment id in a RemoveMomentParam to the removeMoment endpoint.
	 */
	public LiveData<ApiResponse> removeMoment(long momentId) {
		RemoveMomentParam param = new RemoveMomentParam(momentId);
		return ApiClient.createService(MomentApi.class).removeMoment(param);
	}
}
