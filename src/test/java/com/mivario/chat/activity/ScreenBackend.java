package com.mivario.chat.activity;

import com.mivario.backend.BackendServer;
import com.mivario.chat.utils.Constant;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * The backend stand-in for the screen tests: started on a free port of this machine, with the
 * app's base URL pointed at it, and a wait that runs the main looper until the screen has its
 * answer.
 */
class ScreenBackend {

    final BackendServer server;
    private final String baseUrl = Constant.BASE_URL;

    ScreenBackend() throws Exception {
        server = new BackendServer().start(0);
        Constant.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
    }

    void stop() {
        server.stop();
        Constant.BASE_URL = baseUrl;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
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
