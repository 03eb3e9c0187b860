/*
 * Builds request parameter objects for follow, fan and block-list calls and hands each to a
 * RelationApi service obtained from ApiClient, returning that service's LiveData response
 * unchanged. No state is held between calls: every method creates its own parameter object and
 * service, so the methods can be called in any order and each result arrives only through the
 * LiveData it returns.
 */
package com.mt.hook.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.mt.hook.api.params.AnchorParam;
import com.mt.hook.api.params.FollowParam;
import com.mt.hook.api.params.RelationParam;
import com.mt.hook.api.ApiClient;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.network.api.RelationApi;
import com.mt.hook.data.model.FollowOrFans;
import com.mt.hook.data.model.UserBase;

import java.util.List;

public class RelationViewModel extends ViewModel {

    public LiveData<ApiResponse<List<FollowOrFans>>> getAnchorFansList(int page, int count) {
        // AnchorParam takes count before page, the reverse of this method's argument order, so the
        // two values trade places here.
        AnchorParam param = new AnchorParam(count, page);
        RelationApi relationApi = ApiClient.createService(RelationApi.class);
        return relationApi.getBlackList(param);
    }
    public LiveData<ApiResponse> updateFollowState(FollowOrFans fans) {
        UserBase userBase = fans.getUserBase();
        // The flag sent to blackUser is the opposite of the entry's current isBlack value: an
        // entry marked black yields false, one not marked yields true. The uid is read from the
        // nested UserBase.
        FollowParam param = new FollowParam(userBase.getUid(), !fans.isBlack());
        RelationApi relationApi = ApiClient.createService(RelationApi.class);
        return relationApi.blackUser(param);
    }

    public LiveData<ApiResponse<List<FollowOrFans>>> getFollowList(int page, int count, long hostId) {
        // RelationParam takes page, count and hostId in the same order as the arguments;
        // getFansList builds the identical parameter for a different endpoint.
        RelationParam param = new RelationParam(page, count, hostId);
        RelationApi relationApi = ApiClient.createService(RelationApi.class);
        return relationApi.getFollowList(param);
    }

    public LiveData<ApiResponse<List<FollowOrFans>>> getFansList(int page, int count, long hostId) {
        RelationParam param = new RelationParam(page, count, hostId);
        RelationApi relationApi = ApiClient.createService(RelationApi.class);
        return relationApi.getFansList(param);
    }

    /**
     * follow passes as given; true follows, false undoes a follow.
     */
    public LiveData<ApiResponse> setFollowState(long hostId, boolean follow) {
        FollowParam param = new FollowParam(hostId, follow);
        RelationApi relationApi = ApiClient.createService(RelationApi.class);
        return relationApi.followUser(param);
    }
}
