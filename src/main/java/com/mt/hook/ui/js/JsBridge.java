/*
 * Exposes native functions to page JavaScript running in a WebView, and turns the page's
 * postMessage commands into native navigation, dialogs and events. The getters answer at once with
 * package, token and uid strings, and return an empty string once the host activity is gone.
 * postMessage parses a JSON command, maps its content to an integer code and queues that code on a
 * Handler. handleMsg later switches on the code against the weakly held activity. Both the
 * activity and the bridge are held through weak references, so neither the bridge nor its queued
 * messages keep a closed page alive.
 */
package com.mt.hook.ui.js;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.mt.hook.HookApplication;
import com.mt.hook.analytics.AnalyticsManager;
import com.mt.hook.data.model.AccountData;
import com.mt.hook.data.model.ChargeChannelData;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.ui.MainActivity;
import com.mt.hook.ui.PageRouter;
import com.mt.hook.ui.login.activity.LoginActivity;
import com.mt.hook.ui.mine.activity.PersonalInfoActivity;
import com.mt.hook.ui.recharge.activity.RechargeActivity;
import com.mt.hook.ui.widget.RechargeDialog;
import com.mt.hook.ui.widget.dialog.RechargeChannelDialog;
import com.mt.hook.utils.AppInfo;
import com.mt.hook.utils.AppSession;
import com.mt.hook.utils.EventBusUtils;
import com.mt.hook.utils.NotificationUtils;
import com.mt.hook.utils.ToastUtils;

import java.lang.ref.WeakReference;

public class JsBridge {

    /**
     * Weak so the bridge does not keep the activity alive after the page closes. It stays null
     * when the no-argument constructor is used, and every getter treats that like a collected
     * activity.
     */
    private WeakReference<FragmentActivity> activityRef;

    /**
     * Created in the field initializer, so it binds to the Looper of the thread that constructs
     * the bridge. JavascriptInterface calls arrive on a WebView thread, and sending through this
     * handler moves the UI work onto that looper.
     */
    private MessageHandler handler = new MessageHandler(this);

    /**
     * Created on the first balance prompt and then reused, so repeated prompts show the same
     * dialog instance.
     */
    private RechargeChannelDialog channelDialog;

    public JsBridge() {}

    public JsBridge(FragmentActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    private static void showRechargeDialog(
            FragmentActivity activity, ChargeChannelData channelData, AccountData accountData) {
        RechargeDialog dialog = RechargeDialog.newInstance(channelData, accountData, false);
        dialog.show(activity.getSupportFragmentManager(), "charge_dialog");
    }

    /** 获取包名信息 */
    @JavascriptInterface
    public String getPkg() {
        // Gives the page an empty string instead of null when no activity is attached.
        if (activityRef == null || activityRef.get() == null) {
            return "";
        }
        // The result is the prefix from AppInfo followed directly by the package name, with no
        // separator.
        return AppInfo.getPkgPrefix() + NotificationUtils.getPkgName(HookApplication.getInstance());
    }

    /** 获取客户端 token */
    @JavascriptInterface
    public String getToken() {
        if (activityRef == null || activityRef.get() == null) {
            return "";
        }
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            // The token comes straight from the stored user; with no signed-in user the page gets
            // an empty string.
            return user.getToken();
        }
        return "";
    }

