/*
 * Drives each sign-in and sign-up route as a user would. Activities are built from the intents the
 * previous screen started, fields are typed and buttons tapped, and results from pickers, cameras
 * and external sign-in are fed back by hand. The helpers share one pattern: run the main looper,
 * wait for the next started intent, check its target class, then build that activity from it.
 * setUp and tearDown clear the stored user on both sides of each test, so the accounts the server
 * holds from its start are the only state carried in. The final checks read the server's account
 * records directly.
 */
package com.mt.hook.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.permissions.PermissionChecker;
import com.mt.hook.data.model.Country;
import com.mt.hook.data.model.RegisterInfoParam;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.network.response.CountryRepo;
import com.mt.hook.repository.UserRepo;
import com.mt.hook.server.Account;
import com.mt.hook.server.ApiServer;
import com.mt.hook.ui.MainActivity;
import com.mt.hook.ui.SplashActivity;
import com.mt.hook.ui.login.activity.ForgetPwdActivity;
import com.mt.hook.ui.login.activity.LoginActivity;
import com.mt.hook.ui.login.activity.PhoneNumberActivity;
import com.mt.hook.ui.login.activity.PhonePwdLoginActivity;
import com.mt.hook.ui.login.activity.SelectCountryActivity;
import com.mt.hook.ui.login.activity.SetPwdActivity;
import com.mt.hook.ui.login.activity.SignUpActivity;
import com.mt.hook.ui.login.pro.FemaleFillGreetingActivity;
import com.mt.hook.ui.login.pro.FemaleFillInfoActivity;
import com.mt.hook.ui.login.pro.MaleFillInformationActivity;
import com.mt.hook.ui.login.pro.RegisterSelectGenderActivity;
import com.mt.hook.ui.login.pro.UnderReviewActivity;
import com.mt.hook.ui.mine.adapter.UploadPhotoAdapter;
import com.mt.hook.ui.widget.ClearEditText;
import com.mt.hook.utils.VoiceRecorder;
import com.mt.hook.vm.LoginViewModel;
import com.mt.hookh.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import androidx.lifecycle.ViewModelProviders;

