/*
 * Wraps the user, host, workbench, gift, ranking and messaging calls of UserApi for the UI layer.
 * Each method builds the matching parameter object, gets a UserApi service from ApiClient and
 * returns that service's LiveData unchanged, so the caller observes the returned LiveData for its
 * ApiResponse. The ViewModel keeps no fields, so the methods are independent and may be called in
 * any order.
 */
package com.mt.hook.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.mt.hook.api.params.BaseParam;
import com.mt.hook.api.params.BuyPrivateParam;
import com.mt.hook.api.params.GiftListParam;
import com.mt.hook.api.params.HostSetInfoParam;
import com.mt.hook.api.params.LabelListParam;
import com.mt.hook.api.params.RankParam;
import com.mt.hook.api.params.SetStarParam;
import com.mt.hook.api.params.TheirIdParam;
import com.mt.hook.api.params.UserInfoParam;
import com.mt.hook.api.params.UserSetParam;
import com.mt.hook.api.params.WorkbenchSetParam;
import com.mt.hook.api.ApiClient;
import com.mt.hook.network.response.ApiResponse;
import com.mt.hook.network.api.UserApi;
import com.mt.hook.data.model.Gift;
import com.mt.hook.data.model.HostProInfo;
import com.mt.hook.data.model.Label;
import com.mt.hook.data.model.LevelDisplay;
import com.mt.hook.data.model.LevelInfo;
import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.data.model.Rank;
import com.mt.hook.data.model.RegisterInfoParam;
import com.mt.hook.data.model.SendMsgState;
import com.mt.hook.data.model.Treasure;
import com.mt.hook.data.model.UserInfo;
import com.mt.hook.data.model.WorkHeads;
import com.mt.hook.data.model.WorkbenchData;
import com.mt.hook.data.model.WorkbenchLabel;

import java.util.List;

public class UserViewModel extends ViewModel {

    public UserViewModel() {
    }

    //*************用户信息***********************************************************************************//

    public LiveData<ApiResponse<UserInfo>> getUserInfo(long uid) {
        // Delegates with statRoom false, so this is the same request as fetchUserInfo(uid, false).
        return fetchUserInfo(uid, false);
    }

    public LiveData<ApiResponse<UserInfo>> fetchUserInfo(long uid, boolean statRoom) {
        // statRoom is sent inside UserInfoParam next to the uid; both variants reach the same
        // getUserInfo endpoint.
        UserInfoParam param = new UserInfoParam(uid, statRoom);
        UserApi api = ApiClient.createService(UserApi.class);
        return api.getUserInfo(param);
    }

    public LiveData<ApiResponse<UserInfo>> getUserBasicInfo(long uid) {
        // Builds the same parameter as getUserInfo but sends it to getUserInCall, a different
        // endpoint.
        UserInfoParam param = new UserInfoParam(uid, false);
        UserApi api = ApiClient.createService(UserApi.class);
        return api.getUserInCall(param);
    }

    public LiveData<ApiResponse<UserInfo>> updateUserInfo(String username, String avatar, int sex, long birthDay, String memo, String sign) {
        // All six values go into one UserSetParam and are sent together to setUserInfo.
        UserSetParam param = new UserSetParam(username, avatar, sex, birthDay, memo, sign);
        UserApi api = ApiClient.createService(UserApi.class);
        return api.setUserInfo(param);
    }

    public LiveData<ApiResponse<UserInfo>> updateBasicUserInfo(String username, String avatar, long birthDay) {
        // Uses the four-argument UserSetParam constructor with a trailing true and no sex, memo or
        // sign; the request still goes to setUserInfo, the same endpoint as updateUserInfo.
        UserSetParam param = new UserSetParam(username, avatar, birthDay, true);
        UserApi api = ApiClient.createService(UserApi.class);
        return api.setUserInfo(param);
    }

    //*************注册信息***********************************************************************************//

    public LiveData<ApiResponse> updateRegisterInfo(RegisterInfoParam param) {
        UserApi api = ApiClient.createService(UserApi.class);
        // The caller builds the RegisterInfoParam, and it is passed to registerHostInfo unchanged.
        return api.registerHostInfo(param);
    }

    public LiveData<ApiResponse> register(RegisterInfoParam param) {
        UserApi api = ApiClient.createService(UserApi.class);
        // The caller's param goes unchanged to the checkInviteCode endpoint.
        return api.checkInviteCode(param);
    }

    //*************主播信息***********************************************************************************//

    public LiveData<ApiResponse> updateHostInfo(long uid, String phone, String wechat, List<WorkbenchLabel> workbenchLabels, List<Label> labels, List<PrivatePhotos> beautyPrivatePhotos, List<PrivatePhotos> livingPrivatePhotos) {
        // Every list is handed to HostSetInfoParam in the order of the arguments; nothing is
        // checked here, so null lists reach the parameter object as given.
        HostSetInfoParam param = new HostSetInfoParam(uid, phone, wechat, workbenchLabels, labels, beautyPrivatePhotos, livingPrivatePhotos);
        UserApi api = ApiClient.createService(UserApi.class);
        return api.setHostProInfo(param);
    }

