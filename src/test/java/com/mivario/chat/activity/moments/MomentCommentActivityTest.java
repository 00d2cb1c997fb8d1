/*
 * Checks that a comment posted on a moment is stored and can be read by another user. One user
 * posts a text moment through the API. A second user opens the comment screen of the newest
 * moment, types a comment and sends it, and the test waits until the comment list has one row. The
 * first user then opens the same screen, and the test checks the row's text and the commenter's
 * name. Every test gets its own ScreenBackend, which is stopped afterwards.
 */
package com.mivario.chat.activity.moments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.response.moment.DataItem;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MultipartBody;

/** A moment's comments: read when the comment screen opens, and posted from its comment field. */
@RunWith(RobolectricTestRunner.class)
public class MomentCommentActivityTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        // A new backend is made before every test and paired with the stop call in tearDown.
        backend = new ScreenBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The comment screen of the feed's first moment, opened as the feed's comment button opens it. */
    private static MomentCommentActivity open(String token) throws Exception {
        // execute() runs the request synchronously, and the moment is the first item of the
        // result's data; an empty list makes get(0) throw.
        DataItem moment = ApiClient.getClient().create(ApiInterface.class)
                .fetchMomentListLatest(Constant.BEARER + token, 1, 1, "").execute().body().getResult().getData().get(0);
        // The extras are the ones read by the comment screen: momentType "1", matching the type
        // the test uploads, the moment itself, position 0, and myFollowing false.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MomentCommentActivity.class)
                .putExtra("momentType", "1").putExtra("moment", moment).putExtra("position", 0).putExtra("myFollowing", false);
        return Robolectric.buildActivity(MomentCommentActivity.class, intent).setup().get();
    }

    /**
     * Searches the view tree depth-first and returns the first RecyclerView found, checking a
     * parent before its children; returns null if there is none.
     */
    private static RecyclerView comments(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = comments(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aCommentPostedIsReadByEveryoneWhoOpensTheMoment() throws Exception {
        String asha = ScreenBackend.logIn("9000000001", "asha123").getResult().getToken();
        // A multipart form with type "1" and a text message creates a moment with no media, so it
        // becomes the newest item returned by open.
        ApiClient.getClient().create(ApiInterface.class).uploadMoment(Constant.BEARER + asha, new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("type", "1").addFormDataPart("message", "New song today").build()).execute();

        String ravi = ScreenBackend.logIn("9000000004", "ravi123").getResult().getToken();
        // Opened with the second user's token, so the comment is posted by that user.
        MomentCommentActivity screen = open(ravi);
        ((EditText) screen.findViewById(CommentMessageEditLayout.EDIT_TEXT_ID)).setText("Lovely voice");
        screen.findViewById(CommentMessageEditLayout.BUTTON_ID).performClick();
        RecyclerView list = comments(screen.getWindow().getDecorView());
        // The send is asynchronous, so the test waits for the list to show the posted comment.
        ScreenBackend.await(() -> list.getAdapter().getItemCount() == 1);

        // A new screen under the first user's token has to load the comment from the server,
        // because nothing is shared with the second user's screen.
        MomentCommentActivity authors = open(asha);
        RecyclerView read = comments(authors.getWindow().getDecorView());
        ScreenBackend.await(() -> read.getAdapter().getItemCount() == 1);
        // The RecyclerView has no child rows until it has been measured and laid out, so
        // getChildAt(0) below depends on this step.
        View root = authors.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View comment = read.getChildAt(0);
        assertEquals("Lovely voice", ((TextView) comment.findViewById(R.id.momentMsg)).getText().toString());
        // The name shown on the row is the commenter's, not the author of the moment.
        assertEquals("Ravi", ((TextView) comment.findViewById(R.id.profileName)).getText().toString());
    }
}
