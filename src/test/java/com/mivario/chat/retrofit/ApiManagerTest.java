/*
 * Runs ApiManager against a local com.sun HttpServer on a free port, pointing Constant.BASE_URL at
 * it for each test and restoring it afterwards. The server handler records each request's
 * Authorization header and body under its path, then replies with the status and body set in
 * answers, or with 404. The shared listener stores whatever it is handed and sets done. await
 * pumps the main looper until done is set, since the callbacks run there. Setup creates a login
 * session with token tok1, which the requests carry as a bearer token.
 */
package com.mivario.chat.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.mivario.chat.body.CallRecordBody;
import com.mivario.chat.response.FollowCheck.FollowCheck;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.store.response.StoreCategoryListRespo;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * ApiManager against a local HTTP server that answers each path with a set status and body.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Maps a path, without its leading slash, to a pair of an Integer status and a JSON body
     * string.
     */
    private final Map<String, Object[]> answers = new HashMap<>();
    /**
     * Maps a path to the Authorization header, a space and the raw body; a missing header is
     * recorded as the word null.
     */
    private final Map<String, String> requests = new HashMap<>();
    private HttpServer server;
    private String baseUrl;

    /** What the listener was handed. */
    private Object response;
    private int code;
    private String error;
    private boolean done;
    /**
     * Stays -1 until isSuccess runs, then holds the size of the store list already saved at
     * callback time, or 0 if none was saved.
     */
    private int storedBeforeCallback = -1;

    private final ApiResponseInterface listener = new ApiResponseInterface() {
        @Override
        public void isSuccess(Object r, int serviceCode) {
            response = r;
            code = serviceCode;
            StoreCategoryListRespo stored = new SessionManager(context).getStoreCategoryList();
            // Reading the session inside the callback shows whether ApiManager saved the list
            // before or after notifying the listener.
            storedBeforeCallback = stored == null ? 0 : stored.getResult().size();
            done = true;
        }

        @Override
        public void isError(String errorCode) {
            error = errorCode;
            done = true;
        }
    };

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is then read back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // substring(1) strips the leading slash, so keys look like follow_check or
            // call/generate.
            String path = exchange.getRequestURI().getPath().substring(1);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            requests.put(path, exchange.getRequestHeaders().getFirst("Authorization") + " " + body);
            Object[] answer = answers.getOrDefault(path, new Object[]{404, "{\"error\":\"not found\"}"});
            // The length is taken from the UTF-8 bytes rather than the string, so
            // sendResponseHeaders gets the exact Content-Length.
            byte[] bytes = ((String) answer[1]).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders((Integer) answer[0], bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // BASE_URL is a static field, so it is saved here and restored in teardown to keep other
        // tests unaffected.
        baseUrl = Constant.BASE_URL;
        Constant.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The token is parsed from a minimal JSON login response, so every request should carry
        // Bearer tok1.
        new SessionManager(context).createLoginSession(
                new Gson().fromJson("{\"success\":true,\"result\":{\"token\":\"tok1\"}}", LoginResponse.class));
    }

    @After
    public void tearDown() {
        server.stop(0);
        Constant.BASE_URL = baseUrl;
    }

    private void await() throws InterruptedException {
        // Waits at most 500 rounds of 10 ms, about five seconds plus looper time, and then fails
        // if no callback came.
        for (int i = 0; i < 500 && !done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer reached the listener", done);
    }

    @Test
    public void successReachesIsSuccessWithItsCodeAndTheToken() throws Exception {
        answers.put("follow_check", new Object[]{200, "{\"success\":true,\"result\":1}"});
        new ApiManager(context, listener).getFollowCheck("7");
        await();
        assertEquals(Constant.GET_FOLLOW_CHECK, code);
        assertEquals(1, ((FollowCheck) response).getResult());
        // The recorded value is the header Bearer tok1, a space, and the form body profile_id=7.
        assertEquals("Bearer tok1 profile_id=7", requests.get("follow_check"));
    }

    @Test
    public void refusedAndUnsentRequestsReachIsError() throws Exception {
        answers.put("call/generate", new Object[]{422, "{\"success\":false,\"error\":\"227\"}"});
        // A 422 answer should reach isError with the error field of its body, 227.
        new ApiManager(context, listener).generateCallRequestZ(5, "1", "0", 20f, false, "0");
        await();
        assertEquals("227", error);

        // done and error are reset so the second half can tell its own callback from the first.
        done = false;
        error = null;
        // With no active network, ApiManager reports the error at once: done is checked without
        // waiting, and the server never records follow_check.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        new ApiManager(context, listener).getFollowCheck("7");
        assertTrue(done);
        assertNotNull(error);
        assertTrue(!requests.containsKey("follow_check"));
    }

    @Test
    public void storeListIsKeptBeforeTheCallbackAndItsFailureReportsTheCode() throws Exception {
        answers.put("store", new Object[]{200, "{\"success\":true,\"result\":[{\"name\":\"Theme\",\"stores\":[]},{\"name\":\"Frame\",\"stores\":[]}]}"});
        new ApiManager(context, listener).getStoreCategoryList();
        await();
        assertEquals(Constant.STORE_CATEGORY_LIST, code);
        // Two categories in the answer show up as 2 already stored when isSuccess runs.
        assertEquals(2, storedBeforeCallback);

        done = false;
        // The same path now answers 500, and the error carries the service code as a string
        // instead of a body message.
        answers.put("store", new Object[]{500, "{}"});
        new ApiManager(context, listener).getStoreCategoryList();
        await();
        assertEquals(String.valueOf(Constant.STORE_CATEGORY_LIST), error);
    }

    @Test
    public void emptyMomentPageReportsItsCode() throws Exception {
        // A successful page with an empty data array is reported through isError with the
        // moment-list code.
        answers.put("moments", new Object[]{200, "{\"success\":true,\"result\":{\"data\":[],\"last_page\":1}}"});
        new ApiManager(context, listener).fetchMomentListLatest(1, 0, "");
        await();
        assertEquals(String.valueOf(Constant.GET_MOMENT_LIST), error);
    }

    @Test
    public void serverTimeIsStampedAndAFailedCallEndIsKeptWithoutAListener() throws Exception {
        answers.put("server_time", new Object[]{200, "{\"server_time\":\"2024-01-01 10:00:00\"}"});
        // Both stamps are zeroed so the assertion proves the call wrote them, with the end no
        // earlier than the start.
        Constant.startServerTime = 0;
        Constant.endServerTime = 0;
        new ApiManager(context, listener).getServerTime();
        await();
        assertEquals(Constant.GET_SERVER_TIME, code);
        assertTrue(Constant.startServerTime > 0 && Constant.endServerTime >= Constant.startServerTime);

        answers.put("call/end", new Object[]{500, "{}"});
        // This ApiManager has no listener, so the failure can only be seen in the session store.
        new ApiManager(context).endCallLatest(new CallRecordBody("9", "call-1", new CallRecordBody.Duration("", "123"), 60L));
        SessionManager sessionManager = new SessionManager(context);
        // Polls the main looper until the session's end-call flag reads error; the kept record is
        // then the first one in the stored list, with unique id call-1.
        for (int i = 0; i < 500 && !"error".equals(sessionManager.getUserGetendcalldata()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("error", sessionManager.getUserGetendcalldata());
        assertEquals("call-1", sessionManager.getUserEndcalldata().get(0).getUnique_id());
    }
}