    /** 获取客户端 uid */
    @JavascriptInterface
    public String getUid() {
        if (activityRef == null || activityRef.get() == null) {
            return "";
        }
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            // The uid is returned as its decimal string form.
            return String.valueOf(user.getUid());
        }
        return "";
    }

    /** H5 上报打点，走原生统计 */
    @JavascriptInterface
    public void onEvent(String eventInfo) {
        // Null or empty payloads are ignored. Otherwise Gson maps the JSON onto JsEvent, and its
        // type and values go to the analytics tracker.
        if (!TextUtils.isEmpty(eventInfo)) {
            JsEvent jsEvent = new Gson().fromJson(eventInfo, JsEvent.class);
            AnalyticsManager.getInstance().trackH5Event(jsEvent.getEventType(), jsEvent.getEventValues());
        }
    }

    @SuppressWarnings("checkstyle:MagicNumber")
    @JavascriptInterface
    public void postMessage(String msg) {
        // 转换为 JsResponse
        Gson gson = new Gson();
        JsResponse response = gson.fromJson(msg, JsResponse.class);
        Message message = handler.obtainMessage();
        // Each case pairs a command text in content with a code that handleMsg must match. For
        // example, content "handleCharge()" sends code 11, which opens RechargeActivity and
        // finishes the page. Content with no matching case is ignored. Only "tips" and
        // "handleSkip()" read the type field, as toast text and as a route string.
        switch (response.getContent()) {
            case "tips":
                {
                    // 提示
                    String content = response.getType();
                    // Shown directly from the calling thread with the application context, instead
                    // of being queued through the handler like the other commands.
                    ToastUtils.showToast(HookApplication.getInstance(), content);
                    break;
                }
            case "unbalance":
                {
                    message.what = 2;
                    handler.sendMessage(message);
                    break;
                }
            case "handleMessage()":
                {
                    // 跳转消息页
                    message.what = 3;
                    handler.sendMessage(message);
                    break;
                }
            case "handleUserInfo()":
                {
                    // 个人信息
                    message.what = 4;
                    handler.sendMessage(message);
                    break;
                }
            case "handleClose()":
                {
                    // 关闭当前页面
                    message.what = 5;
                    handler.sendMessage(message);
                    break;
                }
            case "handleCharge()":
                {
                    // 充值
                    message.what = 11;
                    handler.sendMessage(message);
                    break;
                }
            case "handleHome()":
                {
                    // 首页
                    message.what = 9;
                    handler.sendMessage(message);
                    break;
                }
            case "handleSkip()":
                {
                    // 跳转页面
                    message.what = 10;
                    message.obj = response.getType();
                    handler.sendMessage(message);
                    break;
                }
            case "checkin()":
                {
                    // 签到
                    message.what = 6;
                    handler.sendMessage(message);
                    break;
                }
            case "userdata()":
                {
                    // 个人信息
                    message.what = 8;
                    handler.sendMessage(message);
                    break;
                }
            case "chargeClose()":
                {
                    // Only this command checks the activity before queueing. It carries the whole
                    // parsed response so that code 1 can hand it back to the caller.
                    if (activityRef.get() != null) {
                        message.what = 1;
                        message.obj = response;
                        handler.sendMessage(message);
                    }
                    break;
                }
            case "bind()":
                {
                    // 跳转绑定界面
                    message.what = 7;
                    handler.sendMessage(message);
                    break;
                }
        }
    }

    private void handleMsg(Message msg) {
        int what = msg.what;
        // Checked again here because the activity may be collected between send and delivery;
        // messages for a gone activity are dropped.
        FragmentActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        switch (what) {
            case 1:
                // 将充值结果返回给调用方
                JsResponse response = (JsResponse) msg.obj;
                Intent intent = new Intent();
                // setResult has to run before finish for the calling activity to receive the
                // response under the "response" extra.
                intent.putExtra("response", response);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
            case 2:
                // 余额不足：弹出充值通道弹窗
                showUnbalanceDialog();
                break;
            case 3:
                // 跳转消息页
                MainActivity.startFrom(activity);
                activity.finish();
                break;
            case 4:
                // 个人信息页
                PersonalInfoActivity.start(activity);
                break;
            case 5:
                // 关闭当前页面
                EventBusUtils.postMessage("close_web_dialog");
                break;
            case 6:
                // 关闭当前页面并通知弹出签到
                activity.finish();
                EventBusUtils.postMessage("show_checkin");
                break;
            case 7:
                LoginActivity.start(activity);
                activity.finish();
                break;
            case 8:
                // 个人信息页，并关闭当前页面
                PersonalInfoActivity.start(activity);
                activity.finish();
                break;
            case 9:
                // 首页：关闭当前页面
                activity.finish();
                break;
            case 10:
                // 跳转原生页面
                String extra = (String) msg.obj;
                // The route string is the type field of the handleSkip() command, passed unchanged
                // to PageRouter. The page then closes through the same event as code 5.
                PageRouter.openFromActivity(activity, extra);
                // 关闭当前页面
                EventBusUtils.postMessage("close_web_dialog");
                break;
            case 11:
                // 跳转充值页面
                RechargeActivity.start(activity);
                activity.finish();
                break;
        }
    }

    /** 显示充值通道弹窗 */
    private void showUnbalanceDialog() {
        // Uses the app's current activity rather than activityRef, and returns silently when none
        // is tracked.
        FragmentActivity activity = (FragmentActivity) AppSession.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (channelDialog == null) {
            channelDialog = new RechargeChannelDialog();
            // The listener is bound to the activity seen when the dialog is first created. It is
            // not updated on later calls, even if the current activity has changed.
            channelDialog.setChannelListener(new RechargeChannelCallback(activity));
        }
        // This guard stops a second "unbalance" command from showing the dialog again while it is
        // still attached.
        if (!channelDialog.isAdded()) {
            channelDialog.show(activity.getSupportFragmentManager(), "recharge_channel_dialog");
        }
    }

    /**
     * Static and holds the bridge weakly, so pending messages do not keep the bridge alive. If the
     * bridge has been collected, delivered messages are dropped.
     */
    private static class MessageHandler extends Handler {

        private final WeakReference<JsBridge> bridgeRef;

        MessageHandler(JsBridge bridge) {
            this.bridgeRef = new WeakReference<>(bridge);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            JsBridge bridge = bridgeRef.get();
            if (bridge != null) {
                bridge.handleMsg(msg);
            }
        }
    }
}
