/*
 * Application subclass that sets up process-wide services at startup and exposes them through
 * static fields. onCreate sets the static instance and main-thread handler first. It then loads
 * fonts, starts the SDKs, the crash handler, the country code lookup and analytics, and registers
 * a foreground listener that drives Config.online. Next it builds the camera manager, and it
 * starts translation only when auto-translate is on. Activity lifecycle callbacks keep
 * AppSession's activity list current and reapply the chosen locale to each new activity, while the
 * memory callbacks release image cache memory.
 */
package com.mt.hook;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import capture.context.CaptureContext;

import com.facebook.FacebookSdk;
import com.mob.MobSDK;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.data.model.Language;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.repository.LanguageRepo;
import com.mt.hook.utils.AppSession;
import com.mt.hook.utils.CountryCodeHelper;
import com.mt.hook.utils.CrashHandler;
import com.mt.hook.utils.ForegroundCallbacks;
import com.mt.hook.utils.LocaleUtils;
import com.mt.hook.utils.NotificationUtils;
import com.mt.hook.utils.SdkInitializer;
import com.mt.hook.utils.translate.ChatHelper;
import com.mt.hook.utils.translate.TranslateHelper;
import com.mt.hook.video.preprocess.VideoPreprocessor;

import io.agora.capture.video.camera.CameraVideoManager;

import java.util.List;
import java.util.Locale;

public class HookApplication extends Application {

    /**
     * Handler on the main looper, created in onCreate and null before that.
     */
    public static Handler mainHandler;
    /**
     * Set in onCreate before the other startup steps. FilePaths and BaseParam read it through
     * getInstance, so neither may be used earlier.
     */
    public static HookApplication instance;

    public static Typeface dinTypeface;
    public static Typeface gilroyTypeface;

    public static List<String> sharedStrings;
    private LanguageRepo languageRepo;
    public String countryCode;
    private CameraVideoManager cameraVideoManager;

    /**
     * Changes the activity's locale only when the stored language code is non-empty and
     * LocaleUtils reports that it is not already current. An empty code leaves the existing locale
     * in place.
     */
    private void applyLocale(Context context) {
        Language language = languageRepo.getSelectedLanguage();
        String lang = language.getLanguage();
        String country = language.getCountry();
        if (!TextUtils.isEmpty(lang) && !LocaleUtils.isCurrentLocale(context, lang, country)) {
            LocaleUtils.setLocale(context, new Locale(lang, country));
        }
    }

    public static List<String> getSharedStrings() {
        return sharedStrings;
    }

    public static HookApplication getInstance() {
        return instance;
    }

    /**
     * 只有主进程才初始化
     */
    private void registerNetworkListener() {
        String processName = NotificationUtils.getProcessName(this);
        // Other processes return before any listener is added, so Config.online is not driven by
        // foreground changes there.
        if (!TextUtils.equals(processName, "com.mt.hookh")) {
            return;
        }

        final ForegroundCallbacks foregroundCallbacks = ForegroundCallbacks.getInstance(this);
        foregroundCallbacks.addListener(new ForegroundCallbacks.ForegroundListener() {
            @Override
            public void onBackground() {
                Config.online = false;
            }

            @Override
            public void onForeground() {
                Config.online = true;
            }
        });
    }

    private void initCamera() {
        // Both calls take getInstance(), so this must run after onCreate has set instance.
        CaptureContext.init(HookApplication.getInstance());
        cameraVideoManager = new CameraVideoManager(HookApplication.getInstance(), new VideoPreprocessor(HookApplication.getInstance()));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleUtils.wrapContext(base));
    }

    /**
     * Registered in onCreate. It pairs addActivity when an activity is created with removeActivity
     * when it is destroyed.
     */
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AppSession.getInstance().addActivity(activity);
            // languageRepo is created at the start of onCreate, before this callback is
            // registered, so it is set when this runs.
            applyLocale(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            AppSession.getInstance().removeActivity(activity);
        }
    };

    private void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public CameraVideoManager getCameraVideoManager() {
        return cameraVideoManager;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public static void setSharedStrings(List<String> sharedStrings) {
        HookApplication.sharedStrings = sharedStrings;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Created first so applyLocale can use it once activity callbacks start firing.
        languageRepo = new LanguageRepo(HookApplication.this);

        final HookApplication app = this;
        instance = app;
        mainHandler = new Handler(Looper.getMainLooper());

        registerActivityLifecycleCallbacks(lifecycleCallbacks);

        dinTypeface = Typeface.createFromAsset(getAssets(), "font/DIN-Condensed-Bold.ttf");
        gilroyTypeface = Typeface.createFromAsset(getAssets(), "font/Gilroy-HeavyItalic.otf");


        FacebookSdk.setAutoLogAppEventsEnabled(false);

        SdkInitializer.getInstance().init(app.getApplicationContext(), false);

        CrashHandler.install();

        // countryCode stays null until this callback delivers a code. BaseParam reads it into
        // every request body it builds, so bodies built earlier carry null.
        CountryCodeHelper.load(this, code -> setCountryCode(code));

        AnalyticsManager manager = AnalyticsManager.getInstance();
        manager.start();

        //初始化mob sdk
        MobSDK.init(this);
        MobSDK.submitPolicyGrantResult(true, null);

        registerNetworkListener();

        initCamera();

        ChatHelper mChatHelper = new ChatHelper();
        // TranslateHelper is initialized here only when auto-translate is on; otherwise it is left
        // untouched.
        if(mChatHelper.isAutoTranslate()) {
            TranslateHelper.getInstance().initializeAsync();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Drops the whole image memory cache when the system reports low memory.
        ImageLoader.clearMemory(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // UI_HIDDEN clears the image memory cache; every other level goes to trimMemory with
        // that level.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            ImageLoader.clearMemory(this);
        } else {
            ImageLoader.trimMemory(this, level);
        }
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        // Android throws IllegalArgumentException when unbinding a connection that is not
        // registered. Here it is caught and printed, so a repeated unbind does not crash the app.
        try {
            super.unbindService(conn);
        } catch (IllegalArgumentException e ) {
            e.printStackTrace();
        }
    }
}
