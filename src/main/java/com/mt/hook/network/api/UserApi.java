/*
 * Declares the user and host profile endpoints. These cover user info (also during a call), host
 * certification info, work heads and workbench data, level displays and level info, rankings, gift
 * summaries, treasure boxes, starring a host, labels, profile updates, invite code checks, host
 * registration, private content purchase, the country list and the guest message state. Every
 * method returns LiveData. Several bodies are shared: UserInfoParam for both user lookups, and
 * GiftListParam for the guard ranking and both gift summaries. RegisterInfoParam, used for the
 * invite code check and host registration, comes from the data.model package rather than
 * api.params.
 */
package com.mt.hook.network.api;

import androidx.lifecycle.LiveData;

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
import com.mt.hook.data.model.Gift;
import com.mt.hook.data.model.HostProInfo;
import com.mt.hook.data.model.Label;
import com.mt.hook.data.model.LevelDisplay;
import com.mt.hook.data.model.LevelInfo;
import com.mt.hook.data.model.Rank;
import com.mt.hook.data.model.RegisterInfoParam;
import com.mt.hook.data.model.SendMsgState;
import com.mt.hook.data.model.Treasure;
import com.mt.hook.data.model.UserInfo;
import com.mt.hook.data.model.WorkHeads;
import com.mt.hook.data.model.WorkbenchData;
import com.mt.hook.network.response.ApiResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * getUserRanking and getGuardRanking both yield Rank but take different bodies, RankParam and
 * GiftListParam. setUserInfo returns the resulting UserInfo, not just a status.
 */
public interface UserApi {

    /**作用
     * 查询用户信息*/
    @POST("/user/get")
    LiveData<ApiResponse<UserInfo>> getUserInfo(@Body UserInfoParam userIdParam);

    /**作用
     * 获取主播认证信息*/
    @POST("/host/pro/get")
    LiveData<ApiResponse<HostProInfo>> getHostProInfo(@Body BaseParam hostIdParam);

    /**作用
     * 通话中获取对方资料*/
    @POST("/user/get/in/call")
    LiveData<ApiResponse<UserInfo>> getUserInCall(@Body UserInfoParam userIdParam);

    /**作用
     * 获取头像配置数据*/
    @POST("/host/head/conf")
    LiveData<ApiResponse<WorkHeads>> getHostWorkHeads(@Body BaseParam hostId);

    /**
     * Reads workbench data with a plain BaseParam; setWorkbenchInfo writes it back with
     * WorkbenchSetParam under /host/pro/set/workInfo.
     */
    @POST("/host/getWorkInfo")
    LiveData<ApiResponse<WorkbenchData>> getWorkbenchData(@Body BaseParam hostId);

    /**作用
     * 获取等级展示信息*/
    @POST("/level/info")
    LiveData<ApiResponse<List<LevelDisplay>>> getLevelDisplays(@Body BaseParam param);

    /**
     * 作用
     * 获取榜单数据
     */
    @POST("/user/list/ranking")
    LiveData<ApiResponse<Rank>> getUserRanking(@Body RankParam rankParam);

    /**
     * 获取守护榜单
     */
    @POST("/user/guard/list/ranking")
    LiveData<ApiResponse<Rank>> getGuardRanking(@Body GiftListParam param);

    /**
     * Returns a single LevelInfo object, while getLevelDisplays returns a List<LevelDisplay> from
     * /level/info; both take only BaseParam.
     */
    @POST("/user/getLevelInfo")
    LiveData<ApiResponse<LevelInfo>> getLevelInfo(@Body BaseParam userIdParam);

    /**作用
     * 送出礼物汇总*/
    @POST("/gift/list/send/summary")
    LiveData<ApiResponse<List<Gift>>> getGiftSendSummary(@Body GiftListParam param);

    /**
     * 收到礼物汇总
     */
    @POST("/gift/list/receive/summary")
    LiveData<ApiResponse<List<Gift>>> getGiftReceiveSummary(@Body GiftListParam param);

    /**作用
     * 设置主播认证信息*/
    @POST("/host/set/proInfo")
    LiveData<ApiResponse> setHostProInfo(@Body HostSetInfoParam infoParam);

    /**
     * 获取宝箱数据
     */
    @POST("/guest/get/box")
    LiveData<ApiResponse<List<Treasure>>> getTreasureBox(@Body BaseParam param);

    /**作用
     * 观众收藏主播*/
    @POST("/guest/set/star")
    LiveData<ApiResponse> setStar(@Body SetStarParam infoParam);

    /**作用
     * 获取标签列表*/
    @POST("/host/list/label")
    LiveData<ApiResponse<List<Label>>> getLabelList(@Body LabelListParam param);

    /**作用
     * 设置用户信息*/
    @POST("/user/set")
    LiveData<ApiResponse<UserInfo>> setUserInfo(@Body UserSetParam param);

    /**作用
     * 校验邀请码*/
    @POST("/host/check/invitecode")
    LiveData<ApiResponse> checkInviteCode(@Body RegisterInfoParam param);

    /**作用
     * 主播注册时保存信息*/
    @POST("/host/reg/set/info")
    LiveData<ApiResponse> registerHostInfo(@Body RegisterInfoParam param);

    /**
     * 购买主播的私密内容*/
    @POST("/user/buy/private")
    LiveData<ApiResponse<String>> buyPrivate(@Body BuyPrivateParam param);

    /**作用
     * 获取国家列表*/
    @POST("/main/list/country")
    LiveData<ApiResponse<List<String>>> getCountryList(@Body BaseParam userId);

    /**作用
     * 工作台中更新主播资料*/
    @POST("/host/pro/set/workInfo")
    LiveData<ApiResponse> setWorkbenchInfo(@Body WorkbenchSetParam param);

    /**作用
     * 获取观众发消息状态*/
    @POST("/guest/textbox")
    LiveData<ApiResponse<SendMsgState>> getSendMsgState(@Body TheirIdParam param);
}
