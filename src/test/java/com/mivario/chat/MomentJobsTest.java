/*
 * Drives the Moments tab end to end against ScreenBackend and reads results back from the server's
 * store through StoreView and Ledger. Moments are seeded through the Retrofit API: a login, then a
 * multipart upload. Screens open through the Phone helpers, and each step polls with
 * ScreenBackend.await until the store or the views change. Gallery is a MediaStore content
 * provider for the tests. pickFromGallery writes a small PNG and a three-byte video to the cache
 * and registers the provider under MediaStore's authority. It grants media permissions, then walks
 * the create sheet, the picker and the result handback by hand. tearDown resets Gallery's static
 * flag before closing screens, putting phones away and stopping the backend.
 */
package com.mivario.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivario.backend.Ledger;
import com.mivario.backend.StoreView;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.moments.CommentMessageEditLayout;
import com.mivario.chat.gallery.ui.picker.PickerActivity;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.videoProcessing.ui.VideoTrimmerActivity;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The Moments tab: the feed and what a user does on a moment, making moments, the timeline. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Tap.PHONE)
public class MomentJobsTest {

    /**
     * A new backend each test, so the store's moments, likes and follows start empty.
     */
    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
    }

    @After
    public void tearDown() {
        // hidesPaths is static, so without this reset a test that set it would leave later gallery
        // queries without paths.
        Gallery.hidesPaths = false;
        StartApp.closeScreens();
        OtherPhone.putAllAway();
        backend.stop();
    }

    /** The user posts a moment of one picture from her phone. */
    private void post(String user, String password, String message) throws Exception {
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        // The token comes from the API's login; only the user and password vary here.
        String token = api.login("", user, password, "", "dev-2", "").execute().body().getResult().getToken();
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", "1").addFormDataPart("message", message)
                .addFormDataPart("moment_image[]", "sunset.png", RequestBody.create(new byte[]{1, 2, 3}, MediaType.parse("image/png")))
                .build();
        // The response isn't checked here; the tests' later waits on the feed or the store show
        // whether the post arrived.
        api.uploadMoment(Constant.BEARER + token, body).execute();
    }

    private JsonObject moment() {
        // Takes the first entry of the store's "moments" object. With one moment seeded per test,
        // that is the moment under test; an empty store throws NoSuchElementException.
        return StoreView.get(backend.server, "moments").getAsJsonObject().entrySet().iterator().next().getValue().getAsJsonObject();
    }

    /** The list with the given id that has rows to show, anywhere under the view. */
    static RecyclerView list(View view, int id) {
        // Any view with the id is cast to RecyclerView. A list without an adapter yet is passed
        // over, so the depth-first search can reach a later one that has rows to show.
        if (view.getId() == id && ((RecyclerView) view).getAdapter() != null) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Ravi's Moments tab with Asha's moment in its feed. */
    private MainActivity feed() throws Exception {
        // The moment is posted before the viewer's app starts, so the feed's first load includes
        // it.
        post("asha", "asha123", "Sunset in Mumbai");
        MainActivity main = Phone.main("ravi", "ravi123");
        main.findViewById(R.id.img_newMoment).performClick();
        // The layout is redone on each poll until exactly one row shows.
        ScreenBackend.await(() -> {
            Phone.layout(main);
            RecyclerView rows = list(main.getWindow().getDecorView(), R.id.momentRv);
            return rows != null && rows.getChildCount() == 1;
        });
        return main;
    }

    private View row(MainActivity main) {
        Phone.layout(main);
        // Laid out again first, so the row reflects the latest data.
        return list(main.getWindow().getDecorView(), R.id.momentRv).getChildAt(0);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theFeedShowsAMomentAndTakesALike() throws Exception {
        MainActivity main = feed();
        View row = row(main);
        assertEquals("Asha", text(row, R.id.profileName));
        assertEquals("Sunset in Mumbai", text(row, R.id.momentMsg));
        assertTrue(text(row, R.id.momentDate).length() > 0);

        row.findViewById(R.id.likeLay).performClick();
        // The count changes on screen at once; the wait below then checks that the like reached
        // the store.
        assertEquals("1", text(row, R.id.likeCount));
        ScreenBackend.await(() -> moment().getAsJsonArray("likes").size() == 1);
        // The like is stored as the liking user's id.
        assertEquals(StoreView.user(backend.server, "ravi").get("id"), moment().getAsJsonArray("likes").get(0));
    }

    @Test
    public void aHeartOnAMomentPaysItsAuthor() throws Exception {
        MainActivity main = feed();
        row(main).findViewById(R.id.heartLay).performClick();
        // The latest dialog's send button confirms the heart.
        ShadowDialog.getLatestDialog().findViewById(R.id.sendBtn).performClick();
        ScreenBackend.await(() -> text(row(main), R.id.heartCount).equals("1"));
        // Balances are read from the store only after the count shows, so the payment has been
        // booked.
        assertEquals(1981, StoreView.user(backend.server, "ravi").get("coins").getAsInt());
        assertEquals(1219, StoreView.user(backend.server, "asha").get("beans").getAsInt());
    }

    @Test
    public void followingAMomentsAuthor() throws Exception {
        MainActivity main = feed();
        row(main).findViewById(R.id.followBtn).performClick();
        ScreenBackend.await(() -> StoreView.get(backend.server, "follows").getAsJsonArray().size() == 1);
        // The follow button hides once the follow is saved.
        assertEquals(View.GONE, row(main).findViewById(R.id.followBtn).getVisibility());
    }

    @Test
    public void reportingAMoment() throws Exception {
        MainActivity main = feed();
        Tap.tap(row(main).findViewById(R.id.reportLay));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Report", ((TextView) sheet.findViewById(R.id.reportBtn)).getText().toString());
        Tap.tap(sheet.findViewById(R.id.reportBtn));
        // The report sheet's button opens a second dialog of reasons.
        TextView illegal = ShadowDialog.getLatestDialog().findViewById(R.id.option2);
        assertEquals("Illegal", illegal.getText().toString());
        Tap.tap(illegal);
        ScreenBackend.await(() -> "Moment reported".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, moment().getAsJsonArray("reports").size());
        // The stored report ends with the chosen reason's key.
        assertTrue(moment().getAsJsonArray("reports").get(0).getAsString().endsWith(":illegal"));
    }

    /** The phone's gallery: one picture (id 1) and one video (id 2), each a file the provider reads. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so the provider instance Robolectric builds and the test share the same files.
         */
        static File picture;
        static File video;
        /** As newer phones do: the rows tell no file path, the files are read through the provider. */
        static boolean hidesPaths;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A URI containing "/video/" gets the video; any other gets the picture.
            boolean isVideo = uri.toString().contains("/video/");
            // A null projection gives the _id and _data columns.
            String[] columns = projection != null ? projection : new String[]{"_id", "_data"};
            MatrixCursor cursor = new MatrixCursor(columns);
            Object[] row = new Object[columns.length];
            // Each column gets a value: _data gets the file path (null when paths are hidden),
            // duration gets 5000, and any other column the id. For example, a video URI with
            // projection {_id, _data, duration} yields {2, video path, 5000}.
            for (int i = 0; i < columns.length; i++) {
                row[i] = columns[i].equals("_data") ? (hidesPaths ? null : (isVideo ? video : picture).getPath())
                        : columns[i].equals("duration") ? 5000L : isVideo ? 2L : 1L;
            }
            // One row per query, whatever the selection.
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Read-only, the way the app must read files when the rows carry no path.
            return ParcelFileDescriptor.open(uri.toString().contains("/video/") ? video : picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // No type is reported, and writes change nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Opens the gallery screen from the Moments tab's create sheet and picks the first item of its picker. */
    private Activity pickFromGallery(int albumButton) throws Exception {
        Gallery.picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(Gallery.picture)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dance.mp4");
        Files.write(Gallery.video.toPath(), new byte[]{4, 5, 6});
        // Registered under MediaStore's authority, so the app's media queries reach Gallery.
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);

        MainActivity main = Phone.main("ravi", "ravi123");
        main.findViewById(R.id.img_newMoment).performClick();
        main.findViewById(R.id.record_moment).performClick();
        // The album button picks the picture or the video path of the create sheet.
        ShadowDialog.getLatestDialog().findViewById(albumButton).performClick();
        Activity gallery = Phone.next(main);
        // The gallery screen starts the picker for a result; the test builds the picker from that
        // intent.
        ShadowActivity.IntentForResult started = shadowOf(gallery).getNextStartedActivityForResult();
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, started.intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recycler_picker_list);
        // Waits until the picker's grid shows one row.
        Phone.rows(picker, grid, 1);
        grid.getChildAt(0).performClick();
        // If the tap alone did not finish the picker, its toolbar action is run so that it sets a
        // result.
        if (!picker.isFinishing()) {
            ((Toolbar) picker.findViewById(R.id.toolbar_picker_bar)).getMenu().performIdentifierAction(1, 0);
        }
        // The picker's result is handed back to the gallery screen by hand, since both were built
        // separately.
        shadowOf(gallery).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return gallery;
    }

    private void send(Activity gallery, String message) throws Exception {
        ((TextView) gallery.findViewById(R.id.message)).setText(message);
        gallery.findViewById(R.id.sendBtn).performClick();
        // The toast shows once the upload has answered.
        ScreenBackend.await(() -> "Moment posted".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aMomentOfGalleryPictures() throws Exception {
        Activity gallery = pickFromGallery(R.id.album_img);
        send(gallery, "At the beach");
        JsonObject posted = moment();
        assertEquals("At the beach", posted.get("message").getAsString());
        assertEquals(1, posted.getAsJsonArray("images").size());
        assertEquals(StoreView.user(backend.server, "ravi").get("id"), posted.get("userId"));
    }

    @Test
    public void aMomentOfAGalleryPictureWhosePathThePhoneDoesNotTell() throws Exception {
        // With paths hidden, the app can reach the picture only through the provider's openFile.
        Gallery.hidesPaths = true;
        Activity gallery = pickFromGallery(R.id.album_img);
        send(gallery, "At the beach");
        assertEquals(1, moment().getAsJsonArray("images").size());
    }

    @Test
    public void aMomentOfAGalleryVideo() throws Exception {
        Activity gallery = pickFromGallery(R.id.album_vid);
        // A video goes through the trimmer, started for a result, before it returns to the gallery
        // screen.
        ShadowActivity.IntentForResult trim = shadowOf(gallery).getNextStartedActivityForResult();
        VideoTrimmerActivity trimmer = Robolectric.buildActivity(VideoTrimmerActivity.class, trim.intent).setup().get();
        ((Toolbar) trimmer.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(1, 0);
        // The result is read only after the trimmer finishes.
        ScreenBackend.await(trimmer::isFinishing);
        shadowOf(gallery).receiveResult(trim.intent, shadowOf(trimmer).getResultCode(), shadowOf(trimmer).getResultIntent());
        send(gallery, "My dance");
        JsonObject posted = moment();
        assertEquals(1, posted.getAsJsonArray("videos").size());
        // A video moment carries no images.
        assertEquals(0, posted.getAsJsonArray("images").size());
    }

    @Test
    public void aRecordedMomentIsSent() throws Exception {
        MainActivity main = Phone.main("asha", "asha123");
        main.findViewById(R.id.img_newMoment).performClick();
        Tap.tap(main.findViewById(R.id.record_moment));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.camera_img));
        Activity recorder = Phone.next(main);
        // the camera answers with the video it recorded
        ShadowActivity.IntentForResult camera = shadowOf(recorder).getNextStartedActivityForResult();
        File video = new File(recorder.getCacheDir(), "camera.mp4");
        Files.write(video.toPath(), new byte[]{4, 5, 6});
        // The camera's answer is a file URI to the recorded video.
        shadowOf(recorder).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        Tap.tap(recorder.findViewById(R.id.rlSend));
        // Send on the recorder opens the posting screen.
        Activity gallery = Phone.next(recorder);
        ((TextView) gallery.findViewById(R.id.message)).setText("Just now");
        Tap.tap(gallery.findViewById(R.id.sendBtn));
        ScreenBackend.await(() -> "Moment posted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Just now", moment().get("message").getAsString());
        assertEquals(1, moment().getAsJsonArray("videos").size());
    }

    @Test
    public void aPictureOpensFullScreenIsLikedAndCommentedAndItsLikeComesBackToTheFeed() throws Exception {
        MainActivity main = feed();
        RecyclerView pictures = row(main).findViewById(R.id.momentChildRv);
        View picture = pictures.getChildAt(0).findViewById(R.id.img_item);
        // one picture takes the whole width of its row
        assertEquals(pictures.getWidth() - picture.getLeft() * 2, picture.getWidth());
        Tap.tap(picture);
        // Peeked, not taken, so Phone.next can still consume it; it is kept for Phone.answer.
        Intent started = shadowOf(main).peekNextStartedActivity();
        Activity viewer = Phone.next(main);
        Phone.layout(viewer);
        assertEquals("Asha", ((TextView) viewer.findViewById(R.id.profileName)).getText().toString());
        assertEquals("Sunset in Mumbai", ((TextView) viewer.findViewById(R.id.momentMsg)).getText().toString());
        // One picture gives the pager one page.
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.imgVidViewPager)).getAdapter().getCount());

        Tap.tap(viewer.findViewById(R.id.likeLay));
        ScreenBackend.await(() -> moment().getAsJsonArray("likes").size() == 1);
        Tap.tap(viewer.findViewById(R.id.commentLay));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(CommentMessageEditLayout.EDIT_TEXT_ID)).setText("Lovely colours");
        Tap.tap(sheet.findViewById(CommentMessageEditLayout.BUTTON_ID));
        ScreenBackend.await(() -> ((TextView) sheet.findViewById(R.id.comments)).getText().toString().equals("Comments (1)"));
        assertEquals("Lovely colours", moment().getAsJsonArray("comments").get(0).getAsJsonObject().get("message").getAsString());
        // The comment sheet is closed before the viewer is left.
        sheet.onBackPressed();
        Tap.tap(viewer.findViewById(R.id.btn_detail_back));
        // The viewer's result goes back to the feed for the intent that opened it, and the row's
        // like count is read after.
        Phone.answer(main, started, viewer);
        assertEquals("1", text(row(main), R.id.likeCount));
    }

    @Test
    public void aCallFromAMomentsViewerRunsUntilTheWalletIsSpent() throws Exception {
        OtherPhone asha = new OtherPhone("9000000001", "asha123");
        asha.online();
        MainActivity main = feed();
        Tap.tap(((RecyclerView) row(main).findViewById(R.id.momentChildRv)).getChildAt(0).findViewById(R.id.img_item));
        Activity viewer = Phone.next(main);
        StartApp.grantPermissions(); // the camera and microphone, as the user allows them
        Tap.tap(viewer.findViewById(R.id.callLay));
        Intent intent = CallJobsTest.next(viewer);
        // 2000 coins at Asha's 60 a minute: 33 s, less 2 s
        assertEquals(31000f, intent.getFloatExtra("AUTO_END_TIME", 0), 0);
        // The ledger reads calls from the backend's store.
        Ledger ledger = new Ledger(backend.server);
        CallJobsTest.endsByItselfAt(31000, CallJobsTest.answered(intent, ledger, asha).get(), ledger);
        // Exactly one call is recorded, from the viewer to the host, started and ended.
        assertEquals(List.of("Ravi>Asha started ended"), ledger.calls());
    }

    @Test
    public void aHostDeletesAMomentFromHerTimeline() throws Exception {
        post("asha", "asha123", "Sunset in Mumbai");
        MainActivity main = Phone.main("asha", "asha123");
        main.findViewById(R.id.img_newMenuProfile).performClick();
        // The host's own moments are listed under the timeline of her profile tab.
        main.findViewById(R.id.my_timeline).performClick();
        ScreenBackend.await(() -> {
            Phone.layout(main);
            RecyclerView rows = list(main.getWindow().getDecorView(), R.id.momentRv);
            return rows != null && rows.getChildCount() == 1;
        });
        RecyclerView timeline = list(main.getWindow().getDecorView(), R.id.momentRv);
        assertEquals("Sunset in Mumbai", text(timeline.getChildAt(0), R.id.momentMsg));

        // On her own moment the report icon leads, through the sheet's button, to a delete
        // confirmation.
        Tap.tap(timeline.getChildAt(0).findViewById(R.id.img_report));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.reportBtn));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Delete this moment?", ((TextView) confirm.findViewById(R.id.tv_msg)).getText().toString());
        Tap.tap(confirm.findViewById(R.id.logout));
        ScreenBackend.await(() -> "Moment deleted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, StoreView.get(backend.server, "moments").getAsJsonObject().size());
        // Both the store and the shown list are empty after the delete.
        assertEquals(0, timeline.getAdapter().getItemCount());
    }

    @Test
    public void commentingOnAMoment() throws Exception {
        MainActivity main = feed();
        row(main).findViewById(R.id.commentLay).performClick();
        // Peeked, as above, so Phone.answer can return the comments screen's result.
        Intent started = shadowOf(main).peekNextStartedActivity();
        Activity comments = Phone.next(main);
        ((TextView) comments.findViewById(CommentMessageEditLayout.EDIT_TEXT_ID)).setText("Lovely colours");
        Tap.tap(comments.findViewById(CommentMessageEditLayout.BUTTON_ID));
        ScreenBackend.await(() -> moment().getAsJsonArray("comments").size() == 1);
        assertEquals("Lovely colours", moment().getAsJsonArray("comments").get(0).getAsJsonObject().get("message").getAsString());

        // The input is waited on to empty before the screen is closed.
        ScreenBackend.await(() -> ((TextView) comments.findViewById(CommentMessageEditLayout.EDIT_TEXT_ID)).getText().length() == 0);
        comments.onBackPressed();
        Phone.answer(main, started, comments);
        // The feed row shows the new comment count once the result comes back.
        assertEquals("1", text(row(main), R.id.commentCount));
    }
}
