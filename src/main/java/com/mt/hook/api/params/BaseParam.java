/*
 * Common request body for API calls, serialized through Gson using the SerializedName keys. Each
 * field initializer runs whenever a subclass is constructed and fills platform, version, channel,
 * device, locale and tracking values from HookApplication and helper classes. Constructing any
 * subclass therefore requires HookApplication's instance to be set. The constructor then adds the
 * logged-in user's id and login key.
 */
package com.mt.hook.api.params;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.annotations.SerializedName;
import com.mt.hook.HookApplication;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.utils.AppInfo;
import com.mt.hook.utils.NotificationUtils;

public class BaseParam {
    @SerializedName("userId")
    private long mUid;

    @SerializedName("loginKey")
    private String mToken;

    @SerializedName("platform")
    private String mPlatform = "android";
    @SerializedName("verint")
    private int mBuild = NotificationUtils.getVersionCode(HookApplication.getInstance());

    @SerializedName("verstr")
    private String mVersion = NotificationUtils.getVersionName(HookApplication.getInstance());
    /**
     * A channel of "abc" is sent as "p_abc".
     */
    @SerializedName("pkgMajor")
    private String mChannel = "p_"+ AppInfo.getChannel();
    @SerializedName("pkgMiner")
    private String mSubChannel = AppInfo.getSubChannel();

    @SerializedName("deviceId")
    private String mIMEI = NotificationUtils.getDeviceId(HookApplication.getInstance());

    /**
     * Joins the model and system version as model(version).
     */
    @SerializedName("device")
    private String mModel = NotificationUtils.getDeviceModel() + "(" + NotificationUtils.getSystemVersion() + ")";
    /**
     * Carries the application's country code, which is null until CountryCodeHelper has delivered
     * it.
     */
    @SerializedName("advId")
    private String mGoogleAdvId = HookApplication.getInstance().getCountryCode();
    @SerializedName("statId")
    private String mAppsflyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(HookApplication.getInstance());
    @SerializedName("language")
    private String mLanguage = HookApplication.getInstance().getResources().getConfiguration().locale.toString();

    public BaseParam() {
        // With no user, userId stays 0 and loginKey stays null.
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            mUid = user.getUid();
            mToken = user.getToken();
        }
    }

    /**
     * Overrides the id taken from the current user in the constructor.
     */
    public void setUid(long uid) {
        mUid = uid;
    }
}
