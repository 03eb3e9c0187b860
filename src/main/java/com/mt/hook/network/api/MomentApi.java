package com.mt.hook.network.api;

import androidx.lifecycle.LiveData;

import com.mt.hook.api.params.AnchorParam;
import com.mt.hook.api.params.MomentDetailParam;
import com.mt.hook.api.params.MomentLikeParam;
import com.mt.hook.api.params.MomentListParam;
import com.mt.hook.api.params.PostMomentParam;
import com.mt.hook.api.params.RemoveMomentParam;
import com.mt.hook.data.model.Moment;
import com.mt.hook.data.model.MomentDetail;
import com.mt.hook.data.model.MomentLike;
import com.mt.hook.network.response.ApiResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 首页--动态
 */

public interface MomentApi {

    /**作用
     * 当前用户发布动态*/
    @POST("/moment/pub/message")
    LiveData<ApiResponse> publishMoment(@Body PostMomentParam param);

    /**作用
     * 动态列表*/
    @POST("/moment/list")
    LiveData<ApiResponse<List<Moment>>> getMomentList(@Body MomentListParam param);

    /**作用
     * 删除动态*/
    @POST("/moment/remove")
    LiveData<ApiResponse> removeMoment(@Body RemoveMomentParam param);

    /**作用
     * 动态通知列表*/
    @POST("/moment/notice/list")
    LiveData<ApiResponse<MomentLike>> getMomentLikes(@Body AnchorParam anchorId);

    /**作用
     * 获取动态详情*/
    @POST("/moment/get")
    LiveData<ApiResponse<MomentDetail>> getMomentDetail(@Body MomentDetailParam param);

    /**作用
     * 点赞*/
    @POST("/moment/like")
    LiveData<ApiResponse<Boolean>> likeMoment(@Body MomentLikeParam param);
}
