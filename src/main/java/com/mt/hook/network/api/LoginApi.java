/*
 * Declares the sign-in and account endpoints: sending an SMS code, logging in or binding a phone
 * with that code, and login by account password, phone and password, Facebook or Google. It also
 * checks login state and registration, confirms a host audit, and sets or resets a password. Every
 * login variant returns ApiResponse<LoginData>, so one handler can take the result of any of them.
 * Every method returns LiveData.
 */
package com.mt.hook.network.api;

import androidx.lifecycle.LiveData;

import com.mt.hook.api.params.BaseParam;
import com.mt.hook.api.params.CheckRegisterParam;
import com.mt.hook.api.params.CheckSMSParam;
import com.mt.hook.api.params.FacebookLoginParam;
import com.mt.hook.api.params.GoogleLoginParam;
import com.mt.hook.api.params.PwdLoginParam;
import com.mt.hook.api.params.SMSParam;
import com.mt.hook.api.params.SetPwdParam;
import com.mt.hook.api.params.UserIdPwdParam;
import com.mt.hook.data.model.CheckLogin;
import com.mt.hook.data.model.LoginData;
import com.mt.hook.data.model.RegisterToken;
import com.mt.hook.data.model.SMSCode;
import com.mt.hook.network.response.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * loginSms and bindSms post the same CheckSMSParam. resetPassword and setPassword share
 * SetPwdParam but sit under the /guest and /host paths. Paths under /tour are used before an
 * account is fully signed in.
 */
public interface LoginApi {

    /**
     * 短信登录
     */
    @POST("/tour/login/smscode")
    LiveData<ApiResponse<LoginData>> loginSms(@Body CheckSMSParam loginSmsParam);

    /**
     * 绑定手机号
     */
    @POST("/tour/bind/smscode")
    LiveData<ApiResponse> bindSms(@Body CheckSMSParam loginSmsParam);

    /**
     * 主播确认审核
     */
    @POST("/host/confirm/audit")
    LiveData<ApiResponse> confirmAudit(@Body BaseParam bean);

    /**
     * 检查登录状态
     */
    @POST("/tour/check")
    LiveData<ApiResponse<CheckLogin>> checkLogin(@Body BaseParam bean);

    /**
     * 发送短信验证码
     */
    @POST("/tour/sms")
    LiveData<ApiResponse<SMSCode>> sendSms(@Body SMSParam loginSmsParam);

    /**
     * 账号密码登录
     */
    @POST("/tour/login/pwd")
    LiveData<ApiResponse<LoginData>> loginPassword(@Body UserIdPwdParam loginPwdParam);

    /**
     * 通过facebook登录
     */
    @POST("/tour/login/facebook")
    LiveData<ApiResponse<LoginData>> loginFacebook(@Body FacebookLoginParam loginFbParam);

    /**
     * 通过谷歌账号登录
     */
    @POST("/tour/login/googleplus")
    LiveData<ApiResponse<LoginData>> loginGoogle(@Body GoogleLoginParam loginGoogleParam);

    /**检查注册*/
    @POST("/tour/check/register")
    LiveData<ApiResponse<RegisterToken>> checkRegister(@Body CheckRegisterParam checkRegisterParam);

    /**手机号和密码登录*/
    @POST("/tour/login/phoneAndPwd")
    LiveData<ApiResponse<LoginData>> loginPhonePassword(@Body PwdLoginParam param);

    /**作用
     * 重置密码
     * */
    @POST("/guest/reset/pwd")
    LiveData<ApiResponse> resetPassword(@Body SetPwdParam param);

    /**作用
     * 主播设置密码*/
    @POST("/host/set/pwd")
    LiveData<ApiResponse> setPassword(@Body SetPwdParam param);
}
