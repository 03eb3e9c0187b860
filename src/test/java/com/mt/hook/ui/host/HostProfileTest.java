/*
 * Robolectric tests drive a signed-in host's me tab, profile editor and workbench through real
 * clicks against an in-process ApiServer. They then check the server's stored account and reopen
 * each screen to see the saved data come back. setUp starts the server, points the app at it
 * through a system property, and signs in the account with short id 100001 through UserManager.
 * tearDown reverses those steps and stops the server. The helpers keep pumping the main looper:
 * tap waits past the click guard, waitFor polls until a condition holds, and takeMedia answers the
 * camera intent the photo dialog starts with a prepared result.
 */
package com.mt.hook.ui.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;
import com.mt.hook.server.Account;
import com.mt.hook.server.ApiServer;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.mt.hook.ui.mine.activity.HostEditProfileActivity;
import com.mt.hook.ui.mine.activity.WorkbenchActivity;
import com.mt.hook.ui.mine.adapter.UploadPhotoAdapter;
import com.mt.hook.ui.mine.fragment.HostMineFragment;
import com.mt.hook.ui.widget.ClearEditText;
import com.mt.hook.ui.widget.PersonalInfoView;
import com.mt.hook.ui.widget.wheelview.views.WheelView;
import com.mt.hook.utils.VoiceRecorder;
import com.mt.hookh.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// A signed-in host's own profile and workbench, from her me tab, against the in-process API server.
@RunWith(RobolectricTestRunner.class)
public class HostProfileTest {

    private ApiServer server;
    private Account host;

    @Before
    public void setUp() throws Exception {
        // The server's base URL is put in the system property the app reads for its API address.
        server = ApiServer.start(0);
        System.setProperty("hook.api.base", server.baseUrl());
        host = server.state.byShortId(100001);
        User me = new User();
        me.setUid(host.uid);
        // The token is the one the server issued for this account, so the screens' requests act as
        // her.
        me.setToken(server.state.login(host));
        me.setGender(host.gender);
        me.setName(host.name);
        me.setLogin(true);
        // The screens read the signed-in user from this singleton.
        UserManager.getInstance().setUser(me);
        // Camera permission is granted up front, so the photo dialog's camera choice starts its
        // intent without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // ButterKnife's clicks stay dead if an earlier test ended before their re-enable ran.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so this one write re-enables clicks for every ButterKnife listener.
        enabled.setBoolean(null, true);
    }

    @After
    public void tearDown() {
        System.clearProperty("hook.api.base");
        // Clearing the user and the property keeps later tests from starting signed in or aimed at
        // a stopped server.
        UserManager.getInstance().setUser(null);
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 1500 rounds of 10 ms, about 15 seconds; each round runs the main looper's queued
        // work so network callbacks can land, and the assertion after the loop fails the test on
        // timeout.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** A tap half a second after the last one, so the screens' fast-click guard lets it through. */
    private static void tap(View view) throws InterruptedException {
        // 510 ms is just past the half second the click guard needs between taps.
        Thread.sleep(510);
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // The looper is idled again so any dialog or activity start posted by the click takes
        // effect before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(RecyclerView rv) {
        // A RecyclerView in a test activity has no view holders until it is measured and laid out;
        // a fixed 1000x2000 size is enough to bind the first items.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
    }

    private static String content(Activity activity, int id) {
        // The id must name a PersonalInfoView, otherwise the cast throws.
        return ((PersonalInfoView) activity.findViewById(id)).getContent();
    }

    /** The host's me tab in a screen of its own, once it shows her name. */
    private AppCompatActivity openMeTab() throws InterruptedException {
        // A plain activity hosts the fragment in the content frame; commitNow attaches it at once,
        // so its views can be looked up on the next line.
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HostMineFragment.newInstance()).commitNow();
        TextView name = main.findViewById(R.id.tv_name);
        // The name shows only after the profile request has answered, so the tab is ready once it
        // matches.
        waitFor(() -> host.name.contentEquals(name.getText()));
        return main;
    }

