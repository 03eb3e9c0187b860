/*
 * Declares the follow, fans and block endpoints. The follow and fans lists take RelationParam,
 * while the block list takes AnchorParam. All three lists return List<FollowOrFans>.
 */
package com.mt.hook.network.api;

import androidx.lifecycle.LiveData;

import com.mt.hook.api.params.AnchorParam;
import com.mt.hook.api.params.FollowParam;
import com.mt.hook.api.params.RelationParam;
import com.mt.hook.data.model.FollowOrFans;
import com.mt.hook.network.response.ApiResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * blackUser posts to the same /relation/black path, with the same FollowParam body, as
 * AppApi.blockUser.
 */
public interface RelationApi {

    /**作用
     * 获取用户关注了的列表*/
    @POST("/relation/list/follow")
    LiveData<ApiResponse<List<FollowOrFans>>> getFollowList(@Body RelationParam param);

    /**作用
     * 拉黑*/
    @POST("/relation/black")
    LiveData<ApiResponse> blackUser(@Body FollowParam followParam);

    /**作用
     * 关注*/
    @POST("/relation/follow")
    LiveData<ApiResponse> followUser(@Body FollowParam param);

    /**作用
     * 获取粉丝列表*/
    @POST("/relation/list/fans")
    LiveData<ApiResponse<List<FollowOrFans>>> getFansList(@Body RelationParam param);

    /**作用
     * 黑名单列表*/
    @POST("/relation/list/black")
    LiveData<ApiResponse<List<FollowOrFans>>> getBlackList(@Body AnchorParam anchorId);
}
