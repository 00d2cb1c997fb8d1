/*
 * Exercises the Messages tab with screens and the backend started by LivePhones.start and closed
 * by LivePhones.finish. A push is played in by taking the "data" object of a Sender's JSON as a
 * string map and handing it to MyFirebaseMessagingService on its own thread, then running the main
 * looper. Chat rows are found by laying out a list and matching each row's chat_name_txt text. One
 * test seeds a chats database file at user version 4 before launch. Another reads the backend's
 * private "pushes" list by reflection and replays the first push with the session switched to the
 * other user, then checks notifications and the local chat store.
 */
package com.mivario.chat;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.fragment.InboxDetailsFragment;
import com.mivario.chat.fragment.MessageEmployeeFragment;
import com.mivario.chat.model.UserInfo;
import com.mivario.chat.push_notification.Data;
import com.mivario.chat.push_notification.MyFirebaseMessagingService;
import com.mivario.chat.push_notification.Sender;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.utils.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** The Messages tab: a stranger's chat among the stranger chats, opened in the tab, and its push. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class MessagesTabTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        // Grants permissions, binds services and installs providers before any screen is built.
        backend = LivePhones.start();
    }

    @After
    public void tearDown() {
        // Closes every screen built through LivePhones, puts the other phones away and stops the
        // backend.
        LivePhones.finish(backend);
    }

    /** A push as the phone receives it: the data of the Sender that the app sent. */
    private static void receive(JsonObject sender) throws InterruptedException {
        // A TypeToken keeps the Map<String, String> type that erasure would lose. The "data"
        // element must be an object whose values read as strings.
        Map<String, String> data = new Gson().fromJson(sender.get("data"), new TypeToken<Map<String, String>>() {
        }.getType());
        // Robolectric creates the service and calls its onCreate before the message is handed to
        // it.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // FCM hands pushes to the service on a background thread
        Thread delivery = new Thread(() -> service.onMessageReceived(new RemoteMessage.Builder("push@fcm").setData(data).build()));
        delivery.start();
        // join waits for the handler to return; idleMainLooper then runs whatever it posted to the
        // main thread.
        delivery.join();
        ShadowLooper.idleMainLooper();
    }

    private static View row(RecyclerView list, String name) {
        // Only rows attached after layout are searched, so a row scrolled out of sight is not
        // found.
        Tap.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.chat_name_txt);
            // The first row whose name matches exactly is returned.
            if (text.getText().toString().equals(name)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Asha opens the Messages tab; Ravi's first message reaches her as his chat sends it, offline;
     * she opens the stranger chats and Ravi's chat there.
     */
    private static MainActivity openRavisChat(LoginResponse ravi) throws Exception {
        MainActivity home = LivePhones.launch("9000000001", "asha123");
        Tap.tap(home.findViewById(R.id.img_newMenuMessage));
        // The app's own Sender and Data objects are turned into a JSON tree, so receive reads them
        // the same way as pushes the backend stored.
        receive(new Gson().toJsonTree(new Sender(new Data("offline_notification", ravi.getResult().getProfile_id(),
                "Hello Asha", "Ravi", "", "text"), "")).getAsJsonObject());
        Tap.tap(row(home.findViewById(R.id.contact_list), "Stranger Message"));
        assertEquals(MessageEmployeeFragment.class, home.active.getClass());
        Tap.tap(row(home.findViewById(R.id.rv_chatlist), "Ravi"));
        return home;
    }

    @Test
    public void aStrangersChatIsAmongTheStrangerChatsAndOpensAndClosesInTheTab() throws Exception {
        // The viewer's LoginResponse is kept for his profile id. launch then logs the host in, so
        // the saved session is hers.
        MainActivity main = openRavisChat(ScreenBackend.logIn("9000000004", "ravi123"));
        assertEquals(InboxDetailsFragment.class, main.active.getClass());
        assertEquals("Ravi", ((TextView) main.active.getView().findViewById(R.id.tv_username)).getText().toString());

        main.active.getView().findViewById(R.id.rl_close).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MessageEmployeeFragment.class, main.active.getClass());
        assertEquals(true, main.active.isVisible());
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("10"));
        // the next tab takes the place of the page that the chat closed back to
        Fragment strangers = main.active;
        main.findViewById(R.id.img_newMenuProfile).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(false, strangers.isVisible());
    }

    @Test
    public void aPhoneUpdatedFromTheFourthDatabaseVersionShowsItsConversations() throws Exception {
        // the chats' database as the app's version 4 left it on the phone
        java.io.File file = RuntimeEnvironment.getApplication().getDatabasePath("UserManager");
        // The databases folder may not exist yet on a fresh Robolectric phone.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE contacts(id INTEGER PRIMARY KEY AUTOINCREMENT,user_id INTEGER,user_name TEXT,message TEXT,"
                + "time TEXT,user_photo TEXT,unread_msg_count TEXT,profile_id INTEGER,type TEXT,gift_count INTEGER DEFAULT 0)");
        old.execSQL("CREATE TABLE users(user_id INTEGER PRIMARY KEY,user_name TEXT)");
        old.execSQL("CREATE TABLE chats(chat_id INTEGER PRIMARY KEY AUTOINCREMENT,user_id INTEGER,message TEXT,"
                + "be_self INTEGER DEFAULT 0,time TEXT,user_photo TEXT,is_read INTEGER,type TEXT)");
        old.execSQL("CREATE TABLE follow(profile_id INTEGER PRIMARY KEY AUTOINCREMENT,follow_count INTEGER DEFAULT 0)");
        // The file's stored user version is 4, so the app opens an existing version-4 schema
        // rather than an empty file.
        old.setVersion(4);
        // Closed, so that the app opens the file itself.
        old.close();

        MainActivity home = LivePhones.launch("9000000004", "ravi123");
        Tap.tap(home.findViewById(R.id.img_newMenuMessage));
        Tap.tap(row(home.findViewById(R.id.contact_list), "Stranger Message"));
        // The test passes if the stranger page opens over the old file without the database
        // failing.
        assertEquals(MessageEmployeeFragment.class, home.active.getClass());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aReplyInTheTabReachesTheOtherPhonesChatsAndNotifications() throws Exception {
        LoginResponse ravi = ScreenBackend.logIn("9000000004", "ravi123");
        View chat = openRavisChat(ravi).active.getView();
        ((TextView) chat.findViewById(R.id.et_message)).setText("Hi Ravi");
        chat.findViewById(R.id.img_send).performClick();

        // The pushes the backend sent are read from its private list. Being the live list, it lets
        // the wait below see pushes that are added later.
        Field field = backend.server.backend().getClass().getDeclaredField("pushes");
        field.setAccessible(true);
        List<JsonObject> pushes = (List<JsonObject>) field.get(backend.server.backend());
        ScreenBackend.await(() -> !pushes.isEmpty());
        // The host's user id is read while her session is still saved, before the switch below.
        String asha = new SessionManager(RuntimeEnvironment.getApplication()).getUserId();
        // The session switches to the viewer, so the push is handled as on his phone.
        ScreenBackend.logIn("9000000004", "ravi123");
        receive(pushes.get(0));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        boolean shown = false;
        for (Notification n : Shadows.shadowOf(manager).getAllNotifications()) {
            // Any notification whose content intent carries the sender's name is enough.
            shown |= "Asha".equals(Shadows.shadowOf(n.contentIntent).getSavedIntent().getStringExtra("profileName"));
        }
        assertEquals(true, shown);
        // Looked up with the sender's user id and the viewer's profile id, as the reply should
        // have stored it.
        UserInfo ravisChat = new DatabaseHandler(RuntimeEnvironment.getApplication()).getContactInfo(asha, ravi.getResult().getProfile_id());
        assertEquals("Asha", ravisChat.getUser_name());
        assertEquals("Hi Ravi", ravisChat.getMessage());
    }
}