    /** Opens the row's wheel dialog, turns the wheel to the item and confirms. */
    private static void pickOnWheel(FragmentActivity activity, int row, String tag, int item) throws InterruptedException {
        tap(activity.findViewById(row));
        // The tap has already committed the dialog, so it can be found by its tag.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        ((WheelView) dialog.getView().findViewById(R.id.wv)).setCurrentItem(item);
        tap(dialog.getView().findViewById(R.id.tv_confirm));
    }

    /** Takes a photo for the view's picker: the picker dialog's camera, answered with a picture. */
    private static void takePhoto(FragmentActivity activity, Supplier<View> view) throws InterruptedException {
        // An 8x8 bitmap in the "data" extra is what a camera returns when no output file was
        // given.
        takeMedia(activity, view, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    }

    /** The view's picker dialog's camera, answered with the result; waits for the upload. */
    private static void takeMedia(FragmentActivity activity, Supplier<View> view, Intent result) throws InterruptedException {
        // Same click-guard wait and looper idle as tap, done inline because the view is looked up
        // only after the wait.
        Thread.sleep(510);
        shadowOf(Looper.getMainLooper()).idle();
        view.get().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("select_photo_dialog");
        // This item starts the camera intent, which the shadow records for the next line.
        dialog.getDialog().findViewById(R.id.fl_select_picture).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        // The result is delivered under the request code of the recorded launch, which reaches the
        // picker through the host's onActivityResult.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, result);
        // The dialog's show is committed on the next main-looper turn: let it come up before waiting for it to go.
        shadowOf(Looper.getMainLooper()).idle();
        // The upload's loading dialog is up until the picture is on the server.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("loading") == null);
    }

    private static String head(Account a, String type) {
        // Returns the value of the first head with the given type, or null if the account has
        // none.
        for (JsonElement e : a.heads) {
            if (type.equals(e.getAsJsonObject().get("type").getAsString())) {
                return e.getAsJsonObject().get("value").getAsString();
            }
        }
        return null;
    }

    @Test
    public void hostEditsHerProfileAndSeesItAgain() throws Exception {
        // Counted before editing, so exactly one added photo can be checked.
        int photosBefore = host.privatePhotos.size();
        AppCompatActivity main = openMeTab();
        tap(main.findViewById(R.id.edt_info_view));
        HostEditProfileActivity edit = Robolectric.buildActivity(HostEditProfileActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The nickname row is filled once the editor's profile request returns.
        waitFor(() -> host.name.equals(content(edit, R.id.nickname_view)));

        // Heights run from 150, weights from 40.
        pickOnWheel(edit, R.id.height_view, "height_dialog", 20);
        // Index 15 from 40 gives the 55kg asserted below, as index 20 from 150 gives 170cm.
        pickOnWheel(edit, R.id.weight_view, "weight_dialog", 15);
        tap(edit.findViewById(R.id.time_view));
        // Start index 20 and end index 22 produce the 20:00~22:00 asserted below.
        DialogFragment time = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag("free_time_dialog");
        ((WheelView) time.getView().findViewById(R.id.wv_start)).setCurrentItem(20);
        ((WheelView) time.getView().findViewById(R.id.wv_end)).setCurrentItem(22);
        tap(time.getView().findViewById(R.id.tv_confirm));
        RecyclerView labels = edit.findViewById(R.id.rv_label);
        layout(labels);
        // The first label in the list is selected; the server is expected to store it with code
        // FUNNY.
        tap(labels.findViewHolderForAdapterPosition(0).itemView);
        RecyclerView photos = edit.findViewById(R.id.rv_upload_private_photo);
        layout(photos);
        // The first slot of the private photo list takes a camera photo, adding one to the
        // server's private photos.
        takePhoto(edit, () -> photos.findViewHolderForAdapterPosition(0).itemView);
        // The right-hand title button saves the profile.
        tap(edit.findViewById(R.id.tv_right));

        // The server stores the save whole under its state lock: read there, the height brings the rest.
        waitFor(() -> {
            synchronized (server.state) {
                return "170cm".equals(head(host, "HEIGHT"));
            }
        });
        assertEquals("55kg", head(host, "WEIGHT"));
        assertEquals("20:00~22:00", head(host, "FREE_TIME"));
        assertEquals("FUNNY", host.labels.get(0).getAsJsonObject().get("code").getAsString());
        // The one photo taken above is the only addition.
        assertEquals(photosBefore + 1, host.privatePhotos.size());

        // Opened again, the screen shows what the server kept.
        tap(main.findViewById(R.id.edt_info_view));
        // A new editor built from the new intent, so nothing is carried over from the first
        // instance.
        HostEditProfileActivity again = Robolectric.buildActivity(HostEditProfileActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> "170cm".equals(content(again, R.id.height_view)));
        assertEquals("55kg", content(again, R.id.weight_view));
        assertEquals("20:00~22:00", content(again, R.id.time_view));
        // One selected label, matching the single label picked above.
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.rv_sel_label)).getAdapter().getItemCount());
        assertEquals(photosBefore + 1, ((UploadPhotoAdapter) ((RecyclerView) again.findViewById(R.id.rv_upload_private_photo))
                .getAdapter()).getPhotos().size());
    }

    @Test
    public void hostSetsHerWorkbenchAndSeesItAgain() throws Exception {
        // Recording audio and reading media are needed for the voice greeting and the video slot.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionChecker.getMediaPermission());
        // Her video hello from before: the test device cannot read a new video's size to compress it.
        host.albums.add(JsonParser.parseString("{\"type\":\"VIDEO\",\"status\":\"PASS\",\"filename\":\"hello.mp4\",\"url\":\""
                + server.baseUrl() + "/files/hello.mp4\"}"));
        AppCompatActivity main = openMeTab();
        tap(main.findViewById(R.id.rl_workbench));
        WorkbenchActivity bench = Robolectric.buildActivity(WorkbenchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The video's clear button shows once the workbench has loaded the video added to her
        // albums above.
        waitFor(() -> bench.findViewById(R.id.iv_video_clear).getVisibility() == View.VISIBLE);

        RecyclerView covers = bench.findViewById(R.id.rv_cover);
        for (int i = 0; i < 3; i++) {
            // Each photo goes through the first child of the cover list, giving the three covers
            // the workbench requires before it will save.
            takePhoto(bench, () -> covers.getChildAt(0));
        }
        ((ClearEditText) bench.findViewById(R.id.edit_greeting1)).setText("Hi there");
        ((ClearEditText) bench.findViewById(R.id.edit_greeting2)).setText("Call me");
        ((ClearEditText) bench.findViewById(R.id.edit_greeting3)).setText("Let's talk");
        tap(bench.findViewById(R.id.iv_voice));
        // What the microphone wrote into the recorder's file.
        Field recording = VoiceRecorder.class.getDeclaredField("file");
        recording.setAccessible(true);
        // The recorder singleton's file receives three bytes in place of a real recording, so
        // confirming has something to upload.
        Files.write(((File) recording.get(VoiceRecorder.getInstance())).toPath(), new byte[]{1, 2, 3});
        tap(bench.findViewById(R.id.iv_voice_confirm));
        // The confirmed recording's time shows once the voice item has been accepted.
        waitFor(() -> bench.findViewById(R.id.tv_audio_confirm_time).getVisibility() == View.VISIBLE);
        // A photo for the picture slot, which the server stores as the PHOTO album item.
        takePhoto(bench, () -> bench.findViewById(R.id.iv_picture));
        tap(bench.findViewById(R.id.tv_right));

        waitFor(() -> {
            synchronized (server.state) {
                // Three greetings on the server mark the save as done; the other fields are
                // checked after it.
                return host.greetings.size() == 3;
            }
        });
        assertEquals("Call me", host.greetings.get(1).getAsString());
        assertEquals(3, host.publics.size());
        // The server's albums come back in the order voice, photo, video.
        assertEquals("VOICE", host.albums.get(0).getAsJsonObject().get("type").getAsString());
        assertEquals("PHOTO", host.albums.get(1).getAsJsonObject().get("type").getAsString());
        assertEquals("VIDEO", host.albums.get(2).getAsJsonObject().get("type").getAsString());

        // Opened again, the workbench shows what the server kept.
        tap(main.findViewById(R.id.rl_workbench));
        WorkbenchActivity again = Robolectric.buildActivity(WorkbenchActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> "Hi there".equals(((ClearEditText) again.findViewById(R.id.edit_greeting1)).getText()));
        // A visible recording time and picture clear button mean the voice item and the picture
        // were loaded from the server.
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_audio_confirm_time).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_picture_clear).getVisibility());
        assertEquals(3, ((UploadPhotoAdapter) ((RecyclerView) again.findViewById(R.id.rv_cover)).getAdapter()).getPhotos().size());
    }

    @Test
    public void coverTakenAfterLookingAtHerVideoIsAPhoto() throws Exception {
        host.albums.add(JsonParser.parseString("{\"type\":\"VIDEO\",\"status\":\"PASS\",\"filename\":\"hello.mp4\",\"url\":\""
                + server.baseUrl() + "/files/hello.mp4\"}"));
        // The workbench is opened directly here, without going through the me tab.
        WorkbenchActivity bench = Robolectric.buildActivity(WorkbenchActivity.class).setup().get();
        waitFor(() -> bench.findViewById(R.id.iv_video_clear).getVisibility() == View.VISIBLE);
        tap(bench.findViewById(R.id.iv_video));
        // Tapping the video starts a player; taking that intent off the queue lets takeMedia find
        // the camera intent next.
        shadowOf(bench).getNextStartedActivity();

        RecyclerView covers = bench.findViewById(R.id.rv_cover);
        takePhoto(bench, () -> covers.getChildAt(0));
        // The photo lands among the covers, so the earlier video view did not make the picker take
        // a video.
        assertEquals(1, ((UploadPhotoAdapter) covers.getAdapter()).getPhotos().size());
    }

    @Test
    public void hostUnderReviewOpensHerProfileFromTheAuditDialog() throws Exception {
        // A host who has applied has no info status until the review looks at her data.
        host.status = "AUDIT";
        host.infoStatus = null;
        AppCompatActivity main = openMeTab();
        // Tapping the avatar shows the audit dialog in the me fragment's child fragment manager.
        tap(main.findViewById(R.id.iv_avatar));
        Fragment mine = main.getSupportFragmentManager().getFragments().get(0);
        DialogFragment audit = (DialogFragment) mine.getChildFragmentManager().findFragmentByTag("audit_dialog");
        tap(audit.getDialog().findViewById(R.id.ll_personal_data));
        // The personal data row of the audit dialog opens the profile editor.
        assertEquals(HostEditProfileActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void workbenchWithoutThreeCoversIsNotSent() throws Exception {
        WorkbenchActivity bench = Robolectric.buildActivity(WorkbenchActivity.class).setup().get();
        // The loading dialog goes away once the workbench's first load has answered.
        waitFor(() -> bench.getSupportFragmentManager().findFragmentByTag("loading") == null);
        ((ClearEditText) bench.findViewById(R.id.edit_greeting1)).setText("Hi there");
        tap(bench.findViewById(R.id.tv_right));
        // One greeting and no covers: the save is refused with this toast.
        assertEquals("Please upload three cover photos", ShadowToast.getTextOfLatestToast());
        // Nothing reached the server, as no greeting was stored.
        assertEquals(0, host.greetings.size());
    }

    @Test
    public void workbenchVideoThatCannotBeReadIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionChecker.getMediaPermission());
        WorkbenchActivity bench = Robolectric.buildActivity(WorkbenchActivity.class).setup().get();
        waitFor(() -> bench.getSupportFragmentManager().findFragmentByTag("loading") == null);
        // The test device reads no video's size, as with a broken file: it can't be compressed.
        File video = new File(bench.getCacheDir(), "camera.mp4");
        // Three bytes are not a readable video, so its size can't be read.
        Files.write(video.toPath(), new byte[]{4, 5, 6});
        // The camera answers with the file's URI, which takes the data-URI path of the picker.
        takeMedia(bench, () -> bench.findViewById(R.id.iv_video), new Intent().setData(Uri.fromFile(video)));
        assertEquals(bench.getString(R.string.picture_video_error), ShadowToast.getTextOfLatestToast());
        // The refused video leaves the slot empty, so its clear button stays hidden.
        assertEquals(View.GONE, bench.findViewById(R.id.iv_video_clear).getVisibility());
    }
}
