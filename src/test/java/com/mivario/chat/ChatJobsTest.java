package com.mivario.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivario.backend.StoreView;
import com.mivario.chat.IM.IMOperations;
import com.mivario.chat.activity.InboxDetails;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.dialog.GiftEmployeeBottomSheet;
import com.mivario.chat.model.MessageBeanChat;
import com.mivario.chat.model.Messages;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Chat between Ravi's phone (the app) and Asha's (her IM client, on the IM replacement's router):
 * a gift, text both ways, the conversation list with its unread count, marking read, the chat opened in
 * the tab with its earlier messages, a picture picked in the chat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Tap.PHONE)
public class ChatJobsTest {

    private ScreenBackend backend;
    private final Application ashasPhone = new Application();
    private V2TIMManager asha;
    /** The chat messages that reached Asha's phone. */
    private final List<JSONObject> toAsha = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
        new IMOperations(ashasPhone).loginIm("10001");
        ShadowLooper.idleMainLooper();
        asha = V2TIMManager.getInstance();
        // the IM servers' stand-in outlives each test: Asha and Ravi start with no friendship
        V2TIMManager.getFriendshipManager().deleteFromFriendList(Collections.singletonList("10010"),
                V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH, null);
        asha.addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                try {
                    toAsha.add(new JSONObject(text));
                } catch (JSONException e) {
                    throw new AssertionError(e);
                }
            }
        });
    }

    @After
    public void tearDown() {
        new IMOperations(ashasPhone).releaseIM();
        backend.stop();
    }

    /** Ravi's phone: the Messages tab open (it takes messages once it has been up three seconds). */
    private MainActivity ravisMessages() throws Exception {
        MainActivity main = Phone.main("ravi", "ravi123");
        Tap.tap(main.findViewById(R.id.img_newMenuMessage));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return main;
    }

    /** Ravi opens his chat with Asha from her profile. */
    private InboxDetails chatWithAsha() throws Exception {
        ViewProfile profile = Phone.profile(backend.server, "asha");
        ProfileJobsTest.chatButton(profile).performClick();
        return (InboxDetails) Phone.next(profile);
    }

    /** His first message: the chat asks for a gift first, and he sends the first gift of its sheet. */
    private void firstGift(InboxDetails chat) throws Exception {
        ((TextView) chat.findViewById(R.id.et_message)).setText("Hello Asha");
        chat.findViewById(R.id.img_send).performClick();
        Dialog sheet = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof GiftEmployeeBottomSheet) sheet = shown;
        }
        // the sheet can send once it has the wallet's answer
        Dialog giftSheet = sheet;
        java.lang.reflect.Field wallet = GiftEmployeeBottomSheet.class.getDeclaredField("currentCoin");
        wallet.setAccessible(true);
        ScreenBackend.await(() -> {
            try {
                return wallet.getInt(giftSheet) > 0;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        Tap.tap(sheet.findViewById(R.id.gift_send_button));
    }

    @Test
    public void aGiftInTheChatPaysHerAndReachesHer() throws Exception {
        ravisMessages();
        InboxDetails chat = chatWithAsha();
        firstGift(chat);
        ScreenBackend.await(() -> toAsha.size() == 1 && StoreView.user(backend.server, "ravi").get("coins").getAsInt() == 1990);
        assertEquals("gift", toAsha.get(0).getString("type"));
        assertEquals("10010", toAsha.get(0).getString("from"));
        assertEquals(1210, StoreView.user(backend.server, "asha").get("beans").getAsInt());
    }

    /** Asha's phone sends a text to Ravi as the app's chat does. */
    private void ashaSays(String text) throws JSONException {
        ashaSays(text, "http://127.0.0.1/asha.png");
    }

    /** The same, with the picture her profile has ("" for none). */
    private void ashaSays(String text, String picture) throws JSONException {
        JSONObject message = new JSONObject().put("type", "text").put("message", text).put("from", "10001")
                .put("fromName", "Asha").put("fromImage", picture).put("time_stamp", System.currentTimeMillis());
        asha.sendC2CTextMessage(message.toString(), "10010", null);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void textGoesBothWays() throws Exception {
        ravisMessages();
        InboxDetails chat = chatWithAsha();
        firstGift(chat);
        ((TextView) chat.findViewById(R.id.et_message)).setText("Hello Asha");
        chat.findViewById(R.id.img_send).performClick();
        ScreenBackend.await(() -> toAsha.size() == 2);
        assertEquals("text", toAsha.get(1).getString("type"));
        assertEquals("Hello Asha", toAsha.get(1).getString("message"));

        RecyclerView messages = chat.findViewById(R.id.chat_recyclerview);
        int shown = messages.getAdapter().getItemCount();
        ashaSays("Hi Ravi");
        ScreenBackend.await(() -> messages.getAdapter().getItemCount() > shown);
        Phone.layout(chat);
        assertEquals("Hi Ravi", ((TextView) messages.getChildAt(0).findViewById(R.id.item_msg_l)).getText().toString());
    }

    @Test
    public void aScreenshotSheSendsShowsAsAPicture() throws Exception {
        ravisMessages();
        InboxDetails chat = chatWithAsha();
        RecyclerView messages = chat.findViewById(R.id.chat_recyclerview);
        int before = messages.getAdapter().getItemCount();
        ashaSays("Hi Ravi");
        ScreenBackend.await(() -> messages.getAdapter().getItemCount() > before);
        int shown = messages.getAdapter().getItemCount();
        JSONObject screenshot = new JSONObject().put("type", "ss").put("message", "http://127.0.0.1/shot.png").put("from", "10001")
                .put("fromName", "Asha").put("fromImage", "http://127.0.0.1/asha.png").put("time_stamp", System.currentTimeMillis());
        asha.sendC2CTextMessage(screenshot.toString(), "10010", null);
        ScreenBackend.await(() -> messages.getAdapter().getItemCount() > shown);
        Phone.layout(chat);
        // her picture in its card, not the bubble of her earlier text
        assertEquals(android.view.View.VISIBLE, messages.getChildAt(0).findViewById(R.id.cv_l).getVisibility());
        assertEquals(android.view.View.GONE, messages.getChildAt(0).findViewById(R.id.ll_l).getVisibility());
    }

    /** Ravi has put up no picture on his profile. */
    private void noPicture(String username) throws ReflectiveOperationException {
        Object db = backend.server.backend();
        java.lang.reflect.Field users = db.getClass().getDeclaredField("users");
        users.setAccessible(true);
        for (Object user : ((java.util.Map<?, ?>) users.get(db)).values()) {
            java.lang.reflect.Field name = user.getClass().getDeclaredField("username");
            java.lang.reflect.Field images = user.getClass().getDeclaredField("images");
            name.setAccessible(true);
            images.setAccessible(true);
            if (username.equals(name.get(user))) ((List<?>) images.get(user)).clear();
        }
    }

    @Test
    public void usersWithoutAPictureChatBothWays() throws Exception {
        noPicture("ravi");
        ravisMessages();
        InboxDetails chat = chatWithAsha();
        firstGift(chat);
        ScreenBackend.await(() -> toAsha.size() == 1);
        assertEquals("gift", toAsha.get(0).getString("type"));

        RecyclerView messages = chat.findViewById(R.id.chat_recyclerview);
        int shown = messages.getAdapter().getItemCount();
        ashaSays("Hi Ravi", "");
        ScreenBackend.await(() -> messages.getAdapter().getItemCount() > shown);
        Phone.layout(chat);
        assertEquals("Hi Ravi", ((TextView) messages.getChildAt(0).findViewById(R.id.item_msg_l)).getText().toString());
    }

    /** The unread count on the Messages tab. */
    private int badge(MainActivity main) {
        return Integer.parseInt(((TextView) main.findViewById(R.id.tv_countChat)).getText().toString());
    }

    private android.view.View row(MainActivity main, String name) {
        RecyclerView list = main.findViewById(R.id.contact_list);
        Phone.layout(main);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.chat_name_txt)).getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no conversation with " + name);
    }

    @Test
    public void theConversationListCountsUnreadMessagesAndOpeningTheChatReadsThem() throws Exception {
        MainActivity main = ravisMessages();
        InboxDetails chat = chatWithAsha();
        firstGift(chat);
        chat.findViewById(R.id.img_close).performClick();
        Phone.closed(chat);

        // the system's welcome is unread too
        int unreadBefore = badge(main);
        ashaSays("Are you there?");
        ScreenBackend.await(() -> badge(main) == unreadBefore + 1);
        android.view.View asha = row(main, "Asha");
        assertEquals("Are you there?", ((TextView) asha.findViewById(R.id.chat_message)).getText().toString());
        assertEquals("1", ((TextView) asha.findViewById(R.id.chat_notifs_txt)).getText().toString());
        // the receipt is told to the backend
        ScreenBackend.await(() -> StoreView.get(backend.server, "readMarks").getAsJsonObject().has(
                StoreView.user(backend.server, "ravi").get("id").getAsInt() + "<" + StoreView.user(backend.server, "asha").get("id").getAsInt()));

        Tap.tap(asha);
        assertEquals(unreadBefore, badge(main));
    }

    @Test
    public void twoNewSendersAtOnceKeepEachTheirMessageAndFollowStatus() throws Exception {
        // Asha follows Ravi; Meera, on her own phone, does not
        ApiClient.getClient().create(ApiInterface.class).getFollow(Constant.BEARER + ScreenBackend.logIn("asha", "asha123").getResult().getToken(), 10010).execute();
        String meeraId = StoreView.user(backend.server, "meera").get("profileId").getAsString();
        new IMOperations(new Application()).loginIm(meeraId);
        V2TIMManager meera = V2TIMManager.getInstance();
        ravisMessages();
        // both write before his phone has heard whether the first one follows him
        for (Object[] m : new Object[][]{{asha, "10001", "Asha", "Hi Ravi"}, {meera, meeraId, "Meera", "Hello Ravi"}}) {
            ((V2TIMManager) m[0]).sendC2CTextMessage(new JSONObject().put("type", "text").put("message", m[3]).put("from", m[1])
                    .put("fromName", m[2]).put("fromImage", "").put("time_stamp", System.currentTimeMillis()).toString(), "10010", null);
        }
        meera.logout(null);
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        String ravi = new SessionManager(RuntimeEnvironment.getApplication()).getUserId();
        ScreenBackend.await(() -> db.getContactInfo("10001", ravi) != null && db.getContactInfo(meeraId, ravi) != null);
        assertEquals("Hi Ravi", db.getContactInfo("10001", ravi).getMessage());
        assertEquals(1, db.getContactInfo("10001", ravi).getFollowStatus());
        assertEquals("Hello Ravi", db.getContactInfo(meeraId, ravi).getMessage());
        assertEquals(0, db.getContactInfo(meeraId, ravi).getFollowStatus());
    }

    @Test
    public void aChatOpenedFromTheMessagesTabShowsItsEarlierMessages() throws Exception {
        MainActivity main = ravisMessages();
        int unreadBefore = badge(main);
        ashaSays("Hi Ravi");
        ScreenBackend.await(() -> badge(main) == unreadBefore + 1);
        // and his phone still holds what she wrote yesterday
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        String ravi = new SessionManager(RuntimeEnvironment.getApplication()).getUserId();
        Messages yesterday = new Messages("10001", "See you tomorrow", "text", "", "Asha", System.currentTimeMillis() - 24 * 3600 * 1000L);
        MessageBeanChat stored = new MessageBeanChat(ravi, yesterday, false, String.valueOf(yesterday.getTime_stamp()));
        stored.setAccount(db.getContactInfo("10001", ravi).getId());
        db.addChat(stored);
        Tap.tap(row(main, "Asha"));
        RecyclerView messages = main.active.getView().findViewById(R.id.chat_recyclerview);
        Phone.layout(main);
        assertEquals("Hi Ravi", ((TextView) messages.getChildAt(0).findViewById(R.id.item_msg_l)).getText().toString());
        // today's header, then yesterday's message under its own
        assertEquals("See you tomorrow", ((TextView) messages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_msg_l)).getText().toString());
    }

    @Test
    public void aPicturePickedInTheChatReachesHer() throws Exception {
        MomentJobsTest.Gallery.picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "beach.png");
        Files.write(MomentJobsTest.Gallery.picture.toPath(), new byte[]{1, 2, 3});
        Robolectric.buildContentProvider(MomentJobsTest.Gallery.class).create(MediaStore.AUTHORITY);
        Phone.main("ravi", "ravi123");
        InboxDetails chat = chatWithAsha();
        Tap.tap(chat.findViewById(R.id.img_csshare));
        // the phone's gallery answers with the picture picked in it
        Intent picking = shadowOf(chat).getNextStartedActivityForResult().intent;
        Activity gallery = Robolectric.buildActivity(Activity.class, new Intent(picking)).setup().get();
        gallery.setResult(Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)));
        gallery.finish();
        Phone.answer(chat, picking, gallery);
        ScreenBackend.await(() -> toAsha.size() == 1);
        assertEquals("pic", toAsha.get(0).getString("type"));
        assertEquals(Uri.fromFile(MomentJobsTest.Gallery.picture).toString(), toAsha.get(0).getString("message"));
        // and on his side it shows as a picture, not an empty bubble
        Phone.layout(chat);
        android.view.View sent = ((RecyclerView) chat.findViewById(R.id.chat_recyclerview)).getChildAt(0);
        assertEquals(android.view.View.VISIBLE, sent.findViewById(R.id.cv_ss_r).getVisibility());
        assertEquals(android.view.View.GONE, sent.findViewById(R.id.ll_r).getVisibility());
    }
}
