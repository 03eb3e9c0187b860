/*
 * Declares the app's general server endpoints as a Retrofit service: configuration, IP country
 * lookup, a host's content and images, reports and report reasons, user time and position,
 * blocking, online counts, version check, chat translation, attribution upload and a foreground
 * heartbeat. Every method is a POST whose only argument is turned into the request body by the
 * Retrofit converter, and every reply is wrapped in ApiResponse. Methods returning Call send
 * nothing until the caller runs execute or enqueue. Methods returning LiveData work only because a
 * call adapter for LiveData is registered on the Retrofit instance.
 */
package com.mt.hook.network.api;

import androidx.lifecycle.LiveData;

import com.mt.hook.api.params.AfAttrDataParam;
import com.mt.hook.api.params.AppConfs;
import com.mt.hook.api.params.BaseParam;
import com.mt.hook.api.params.CheckVersion;
import com.mt.hook.api.params.FollowParam;
import com.mt.hook.api.params.LocationParam;
import com.mt.hook.api.params.ReportParam;
import com.mt.hook.api.params.ShortIdParam;
import com.mt.hook.api.params.TranslateParam;
import com.mt.hook.data.model.HostState;
import com.mt.hook.data.model.IpToCountry;
import com.mt.hook.data.model.OnlineNumber;
import com.mt.hook.data.model.ReportReason;
import com.mt.hook.data.model.VersionInfo;
import com.mt.hook.network.response.ApiResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each path starts with a slash, so Retrofit resolves it against the host root of the base URL and
 * drops any path the base URL holds. Four methods return Call: config, translate, attribution and
 * the heartbeat. A Retrofit Call runs only once, so a repeating heartbeat needs a new call or a
 * clone each time. Methods typed with a bare ApiResponse declare no payload type.
 */
public interface AppApi {

    // 获取配置信息
    @POST("/conf")
    Call<ApiResponse<AppConfs>> getAppConfig(@Body BaseParam param);

    /**
     * 请求IP国家地区码
     */
    @POST("/guest/country")
    LiveData<ApiResponse<IpToCountry>> getCountryByIp(@Body BaseParam bean);

    /**作用
     * 获取主播已发的内容列表*/
    @POST("/list/host/content")
    LiveData<ApiResponse<List<HostState>>> getHostStates(@Body BaseParam hostIdParam);

    /**作用
     * 获取主播图片列表*/
    @POST("/list/host/img")
    LiveData<ApiResponse<List<String>>> getHostImages(@Body BaseParam hostIdParam);

    /**
     * 举报内容
     */
    @POST("/report")
    LiveData<ApiResponse> reportContent(@Body ReportParam param);

    /**
     * 获取举报原因列表
     */
    @POST("/list/report/content")
    LiveData<ApiResponse<List<ReportReason>>> getReportReasons(@Body BaseParam param);

    /**作用
     * 获取用户时间*/
    @POST("/user/get/t")
    LiveData<ApiResponse<Long>> getUserTimestamp(@Body ShortIdParam shortId);

    /**作用
     * 上报用户当前的位置*/
    @POST("/user/report/position")
    LiveData<ApiResponse> reportPosition(@Body LocationParam locationParam);

    /**作用
     * 拉黑用户*/
    @POST("/relation/black")
    LiveData<ApiResponse> blockUser(@Body FollowParam followParam);

    /**作用
     * 获取在线人数统计*/
    @POST("/user/get/userLineNumber")
    LiveData<ApiResponse<OnlineNumber>> getOnlineNumber(@Body BaseParam bean);

    /**作用
     * 检查版本信息
     * */
    @POST("/version")
    LiveData<ApiResponse<VersionInfo>> checkVersion(@Body CheckVersion checkVersion);

    /**作用
     * 翻译聊天内容*/
    @POST("/msg/cache/translate")
    Call<ApiResponse<String>> translateMessage(@Body TranslateParam translateParam);

    /**作用
     * 用户上报归因数据*/
    @POST("/af/pub")
    Call<ApiResponse> reportAfAttribution(@Body AfAttrDataParam afAttrData);

    /**作用
     * 用户前台心跳*/
    @POST("/user/fore/hb")
    Call<ApiResponse> userForeHeartbeat(@Body BaseParam param);
}
