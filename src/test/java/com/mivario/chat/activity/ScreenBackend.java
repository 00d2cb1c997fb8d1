package com.mivario.chat.activity;

import android.app.Activity;
import android.content.Intent;

import com.mivario.backend.BackendServer;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The backend stand-in for the screen tests: started on a free port of this machine, with the
 * app's base URL pointed at it, and a wait that runs the main looper until the screen has its
 * answer.
 */
public class ScreenBackend {

    public final BackendServer server;
    private final String baseUrl = Constant.BASE_URL;

    public ScreenBackend() throws Exception {
        freshStart();
        server = new BackendServer().start(0);
        Constant.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
    }

    /** The backend stops, and the servers and the app's process-wide state with it: the next test starts afresh. */
    public void stop() {
        server.stop();
        Constant.BASE_URL = baseUrl;
        freshStart();
    }

    /**
     * A fresh start of the phone's app, and of the servers that it talks to, as the new backend is one:
     * the tests share one process, whose static state the Application's reset leaves. The Firebase
     * databases, the IM and ZEGO servers start empty, with none of an earlier app's clients or
     * listeners; the app's libraries (event bus, local broadcasts, Dexter, Glide and the screen size
     * it keeps, WorkManager) and the app's process-wide flags start as at a launch.
     */
    public static void freshStart() {
        try {
            reset();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void reset() throws ReflectiveOperationException {
        clear(Class.forName("com.google.firebase.database.FirebaseDatabase"));
        clear(Class.forName("com.tencent.imsdk.v2.V2TIMRouter"));
        clear(Class.forName("com.tencent.imsdk.v2.V2TIMManager"));
        java.lang.reflect.Constructor<?> im = Class.forName("com.tencent.imsdk.v2.V2TIMManager").getDeclaredConstructor();
        im.setAccessible(true);
        set(im.getDeclaringClass(), "instance", im.newInstance());
        clear(Class.forName("im.zego.zegoexpress.ZegoRoomBus"));
        set(Class.forName("im.zego.zegoexpress.ZegoRoomBus"), "current", null);
        set(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        set(androidx.localbroadcastmanager.content.LocalBroadcastManager.class, "mInstance", null);
        set(com.karumi.dexter.Dexter.class, "instance", null);
        com.bumptech.glide.Glide.tearDown();
        // WorkManager and the startup that initializes it keep the first app's context: the app's start initializes them anew
        set(Class.forName("androidx.startup.AppInitializer"), "sInstance", null);
        set(Class.forName("androidx.work.impl.WorkManagerImpl"), "sDefaultInstance", null);
        set(Class.forName("androidx.work.impl.WorkManagerImpl"), "sDelegatedInstance", null);
        set(Class.forName("com.bumptech.glide.request.target.ViewTarget$SizeDeterminer"), "maxDisplayLength", null);
        com.mivario.chat.AppLifecycle.isChatActivityInFront = false;
        com.mivario.chat.AppLifecycle.isChatListingInFront = false;
        com.mivario.chat.AppLifecycle.wasInBackground = false;
        com.mivario.chat.livePip.PartyViewModel.partyViewVisible = false;
    }

    /** Empties the class's static maps. */
    private static void clear(Class<?> type) throws ReflectiveOperationException {
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && Map.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                ((Map<?, ?>) field.get(null)).clear();
            }
        }
    }

    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Logs the seeded user in as the login screen does and saves the session, as the app does after a login. */
    public static LoginResponse logIn(String user, String password) throws Exception {
        LoginResponse login = ApiClient.getClient().create(ApiInterface.class)
                .login("", user, password, "", "dev-1", "").execute().body();
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(login);
        // the login screens start the Facebook SDK before a session exists
        com.facebook.FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        return login;
    }

    /** The screen that the activity started, built from its intent as the app starts it. */
    public static Activity next(Activity from) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer within 10 s");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