    /**
     * Takes no uid, unlike getUserInfo, so the request carries only what BaseParam holds.
     */
    public LiveData<ApiResponse<HostProInfo>> getHostProInfo() {
        BaseParam param = new BaseParam();
        UserApi api = ApiClient.createService(UserApi.class);
        return api.getHostProInfo(param);
    }

    public LiveData<ApiResponse<List<Label>>> getLabelList() {
        // Passes null as the query, while searchLabels passes the caller's text to the same
        // getLabelList endpoint.
        LabelListParam param = new LabelListParam(null);
        UserApi api = ApiClient.createService(UserApi.class);
        return api.getLabelList(param);
    }

    public LiveData<ApiResponse<List<Label>>> searchLabels(String query) {
        LabelListParam param = new LabelListParam(query);
        UserApi api = ApiClient.createService(UserApi.class);
        return api.getLabelList(param);
    }

    public LiveData<ApiResponse<List<LevelDisplay>>> getLevelDisplayList() {
        BaseParam param = new BaseParam();
        UserApi api = ApiClient.createService(UserApi.class);
        return api.getLevelDisplays(param);
    }

    //*************工作页信息***********************************************************************************//


    public LiveData<ApiResponse<WorkbenchData>> getWorkbenchData() {
        BaseParam param = new BaseParam();
        UserApi api = ApiClient.createService(UserApi.class);
        return api.getWorkbenchData(param);
    }

    public LiveData<ApiResponse> updateWorkbench(String localId, List<String> localLabels, List<PrivatePhotos> beautyIds, List<PrivatePhotos> livingIds) {
        // WorkbenchSetParam takes beautyIds before localLabels, so those two change places
        // compared with this method's parameters.
        WorkbenchSetParam param = new WorkbenchSetParam(localId, beautyIds, localLabels, livingIds);
        UserApi api = ApiClient.createService(UserApi.class);
        return api.setWorkbenchInfo(param);
    }




    //*************头像***********************************************************************************//



    public LiveData<ApiResponse<WorkHeads>> getWorkHeads() {
        BaseParam param = new BaseParam();
        UserApi api = ApiClient.createService(UserApi.class);
        return api.getHostWorkHeads(param);
    }

    //*************在线国家标签***********************************************************************************//

    public LiveData<ApiResponse<List<String>>> getTagNames() {
        BaseParam param = new BaseParam();
        UserApi api = ApiClient.createService(UserApi.class);
        return api.getCountryList(param);
    }

    //*************礼物***********************************************************************************//

    public LiveData<ApiResponse<List<Gift>>> getGiftList(long uid) {
        // Passes the fixed values 100 and 0 in the two positions where getGiftRank passes page and
        // count, followed by the uid, and sends them to getGiftReceiveSummary.
        GiftListParam param = new GiftListParam(100, 0, uid);
        UserApi api = ApiClient.createService(UserApi.class);
        return api.getGiftReceiveSummary(param);
    }

    public LiveData<ApiResponse<List<Gift>>> getReceivedGifts(long uid) {
        // Builds the same fixed parameter as getGiftList, but sends it to getGiftSendSummary.
        GiftListParam param = new GiftListParam(100, 0, uid);
        UserApi api = ApiClient.createService(UserApi.class);
        return api.getGiftSendSummary(param);
    }

    public LiveData<ApiResponse<List<Treasure>>> getTreasureList() {
        BaseParam param = new BaseParam();
        UserApi api = ApiClient.createService(UserApi.class);
        return api.getTreasureBox(param);
    }

    public LiveData<ApiResponse<Rank>> getGiftRank(int page, int count, long uid) {
        // Here page and count come from the caller, in the order GiftListParam takes them, and the
        // result is a Rank rather than a list.
        GiftListParam param = new GiftListParam(page, count, uid);
        UserApi api = ApiClient.createService(UserApi.class);
        return api.getGuardRanking(param);
    }

    public LiveData<ApiResponse<LevelInfo>> getLevelInfo() {
        BaseParam param = new BaseParam();
        UserApi api = ApiClient.createService(UserApi.class);
        return api.getLevelInfo(param);
    }

    public LiveData<ApiResponse<Rank>> getRank(int page, int count, String type, int rankType) {
        // RankParam takes type and rankType first, then page and count, the reverse of this
        // method's parameter order.
        RankParam param = new RankParam(type, rankType, page, count);
        UserApi api = ApiClient.createService(UserApi.class);
        return api.getUserRanking(param);
    }

    public LiveData<ApiResponse<String>> buyPrivate(int privatePhotosId) {
        BuyPrivateParam param = new BuyPrivateParam(privatePhotosId);
        UserApi api = ApiClient.createService(UserApi.class);
        return api.buyPrivate(param);
    }


    public LiveData<ApiResponse<SendMsgState>> getSendMsgState(long uid) {
        // The uid is the only value sent, wrapped in TheirIdParam.
        TheirIdParam param = new TheirIdParam(uid);
        UserApi api = ApiClient.createService(UserApi.class);
        return api.getSendMsgState(param);
    }

    public LiveData<ApiResponse> setStar(int type, long id, long roomId, long userId, List<Integer> userIds) {
        // SetStarParam takes id before type, the reverse of this method's parameter order,
        // followed by roomId and the userIds list.
        SetStarParam param = new SetStarParam(id, type, roomId, userIds);
        UserApi api = ApiClient.createService(UserApi.class);
        return api.setStar(param);
    }
}
