/*
 * Sends app events to Firebase Analytics and AppsFlyer through one lazily created singleton. The
 * constructor builds a channel tag from AppInfo. start() sets that tag as a Firebase user
 * property, then initializes and starts AppsFlyer with a listener that posts attribution data on
 * the event bus. Public tracking methods route each event to paired private Firebase and AppsFlyer
 * loggers; only Firebase events get a "channel" parameter. Recharge and call success read a
 * pending event from Config, add a suffix, and clear the pending event after sending. Gift
 * tracking keeps its counter and its sent flag in EventRepo.
 */
package com.mt.hook.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mt.hook.Config;
import com.mt.hook.HookApplication;
import com.mt.hook.data.model.BillingPurchase;
import com.mt.hook.repository.EventRepo;
import com.mt.hook.utils.AppInfo;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsManager {

    /**
     * Computed once when the singleton is created; later changes in AppInfo are not picked up.
     */
    private String channel;

    private AnalyticsManager() {
        String pkg = AppInfo.getChannel();
        String ad = AppInfo.getSubChannel();
        channel = combineChannel(pkg, ad);
    }

    /**
     * Joins the two channel parts with "_"; empty when the first part is empty
     */
    private String combineChannel(String pkg, String ad) {
        // pkg "gp" with ad "x1" gives "gp_x1"; pkg "gp" with an empty ad gives "gp"; an empty pkg
        // gives an empty result whatever ad is.
        String channel = "";
        if (TextUtils.isEmpty(pkg)) {
            return channel;
        }

        channel = pkg;

        if (!TextUtils.isEmpty(ad)) {
            channel = pkg + '_' + ad;
        }

        return channel;
    }

    /**
     * Holder idiom: the JVM runs class initialization once, on first access, so the instance is
     * created lazily and only once.
     */
    private static class SingletonHolder {
        private static AnalyticsManager instance = new AnalyticsManager();
    }

    public static AnalyticsManager getInstance() {
        return AnalyticsManager.SingletonHolder.instance;
    }

    /**
     * Init google firebase
     */
    private void initFirebaseChannel() {
        FirebaseAnalytics firebaseAnalytics =
                FirebaseAnalytics.getInstance(HookApplication.getInstance());
        // Attaches the channel to every later Firebase event as a user property, on top of the
        // per-event "channel" parameter.
        firebaseAnalytics.setUserProperty("channel", channel);
    }

    /**
     * Init AppsFlyer
     */
    private void initAppsFlyer() {

        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionDataMap) {
                for (String attrName : conversionDataMap.keySet()) {
                    LogUtils.debug("Analytics",
                            "AppsFlyerLib, attribute: " + attrName + " = " + conversionDataMap.get(attrName));
                }

                // Passes the whole attribution map to event-bus subscribers under the tag
                // "af_finish", after it has been logged.
                EventBusUtils.postMessage("af_finish", conversionDataMap);
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                LogUtils.debug("Analytics", "AppsFlyerLib, error getting conversion data: " + errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionDataMap) {
                for (String attrName : conversionDataMap.keySet()) {
                    LogUtils.debug("Analytics",
                            "AppsFlyerLib, attribute: " + attrName + " = " + conversionDataMap.get(attrName));
                }
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                LogUtils.debug("Analytics", "AppsFlyerLib, error onAttributionFailure : " + errorMessage);
            }
        };

        AppsFlyerLib.getInstance().setDebugLog(false);

        // The listener has to be given at init so attribution callbacks reach it. init must come
        // before start, which begins reporting.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, HookApplication.getInstance());

        AppsFlyerLib.getInstance().start(HookApplication.getInstance());
    }


    /**
     * 记录Firebase事件
     */
    private void logFirebaseEvent(AnalyticsEvent event) {
        Bundle params = new Bundle();
        params.putString("channel", channel);

        String key = event.getKey();
        String value = event.getValue();
        // The parameter is added only when both key and value are non-empty. So RECHARGE_SOURCE
        // without a value set is sent with only "channel".
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            params.putString(event.getKey(), event.getValue());
        }

        // The Firebase event name is the enum id, for example "love_Home_Like".
        FirebaseAnalytics.getInstance(HookApplication.getInstance())
                .logEvent(event.getId(), params);
    }


    /**
     * 记录Firebase事件名
     */
    private void logFirebaseEventName(String eventName) {
        Bundle params = new Bundle();
        params.putString("channel", channel);

        FirebaseAnalytics.getInstance(HookApplication.getInstance())
                .logEvent(eventName, params);
    }


    /**
     * 记录AppsFlyer事件
     */
    private void logAppsFlyerEvent(AnalyticsEvent event) {
        Map<String, Object> eventValue = new HashMap<>();
        String key = event.getKey();
        String value = event.getValue();
        // Same rule as for Firebase, but the AppsFlyer map gets no channel entry and may be empty.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            eventValue.put(event.getKey(), event.getValue());
        }

        AppsFlyerRequestListener logListener = new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                LogUtils.debug("Analytics", "AppsFlyerLib, onTrackingRequestSuccess");
            }

            @Override
            public void onError(int i, @NonNull String s) {
                LogUtils.debug("Analytics", "AppsFlyerLib, onTrackingRequestFailure");
            }
        };

        AppsFlyerLib.getInstance().logEvent(HookApplication.getInstance(), event.getId(),
                eventValue, logListener);
    }


    /**
     * 记录AppsFlyer事件名
     */
    private void logAppsFlyerEventName(String eventName) {
        // Sends the name alone with an empty value map; only the Firebase logger adds a channel.
        HashMap<String, Object> eventValue = new HashMap<>();

        AppsFlyerRequestListener logListener = new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                LogUtils.debug("Analytics", "AppsFlyerLib, onTrackingRequestSuccess");
            }

            @Override
            public void onError(int i, @NonNull String s) {
                LogUtils.debug("Analytics", "AppsFlyerLib, onTrackingRequestFailure");
            }
        };

        AppsFlyerLib.getInstance().logEvent(HookApplication.getInstance(), eventName,
                eventValue, logListener);
    }

    /**
     * 记录AppsFlyer购买事件
     */
    private void logPurchaseToAppsFlyer(BillingPurchase purchaseInfo) {
        Map<String, Object> eventValue = new HashMap<>();

        String sku = purchaseInfo.getSku();
        // Casting before the division keeps the fraction: 4990000 micros becomes 4.99 rather than
        // 4.
        double revenue = (double) purchaseInfo.getPriceMicros() / 1000000;
        String currency = purchaseInfo.getCurrency();

        eventValue.put("af_content_id", sku);
        eventValue.put("af_content_type", "Recharge");
        eventValue.put("af_revenue", revenue);
        eventValue.put("af_currency", currency);

        // Uses the AppsFlyer purchase event name and af_ keys, and passes no request listener, so
        // its outcome is not logged.
        AppsFlyerLib.getInstance().logEvent(
                HookApplication.getInstance(), "af_purchase", eventValue);

        LogUtils.debug("Analytics", String.format("onAppsFlyerPurchaseEvent eventMap: "
                        + "{contentId:%s, contentType:%s, revenue:%f, currency:%s}",
                sku, "Recharge", revenue, currency));
    }

    /**
     * 启动SDK
     */
    public void start() {
        // Firebase only needs the channel set, while AppsFlyer must be initialized and started
        // before its events are reported.
        initFirebaseChannel();//Init google firebase
        initAppsFlyer();//Init AppsFlyer
    }

    /**
     * AppsFlyer统计自定义事件名,key和value
     */
    public void logEvent(String eventName, Map<String, Object> eventValue, AppsFlyerRequestListener listener) {
        // A null listener is replaced with one that only writes debug logs, so callers may pass
        // null.
        if (listener == null) {
            listener = new AppsFlyerRequestListener() {
                @Override
                public void onSuccess() {
                    LogUtils.debug("Analytics", "AppsFlyerLib, onTrackingRequestSuccess");
                }

                @Override
                public void onError(int i, @NonNull String s) {
                    LogUtils.debug("Analytics", "AppsFlyerLib, onTrackingRequestFailure");
                }
            };
        }
        AppsFlyerLib.getInstance().logEvent(HookApplication.getInstance(), eventName,
                eventValue, listener);
    }

    /**
     * 触发点：充值成功
     */
    public void trackRechargeSuccess() {

        // Reads the pending recharge event from Config; null means no recharge source was
        // recorded, so nothing is sent.
        AnalyticsEvent secondaryAudioPlayer = Config.primaryAudioPlayer;

        if (secondaryAudioPlayer == null)
            return;

        // Pending RECHARGE_C gives "RechargeC_RechargeSuccess", sent as the name to both services
        // with no key/value.
        String name = secondaryAudioPlayer.getId() + AnalyticsEvent.RECHARGE_SUCCESS.getId();

        logFirebaseEventName(name);
        logAppsFlyerEventName(name);

        LogUtils.info("Analytics", name);

        // Clearing the pending event means one recorded source is reported once; a second call
        // returns early until Config is set again.
        Config.primaryAudioPlayer = null;
    }

    /**
     * 触发点：充值订单购买
     * 购买成功调用
     */
    public void trackPurchase(BillingPurchase purchaseInfo) {
        logPurchaseToAppsFlyer(purchaseInfo);
    }

    /**
     * 触发点：通话成功
     */
    public void trackCallSuccess() {
        // Same flow as trackRechargeSuccess, but it uses Config.secondaryAudioPlayer and the
        // CALL_SUCCESS suffix.
        AnalyticsEvent secondaryAudioPlayer = Config.secondaryAudioPlayer;

        if (secondaryAudioPlayer == null)
            return;

        String name = secondaryAudioPlayer.getId() + AnalyticsEvent.CALL_SUCCESS.getId();

        logFirebaseEventName(name);
        logAppsFlyerEventName(name);

        LogUtils.info("Analytics", name);

        // Cleared after sending, so the same call source is not reported twice.
        Config.secondaryAudioPlayer = null;
    }

    /**
     * 触发点：累计发送5个礼物
     */
    public void trackSendGift(long count) {
        EventRepo repository = new EventRepo();

        // Once the sent flag is saved, every later call returns before touching the counter, so
        // USER_SEND_GIFT5 goes out at most once while that flag holds.
        if (repository.getSendGiftEvent())
            return;

        // Stores count through the repository and checks the value it returns; anything below 5
        // stops here.
        long sendGiftCount = repository.saveSendGiftNum(count);
        if (sendGiftCount < 5) {
            return;
        }

        trackEvent(AnalyticsEvent.USER_SEND_GIFT5);

        // The flag is saved only after trackEvent has sent the event.
        repository.saveSendGiftEvent(true);

        LogUtils.info("Analytics", "onAppsFlyerSendGiftEvent");
    }

    public void logEvent(AnalyticsEvent event) {
        // Same as trackEvent; a null event is ignored there.
        trackEvent(event);
    }

    /**
     * 触发点打点
     */
    public void trackEvent(AnalyticsEvent event) {

        // A null event is dropped silently, so callers need no null check.
        if (event == null)
            return;

        logFirebaseEvent(event);//Google Firebase
        logAppsFlyerEvent(event);//AppsFlyer

        LogUtils.info("Analytics", event.getId());
    }


    /**
     * h5事件
     */
    public void trackH5Event(String eventName,Map<String,Object> eventValue){
        // H5 events go to AppsFlyer only, with the default logging listener; no Firebase event and
        // no channel are sent.
        logEvent(eventName,eventValue,null);

        LogUtils.info("Analytics", "onH5Event");
    }

}
