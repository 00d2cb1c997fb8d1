package com.mivario.chat.activity;

import com.mivario.backend.BackendServer;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowLooper;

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
        server = new BackendServer().start(0);
        Constant.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
    }

    public void stop() {
        server.stop();
        Constant.BASE_URL = baseUrl;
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
