/*
 * Drives the profile screens with Robolectric against a fresh backend for each test. Each test
 * logs a seeded user in through Phone, taps views on the screen, and then reads the backend's
 * store through StoreView to check what reached the server: follows, reports, calls, names, images
 * and mobile numbers. Taps are answered on background calls, so nearly every check waits in
 * ScreenBackend.await rather than asserting at once. Two values that no view shows, the profile's
 * binding and a dialog's OTP session, are read by reflection.
 */
package com.mivario.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mivario.backend.StoreView;
import com.mivario.chat.Firestatus.FireBaseStatusManage;
import com.mivario.chat.activity.CombineActivity;
import com.mivario.chat.activity.ContributorActivity;
import com.mivario.chat.activity.ImagePickerActivity;
import com.mivario.chat.activity.InboxDetails;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.zegocall.ZVideoChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** A user's profile and what a visitor does there; editing my own profile and photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobsTest {

    /**
     * The backend of one test, made in setUp and stopped in tearDown, so no follow, report or call
     * stays in the store for the next test.
     */
    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Ravi on Asha's profile. */
    private ViewProfile ashasProfile() throws Exception {
        // Ravi is logged in and the main screen is set up first, so the profile's calls below
        // carry his session.
        Phone.main("ravi", "ravi123");
        // Phone.profile looks Asha up in the store and opens ViewProfile with her id and
        // profileId. It returns only once her name is on the screen, so taps act on a loaded
        // profile.
        return Phone.profile(backend.server, "asha");
    }

    /** The profile's chat button: a view of its layout without an id, held by the layout's binding. */
    static View chatButton(ViewProfile profile) throws Exception {
        // The fields are looked up by name, so renaming binding in ViewProfile, or chatLayout in
        // its binding class, makes this throw NoSuchFieldException and fails every test that uses
        // the chat button.
        java.lang.reflect.Field binding = ViewProfile.class.getDeclaredField("binding");
        binding.setAccessible(true);
        Object bound = binding.get(profile);
        java.lang.reflect.Field chat = bound.getClass().getDeclaredField("chatLayout");
        chat.setAccessible(true);
        return (View) chat.get(bound);
    }

    @Test
    public void followingAUserFromHerProfile() throws Exception {
        ViewProfile profile = ashasProfile();
        profile.findViewById(R.id.non_favourite).performClick();
        ScreenBackend.await(() -> StoreView.get(backend.server, "follows").getAsJsonArray().size() == 1);
        // A follow is stored as the text "follower>followed": with Ravi at id 3 and Asha at id 7
        // it would read "3>7". The order of the two ids is what tells that Ravi follows Asha and
        // not the reverse.
        assertEquals(StoreView.user(backend.server, "ravi").get("id").getAsInt() + ">" + StoreView.user(backend.server, "asha").get("id").getAsInt(),
                StoreView.get(backend.server, "follows").getAsJsonArray().get(0).getAsString());
    }

    @Test
    public void copyingHerId() throws Exception {
        ViewProfile profile = ashasProfile();
        profile.findViewById(R.id.tv_hostId).performClick();
        ClipboardManager clipboard = (ClipboardManager) profile.getSystemService(Context.CLIPBOARD_SERVICE);
        // The host id shown on her profile goes to the clipboard as it is; it is the same 10001
        // that ashaOnline writes for her.
        assertEquals("10001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportingHer() throws Exception {
        ViewProfile profile = ashasProfile();
        profile.findViewById(R.id.reportUser).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.report_reason)).setText("Fake pictures");
        // Up to 100 ms of queued main-thread work runs after the reason is typed and before the
        // report button is tapped.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        dialog.findViewById(R.id.report).performClick();
        ScreenBackend.await(() -> StoreView.get(backend.server, "reports").getAsJsonArray().size() == 1);
        JsonObject report = StoreView.get(backend.server, "reports").getAsJsonArray().get(0).getAsJsonObject();
        // The report names the reported user, Asha, by her store id, not the one who reported.
        assertEquals(StoreView.user(backend.server, "asha").get("id").getAsInt(), report.get("user").getAsInt());
        assertEquals("Fake pictures", report.get("reason").getAsString());
    }

    @Test
    public void chattingWithHerOpensTheConversation() throws Exception {
        ViewProfile profile = ashasProfile();
        chatButton(profile).performClick();
        // Phone.next drains every intent the profile started and opens the last one inside the
        // app's package.
        Activity chat = Phone.next(profile);
        assertEquals(InboxDetails.class, chat.getClass());
        assertEquals("Asha", ((TextView) chat.findViewById(R.id.tv_username)).getText().toString());
    }

    /** Asha's phone is up: her app has written her presence as online. */
    private void ashaOnline() {
        // Her presence is written as Online before any call button is tapped, and the looper is
        // idled so that the write's callbacks have run first.
        new FireBaseStatusManage(RuntimeEnvironment.getApplication(), "10001", "Asha", "", "2", "Online", "1", "", "60", "12", "60");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void aVideoCallFromHerProfile() throws Exception {
        ViewProfile profile = ashasProfile();
        ashaOnline();
        profile.findViewById(R.id.videoChat).performClick();
        Intent[] call = new Intent[1];
        ScreenBackend.await(() -> {
            for (Intent i; (i = shadowOf(profile).getNextStartedActivity()) != null; ) {
                // Every started intent is drained, and only the one for the video call screen is
                // kept.
                if (i.getComponent().getClassName().equals(ZVideoChatActivity.class.getName())) call[0] = i;
            }
            return call[0] != null;
        });
        assertEquals("10001", call[0].getStringExtra("ID"));
        // The calls store is a JSON object keyed per call. Its first entry is the call that was
        // placed, which holds because this test places exactly one.
        JsonObject placed = StoreView.get(backend.server, "calls").getAsJsonObject().entrySet().iterator().next().getValue().getAsJsonObject();
        // The unique id handed to the call screen must equal the stored call's, which ties the
        // screen to the backend's record.
        assertEquals(call[0].getStringExtra("UNIQUE_ID"), placed.get("uniqueId").getAsString());
        assertEquals(StoreView.user(backend.server, "asha").get("id"), placed.get("receiver"));
    }

    @Test
    public void aVoiceCallFromHerProfile() throws Exception {
        ViewProfile profile = ashasProfile();
        ashaOnline();
        profile.findViewById(R.id.audio_chat).performClick();
        // The voice call checks no screen, only that the store holds one call with Ravi as caller
        // and Asha as receiver.
        ScreenBackend.await(() -> StoreView.get(backend.server, "calls").getAsJsonObject().size() == 1);
        JsonObject dialled = StoreView.get(backend.server, "calls").getAsJsonObject().entrySet().iterator().next().getValue().getAsJsonObject();
        assertEquals(StoreView.user(backend.server, "ravi").get("id"), dialled.get("caller"));
        assertEquals(StoreView.user(backend.server, "asha").get("id"), dialled.get("receiver"));
    }

    /** My profile page, opened from the Me page's edit button. */
    private Activity myProfile() throws Exception {
        MainActivity main = Phone.main("ravi", "ravi123");
        main.findViewById(R.id.img_newMenuProfile).performClick();
        // The edit button exists only once the Me page has been built after the tap, so it is
        // looked up again after the wait.
        ScreenBackend.await(() -> main.findViewById(R.id.edit_profile) != null);
        main.findViewById(R.id.edit_profile).performClick();
        Activity mine = Phone.next(main);
        // Each pass runs up to 100 ms of looper work until the profile editor's nickname row has
        // been inflated.
        ScreenBackend.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return mine.findViewById(R.id.clNickName) != null;
        });
        return mine;
    }

    @Test
    public void editingMyNickname() throws Exception {
        Activity mine = myProfile();
        mine.findViewById(R.id.clNickName).performClick();
        Activity name = Phone.next(mine);
        ScreenBackend.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return name.findViewById(R.id.etNickName) != null;
        });
        ((EditText) name.findViewById(R.id.etNickName)).setText("Ravi Kumar");
        name.findViewById(R.id.btnSave).performClick();
        // Save sends the name to the backend, and the wait ends once the stored name reads "Ravi
        // Kumar".
        ScreenBackend.await(() -> StoreView.user(backend.server, "ravi").get("name").getAsString().equals("Ravi Kumar"));
    }

    @Test
    public void changingMyPicture() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        // A real 16x16 PNG is written to the cache, so the Uri that the picker hands back points
        // at a file that decodes as an image.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity mine = myProfile();
        mine.findViewById(R.id.clMyAvatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_posteradd).performClick();
        // Tapping add in the avatar dialog starts the image picker for a result. Its intent is
        // taken back here, so the test can answer in the picker's place.
        ShadowActivity.IntentForResult picker = shadowOf(mine).getNextStartedActivityForResult();
        assertEquals(ImagePickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        // the image picker answers with the picked picture's file
        shadowOf(mine).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("path", Uri.fromFile(photo)));
        // The upload shows as Ravi's stored image list reaching two entries.
        ScreenBackend.await(() -> StoreView.user(backend.server, "ravi").getAsJsonArray("images").size() == 2);
    }

    @Test
    public void herMomentsOnHerProfile() throws Exception {
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        // Asha logs in straight through the app's API client for a token; no screen of hers is
        // opened.
        String token = api.login("", "asha", "asha123", "", "dev-2", "").execute().body().getResult().getToken();
        // Posts one moment as Asha, with a three-byte body sent as image/png. It is the only
        // moment her profile is expected to list.
        api.uploadMoment(Constant.BEARER + token, new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", "1").addFormDataPart("message", "Sunset in Mumbai")
                .addFormDataPart("moment_image[]", "sunset.png", RequestBody.create(new byte[]{1, 2, 3}, MediaType.parse("image/png")))
                .build()).execute();
        ViewProfile profile = ashasProfile();
        // her moments come in while the visitor looks at her info
        ScreenBackend.await(() -> {
            // The list is looked up again on every pass, because it may not be inflated yet. The
            // null check comes before the adapter is read.
            RecyclerView moments = MomentJobsTest.list(profile.getWindow().getDecorView(), R.id.momentRv);
            return moments != null && moments.getAdapter().getItemCount() == 1;
        });
        ((TabLayout) profile.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The adapter already counts one item, but no row view exists until the selected tab is
        // laid out. Phone.rows lays the screen out until the row has been made.
        Phone.rows(profile, MomentJobsTest.list(profile.getWindow().getDecorView(), R.id.momentRv), 1);
        View row = MomentJobsTest.list(profile.getWindow().getDecorView(), R.id.momentRv).getChildAt(0);
        assertEquals("Sunset in Mumbai", ((TextView) row.findViewById(R.id.momentMsg)).getText().toString());
    }
    /** The session of the code that the bind dialog asked for: "" until the answer to its Get OTP has come. */
    private static String session(Dialog dialog) {
        // A failed lookup becomes an AssertionError, so callers, including the await lambdas,
        // handle no checked exception.
        try {
            java.lang.reflect.Field session = dialog.getClass().getDeclaredField("session_uuid");
            session.setAccessible(true);
            return (String) session.get(dialog);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    @Config(qualifiers = Tap.PHONE)
    public void aGuestBindsHisNumberFromTheMePageWithAWrongThenTheRightCode() throws Exception {
        // A guest account registers with its own device id. The username and demo password it gets
        // back log it in like any seeded user.
        LoginResponse guest = ApiClient.getClient().create(ApiInterface.class)
                .guestCheckRegister("", "guest", "me-bind-device", "", "", "").execute().body();
        MainActivity main = Phone.main(guest.getResult().getUsername(), guest.getResult().getDemo_password());
        Tap.tap(main.findViewById(R.id.img_newMenuProfile));
        ScreenBackend.await(() -> main.findViewById(R.id.bind_mobile) != null);
        // the user scrolls the Me page up to the row
        View row = main.findViewById(R.id.bind_mobile);
        Tap.layout(row);
        // The true flag asks for the scroll to happen at once, so the row is on screen before
        // Tap.tap touches it.
        row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
        Tap.tap(row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etMobNumber)).setText("9123456783");
        Tap.tap(dialog.findViewById(R.id.get_otp));
        // the code is typed once the dialog holds the answer to Get OTP, whose session it verifies the code with
        ScreenBackend.await(() -> !session(dialog).isEmpty());
        // StoreView.sentCode reads the code that the backend issued for this session.
        String code = StoreView.sentCode(backend.server, session(dialog));
        ((EditText) dialog.findViewById(R.id.etOtp)).setText("000000".equals(code) ? "111111" : "000000");
        Tap.tap(dialog.findViewById(R.id.btnSubmit));
        // The wrong code must bring this toast while the dialog stays open, before the right code
        // is typed into the same dialog.
        ScreenBackend.await(() -> "Mobile number changed during request otp.".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) dialog.findViewById(R.id.etOtp)).setText(code);
        Tap.tap(dialog.findViewById(R.id.btnSubmit));
        // The dialog closing marks the verified bind; only then must the store hold the new
        // number.
        ScreenBackend.await(() -> !dialog.isShowing());
        assertEquals("9123456783", StoreView.user(backend.server, guest.getResult().getUsername()).get("mobile").getAsString());
    }

    @Test
    @Config(qualifiers = Tap.PHONE)
    public void herContributorsRowOpensHerTopFans() throws Exception {
        ViewProfile profile = ashasProfile();
        // The contributors row appears only once the profile's data has loaded.
        ScreenBackend.await(() -> profile.findViewById(R.id.rlContributors) != null);
        View row = profile.findViewById(R.id.rlContributors);
        // the user scrolls her profile down to the row
        Tap.layout(row);
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        Tap.tap(row);
        Activity fans = Phone.next(profile);
        assertEquals(ContributorActivity.class, fans.getClass());
        // The top-fans screen is opened for the same host id that the profile shows for Asha.
        assertEquals("10001", fans.getIntent().getStringExtra("hostId"));
    }

    @Test
    @Config(qualifiers = Tap.PHONE)
    public void unfollowingAndFollowingAgainFromMyFollowingList() throws Exception {
        // Phone.main is not used here, so the providers are installed by hand. logIn's token
        // authorises the direct follow call below.
        StartApp.installProviders();
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        // Ravi follows 10001 through the API, so the Following list has Asha's row before the
        // screen opens.
        api.getFollow(Constant.BEARER + ScreenBackend.logIn("ravi", "ravi123").getResult().getToken(), 10001).execute();
        // The follow as the store holds it, "raviId>ashaId". It is compared as a JsonPrimitive, so
        // contains matches the array's entries.
        JsonPrimitive follow = new JsonPrimitive(StoreView.user(backend.server, "ravi").get("id").getAsInt()
                + ">" + StoreView.user(backend.server, "asha").get("id").getAsInt());
        // the list as the Me page's following count opens it
        Activity following = Robolectric.buildActivity(CombineActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CombineActivity.class).putExtra("Combine", "Following")).setup().get();
        RecyclerView rows = following.findViewById(R.id.rvCombine);
        Phone.rows(following, rows, 1);
        View row = rows.getChildAt(0);
        assertEquals("Asha", ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());

        Tap.tap(row.findViewById(R.id.rl_addRemove));
        // The same button both unfollows and follows. The first tap must remove the entry and turn
        // the label to Follow.
        ScreenBackend.await(() -> !StoreView.get(backend.server, "follows").getAsJsonArray().contains(follow));
        assertEquals("Follow", ((TextView) row.findViewById(R.id.tv_addRemove)).getText().toString());
        Tap.tap(row.findViewById(R.id.rl_addRemove));
        // The second tap must put the same entry back and turn the label to Following.
        ScreenBackend.await(() -> StoreView.get(backend.server, "follows").getAsJsonArray().contains(follow));
        assertEquals("Following", ((TextView) row.findViewById(R.id.tv_addRemove)).getText().toString());
    }
}