// Each way of signing in and signing up, driven through the screens against the in-process API server.
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // A new install: no user kept from an earlier test.
        UserManager.getInstance().reset();
        // The user repository is emptied as well as UserManager, so neither an in-memory nor a
        // stored user remains from another test.
        new UserRepo().deleteAll();
        server = ApiServer.start(0);
        // Set before any activity is built; tearDown clears it so later tests don't see this
        // server's address.
        System.setProperty("hook.api.base", server.baseUrl());
    }

    @After
    public void tearDown() {
        // Signed out again, for the tests that follow.
        UserManager.getInstance().setUser(null);
        new UserRepo().deleteAll();
        System.clearProperty("hook.api.base");
        // The server stops last, after the property is cleared, reversing the order of setUp.
        server.stop();
    }

    /**
     * Polls up to 500 times with a 10 ms sleep and a main-looper idle between checks, about 5 s.
     * It returns without asserting, so the caller's next step decides whether the condition was
     * met.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The sleep comes before the tap, so two click calls in a row are always more than 500 ms
     * apart. Idling afterwards runs the work the tap posted.
     */
    private static void click(Activity activity, int id) throws InterruptedException {
        // ClickUtils drops a second tap within 500 ms.
        Thread.sleep(550);
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits for the screen the activity starts next. */
    private static Intent started(Activity from, Class<?> type) throws InterruptedException {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, so a later call on the same activity waits
        // for a newer one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A start of any other screen fails here, with both class names shown.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits for the screen the activity starts next and opens it. */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        // setup() takes the activity through create, start, resume and visible, using the intent
        // the previous screen sent, so its extras reach the new screen.
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    private static void confirmDialog(FragmentActivity activity, String tag) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // A DialogFragment with its own content view exposes it through getView(). One built
        // around a plain dialog has none, so the dialog window's decor view is searched instead.
        // Either way, the tv_confirm button is tapped.
        android.view.View root = dialog.getView() != null ? dialog.getView() : dialog.getDialog().getWindow().getDecorView();
        root.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newUserSignsUpByPhoneAndSmsCodeAsGuest() throws Exception {
        // Starts from the launch screen, which must hand over to the login screen when no user is
        // stored.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LoginActivity login = next(splash, LoginActivity.class);
        click(login, R.id.rl_phone_login);

        PhoneNumberActivity phone = next(login, PhoneNumberActivity.class);
        // The country comes from the server's guess by IP.
        TextView countryCode = phone.findViewById(R.id.phone_number_tv_country_code);
        // Waits until the country code text is non-empty before the number is keyed.
        idleUntil(() -> countryCode.length() > 0);
        // The SMS-code key is the shown code without its first character, then a space and the
        // number: a shown "+91" gives "91 9000000042".
        String key = countryCode.getText().toString().substring(1) + " 9000000042";
        type(phone, R.id.phone_number_edt_phone, "9000000042");
        click(phone, R.id.phone_number_tv_action);

        SignUpActivity signUp = next(phone, SignUpActivity.class);
        click(signUp, R.id.sign_up_tv_send_sms);
        // The code the server texted to the phone.
        idleUntil(() -> server.state.smsCodes.containsKey(key));
        // The code is read from the server's map and typed in as the user would.
        type(signUp, R.id.sign_up_edt_sms_code, server.state.smsCodes.get(key));
        click(signUp, R.id.sign_up_tv_action);

        SetPwdActivity setPwd = next(signUp, SetPwdActivity.class);
        type(setPwd, R.id.set_pwd_edt_pwd, "secret12");
        click(setPwd, R.id.set_pwd_tv_action);

        RegisterSelectGenderActivity gender = next(setPwd, RegisterSelectGenderActivity.class);
        // Gender is picked first, then the dialog tagged "confirm_dialog" is accepted before the
        // info screen starts.
        click(gender, R.id.tv_male);
        click(gender, R.id.tv_next_step);
        confirmDialog(gender, "confirm_dialog");

        MaleFillInformationActivity fill = next(gender, MaleFillInformationActivity.class);
        ((ClearEditText) fill.findViewById(R.id.edt_name)).setText("Sam");
        click(fill, R.id.ll_birthday);
        // The age dialog is confirmed without changing its selection. The screen then shows 20,
        // which must also reach the server.
        confirmDialog(fill, "age_dialog");
        assertEquals("20", ((TextView) fill.findViewById(R.id.tv_birthday)).getText().toString());
        click(fill, R.id.tv_btn);

        // Only the target class is checked here; the server record and the local user are what
        // prove the sign-up.
        started(fill, MainActivity.class);
        // byPhone is given the code as shown, with its leading character, unlike the SMS key
        // above.
        Account account = server.state.byPhone(countryCode.getText().toString(), "9000000042");
        assertEquals("male", account.gender);
        assertEquals("Sam", account.name);
        assertEquals(20, account.age);
        assertEquals("secret12", account.pwd);
        assertEquals("male", UserManager.getInstance().getUser().getGender());
    }

    @Test
    public void registeredPhoneLogsInWithPassword() throws Exception {
        PhoneNumberActivity phone = Robolectric.buildActivity(PhoneNumberActivity.class).setup().get();
        // The server's guess by IP shows first: a guess coming after the pick would replace it.
        TextView countryCode = phone.findViewById(R.id.phone_number_tv_country_code);
        idleUntil(() -> countryCode.length() > 0);
        // India from the country picker, found by searching its name.
        click(phone, R.id.phone_number_ll_country);
        // The tap on the country row started the picker. Its intent is taken here so the result
        // can be sent back against it.
        Intent picker = shadowOf(phone).getNextStartedActivity();
        SelectCountryActivity select = Robolectric.buildActivity(SelectCountryActivity.class, picker).setup().get();
        RecyclerView countries = select.findViewById(R.id.select_country_rv_country);
        // Waits for the country list to hold more than one row before filtering.
        idleUntil(() -> countries.getAdapter().getItemCount() > 1);
        type(select, R.id.select_country_edt_word, "india");
        shadowOf(Looper.getMainLooper()).idle();
        // After the search for "india", the first laid-out row is tapped, which leaves the picker
        // holding a result code and intent.
        countries.getChildAt(0).performClick();
        // That result is handed to the phone screen by hand, as the system would on return.
        shadowOf(phone).receiveResult(picker, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The code reads "+91" once the phone screen has applied the pick.
        idleUntil(() -> "+91".equals(countryCode.getText().toString()));
        type(phone, R.id.phone_number_edt_phone, "9000000001");
        click(phone, R.id.phone_number_tv_action);

        PhonePwdLoginActivity pwd = next(phone, PhonePwdLoginActivity.class);
        type(pwd, R.id.phone_pwd_login_edt_pwd, "notmypw1");
        click(pwd, R.id.phone_pwd_login_tv_login);
        // ShadowToast keeps the text of the latest toast; null means none has been shown yet.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wrong phone number or password", ShadowToast.getTextOfLatestToast());
        // A rejected password leaves the user on this screen, with no activity started.
        assertNull(shadowOf(pwd).peekNextStartedActivity());

        // The same screen is reused, and click's 550 ms wait keeps this second tap from being
        // dropped.
        type(pwd, R.id.phone_pwd_login_edt_pwd, "guest1pw");
        click(pwd, R.id.phone_pwd_login_tv_login);
        started(pwd, MainActivity.class);
        // Phone +91 9000000001 with "guest1pw" is the server's account with short id 200001.
        assertEquals(200001, UserManager.getInstance().getUser().getShortId());
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() throws Exception {
        // Starts on the password screen directly, with India and the number passed through the
        // screen's own newIntent.
        Country india = new CountryRepo().getCountryByCode("IN");
        PhonePwdLoginActivity pwd = Robolectric.buildActivity(PhonePwdLoginActivity.class,
                PhonePwdLoginActivity.newIntent(RuntimeEnvironment.getApplication(), india, "9000000001")).setup().get();
        click(pwd, R.id.phone_pwd_login_tv_forget);

        ForgetPwdActivity forget = next(pwd, ForgetPwdActivity.class);
        click(forget, R.id.forget_pwd_tv_send_sms);
        // The key is "91 9000000001": the code without the plus, a space, then the number.
        idleUntil(() -> server.state.smsCodes.containsKey("91 9000000001"));
        type(forget, R.id.forget_pwd_edt_sms_code, server.state.smsCodes.get("91 9000000001"));
        click(forget, R.id.forget_pwd_tv_action);

        SetPwdActivity reset = next(forget, SetPwdActivity.class);
        type(reset, R.id.set_pwd_edt_pwd, "newpass1");
        click(reset, R.id.set_pwd_tv_action);
        // A reset returns to the login screen rather than signing in.
        started(reset, LoginActivity.class);
        // The change is checked on the server record for short id 200001, the account behind this
        // number.
        assertEquals("newpass1", server.state.byShortId(200001).pwd);
    }

    @Test
    public void googleSignInMakesAnAccountAndAsksForGender() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.rl_google_login);

        // The account picker answers with the sign-in intent itself.
        Intent signIn = shadowOf(login).getNextStartedActivity();
        // The result's data is the request intent itself, so the token the app reads is the
        // request's own "idToken" extra.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, signIn);
        next(login, RegisterSelectGenderActivity.class);
        // The account is found by the short id the app stored for the signed-in user.
        Account account = server.state.byShortId(UserManager.getInstance().getUser().getShortId());
        assertEquals(signIn.getStringExtra("idToken"), account.googleToken);
        // A new account has gender "none", which is why the gender screen follows.
        assertEquals("none", account.gender);
    }

    @Test
    public void facebookLoginMakesAnAccountAndAsksForGender() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.rl_facebook_login);

        // As with Google, the login intent is returned as its own result and carries the
        // "access_token" the server must keep.
        Intent logIn = shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(logIn, Activity.RESULT_OK, logIn);
        next(login, RegisterSelectGenderActivity.class);
        Account account = server.state.byShortId(UserManager.getInstance().getUser().getShortId());
        assertEquals(logIn.getStringExtra("access_token"), account.facebookToken);
    }

    /** Takes a photo for the view's picker: the picker dialog's camera, answered with a picture. */
    private static void takePhoto(FragmentActivity activity, android.view.View view) throws InterruptedException {
        // The camera result carries an 8×8 bitmap in its "data" extra.
        takeMedia(activity, view, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    }

    /** The view's picker dialog's camera, answered with the result; waits for the upload. */
    private static void takeMedia(FragmentActivity activity, android.view.View view, Intent result) throws InterruptedException {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The view's click opens the picker dialog tagged "select_photo_dialog". Its
        // fl_select_picture option starts the camera intent taken next.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("select_photo_dialog");
        dialog.getDialog().findViewById(R.id.fl_select_picture).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, result);
        // The loading dialog's show is committed on the next main-looper turn.
        shadowOf(Looper.getMainLooper()).idle();
        // The upload's loading dialog is up until the file is on the server.
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("loading") == null);
    }

    @Test
    @Config(shadows = VideoSize.class)
    public void newAccountAppliesAsHost() throws Exception {
        // Camera, microphone and media permissions are granted before any screen is built, for the
        // avatar, cover, voice, picture and video steps below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionChecker.getMediaPermission());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.rl_google_login);
        Intent signIn = shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, signIn);

        RegisterSelectGenderActivity gender = next(login, RegisterSelectGenderActivity.class);
        click(gender, R.id.tv_female);
        click(gender, R.id.tv_next_step);
        confirmDialog(gender, "confirm_dialog");

        FemaleFillInfoActivity info = next(gender, FemaleFillInfoActivity.class);
        // Submitting with no avatar yet shows a toast and starts nothing; the text is checked
        // right away.
        click(info, R.id.tv_btn);
        assertEquals("Please upload an avatar", ShadowToast.getTextOfLatestToast());
        takePhoto(info, info.findViewById(R.id.iv_avatar));
        RecyclerView covers = info.findViewById(R.id.rv_cover);
        UploadPhotoAdapter adapter = (UploadPhotoAdapter) covers.getAdapter();
        // Three cover photos are taken, each through the list's first child, and the form later
        // counts three entries in its user publics.
        for (int i = 0; i < 3; i++) {
            takePhoto(info, covers.getChildAt(0));
        }
        ((ClearEditText) info.findViewById(R.id.edt_name)).setText("Mia");
        type(info, R.id.edt_invite_code, "HOOK01");
        click(info, R.id.tv_btn);

        Intent toGreeting = started(info, FemaleFillGreetingActivity.class);
        // The info screen passes the collected form to the greeting screen as the parcelable
        // "DATA" extra.
        RegisterInfoParam form = toGreeting.getParcelableExtra("DATA");
        assertEquals("Mia", form.getName());
        assertEquals(3, form.getUserPublics().size());
        assertNotNull(form.getCoverUrl());

        FemaleFillGreetingActivity greeting = Robolectric.buildActivity(FemaleFillGreetingActivity.class, toGreeting).setup().get();
        ((ClearEditText) greeting.findViewById(R.id.edit_greeting1)).setText("Hi there");
        ((ClearEditText) greeting.findViewById(R.id.edit_greeting2)).setText("Call me");
        ((ClearEditText) greeting.findViewById(R.id.edit_greeting3)).setText("Let's talk");
        click(greeting, R.id.iv_voice);
        // What the microphone wrote into the recorder's file.
        Field recording = VoiceRecorder.class.getDeclaredField("file");
        recording.setAccessible(true);
        Files.write(((File) recording.get(VoiceRecorder.getInstance())).toPath(), new byte[]{1, 2, 3});
        click(greeting, R.id.iv_voice_confirm);
        // The voice upload runs under the loading dialog; once it is gone, the recording's time
        // label must be visible.
        idleUntil(() -> greeting.getSupportFragmentManager().findFragmentByTag("loading") == null);
        assertEquals(View.VISIBLE, greeting.findViewById(R.id.tv_audio_confirm_time).getVisibility());
        takePhoto(greeting, greeting.findViewById(R.id.iv_picture));
        assertEquals(View.VISIBLE, greeting.findViewById(R.id.iv_picture_clear).getVisibility());
        // The video hello from the camera: compressed, then uploaded, under one loading dialog.
        File video = new File(greeting.getCacheDir(), "camera.mp4");
        // A three-byte file in the cache is the video the camera returns, given as a file URI in
        // the result's data.
        Files.write(video.toPath(), new byte[]{4, 5, 6});
        takeMedia(greeting, greeting.findViewById(R.id.iv_video), new Intent().setData(Uri.fromFile(video)));
        assertEquals(View.VISIBLE, greeting.findViewById(R.id.iv_video_clear).getVisibility());
        // With the greetings and all three media set, the send button must be enabled.
        assertTrue(greeting.findViewById(R.id.iv_btn).isEnabled());
        click(greeting, R.id.iv_btn);

        started(greeting, UnderReviewActivity.class);
        // The account is read while holding server.state's monitor, so server code that
        // synchronizes on it cannot change the record midway.
        synchronized (server.state) {
            Account account = server.state.byShortId(UserManager.getInstance().getUser().getShortId());
            assertEquals("AUDIT", account.status);
            assertEquals("Mia", account.name);
            // Index 1 is the second greeting field.
            assertEquals("Call me", account.greetings.get(1).getAsString());
            // The album entries are stored in the order the media were added: voice, then picture,
            // then video.
            assertEquals("VOICE", account.sayHiAlbums.get(0).getAsJsonObject().get("type").getAsString());
            assertEquals("PHOTO", account.sayHiAlbums.get(1).getAsJsonObject().get("type").getAsString());
            assertEquals("VIDEO", account.sayHiAlbums.get(2).getAsJsonObject().get("type").getAsString());
        }
    }

    /** The device's media reader, which knows the camera video's size (Robolectric's reads no file). */
    @Implements(MediaMetadataRetriever.class)
    public static class VideoSize extends ShadowMediaMetadataRetriever {
        /**
         * Answers 720 for the width key, 1280 for the height key and null for any other key,
         * whatever file was set.
         */
        @Implementation
        @Override
        protected String extractMetadata(int keyCode) {
            return keyCode == MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH ? "720"
                    : keyCode == MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT ? "1280" : null;
        }
    }

    @Test
    public void accountIdAndPasswordSignIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The view model is fetched for this activity, and the login runs with no fields typed.
        LoginViewModel viewModel = ViewModelProviders.of(login).get(LoginViewModel.class);
        viewModel.loginByUserId(login, "200002", "guest2pw");

        started(login, MainActivity.class);
        User user = UserManager.getInstance().getUser();
        assertNotNull(user.getToken());
        // Short id 200002 with "guest2pw" is the server's account named Budi.
        assertEquals("Budi", user.getName());
    }
}
