/*
 * Runs the app's ApiManager calls against a BackendServer started on a free port, with
 * Constant.BASE_URL redirected to it for each test. call and refused send one request each through
 * a fresh ApiManager and pump the main looper until the listener receives an answer. call asserts
 * that there was no error and that the service code matches, while refused asserts that no
 * response came and returns the error text. login stores the LoginResponse in SessionManager, so
 * the requests that follow go out as that user. Logging in again in the middle of a test switches
 * between host and viewer.
 */
package com.mivario.chat.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.mivario.backend.BackendServer;
import com.mivario.chat.response.Broadcast.BroadcastStart.BroadCastResponce;
import com.mivario.chat.response.Broadcast.Broadjoin.BroadjoinResponce;
import com.mivario.chat.response.FollowResponse;
import com.mivario.chat.response.HostListData.HostListData;
import com.mivario.chat.response.HostListData.HostListResponse;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.response.ProfileDetailsResponse;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.response.gift.SendGiftResult;
import com.mivario.chat.response.live.LiveHostBroadData;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's REST layer against the backend stand-in, end to end: log in, read and edit the
 * profile, follow and unfollow, send a gift (and one the coins do not pay for), and find a started
 * broadcast in the live list until it stops.
 */
@RunWith(RobolectricTestRunner.class)
public class AppAgainstBackendTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private String baseUrl;
    /**
     * response and error are cleared before each request; code keeps the value from the last
     * successful answer.
     */
    private Object response;
    private int code;
    private String error;

    private final ApiResponseInterface listener = new ApiResponseInterface() {
        @Override
        public void isSuccess(Object r, int serviceCode) {
            response = r;
            code = serviceCode;
        }

        @Override
        public void isError(String errorCode) {
            error = errorCode;
        }
    };

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port, which port() reports for the base URL.
        server = new BackendServer().start(0);
        baseUrl = Constant.BASE_URL;
        Constant.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
    }

    @After
    public void tearDown() {
        server.stop();
        Constant.BASE_URL = baseUrl;
    }

    /** Sends one request through a fresh ApiManager and waits for its answer. */
    private Object call(java.util.function.Consumer<ApiManager> request, int expectedCode) throws InterruptedException {
        // Clearing both fields lets the loop below tell this request's answer from an earlier one.
        response = null;
        error = null;
        request.accept(new ApiManager(context, listener));
        // Waits at most 500 rounds of 10 ms for the listener.
        for (int i = 0; i < 500 && response == null && error == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(null, error);
        assertEquals(expectedCode, code);
        return response;
    }

    /** Sends one request that the backend refuses and gives the error the app shows. */
    private String refused(java.util.function.Consumer<ApiManager> request) throws InterruptedException {
        response = null;
        error = null;
        request.accept(new ApiManager(context, listener));
        for (int i = 0; i < 500 && response == null && error == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A refused request must not also deliver a response; the error text is what the app would
        // show.
        assertEquals(null, response);
        return error;
    }

    private void login(String user, String password) throws InterruptedException {
        LoginResponse login = (LoginResponse) call(m -> m.login(user, password, "", "dev", ""), Constant.LOGIN);
        // Later requests run as this user until the next login replaces the session.
        new SessionManager(context).createLoginSession(login);
    }

    @Test
    public void logInEditFollowGiftAndFindABroadcast() throws Exception {
        login("asha", "asha123");
        // The broadcast id is kept as a string for the stop call at the end, made after logging
        // back in as the host.
        String broadcast = String.valueOf(((BroadCastResponce) call(ApiManager::startBroadCastFunction,
                Constant.GET_BROADCAST_START)).getBroadCastData().getId());
        // The host's profile id becomes the target of the follow, the gift and the live-list
        // check.
        int asha = ((ProfileDetailsResponse) call(ApiManager::getProfileDetails, Constant.PROFILE_DETAILS)).getSuccess().getProfile_id();

        login("ravi", "ravi123");
        call(m -> m.updateProfileDetails("Ravi K", "", "", "Loves cricket", null, false), Constant.UPDATE_PROFILE);
        ProfileDetailsResponse me = (ProfileDetailsResponse) call(ApiManager::getProfileDetails, Constant.PROFILE_DETAILS);
        assertEquals("Ravi K", me.getSuccess().getName());
        assertEquals("Loves cricket", me.getSuccess().getAbout_user());

        // getFollow toggles: the first call follows and the same call again unfollows.
        FollowResponse follow = (FollowResponse) call(m -> m.getFollow(asha), Constant.FOLLOW);
        assertEquals("Follow successfull", follow.getResult());
        FollowResponse unfollow = (FollowResponse) call(m -> m.getFollow(asha), Constant.FOLLOW);
        assertEquals("Unfollow successfull", unfollow.getResult());

        SendGiftResult gift = (SendGiftResult) call(m -> m.sendUserGift(
                new SendGiftRequest(asha, "", 1, 10, "1", "2", 1, 3)), Constant.SEND_GIFT);
        // The expected remainder is written as 2000 - 10, and the 10 matches the fourth argument
        // of the gift request.
        assertEquals(2000 - 10, gift.getResult());
        // The backend's refusal message arrives unchanged as the error string.
        assertEquals("Insufficient balance", refused(m -> m.sendUserGift(new SendGiftRequest(asha, "", 5, 2999, "1", "2", 2, 3))));

        LiveHostBroadData live = (LiveHostBroadData) call(m -> m.getBroadUsersList("all", 1), Constant.LIVE_BROAD_USERS_LIST);
        assertEquals(String.valueOf(asha), live.getResult().getData().get(0).getProfile_id());

        // Stopping needs the host's own session, so the test logs back in as her before the live
        // list is read again.
        login("asha", "asha123");
        call(m -> m.stopBroadCastFunction("", broadcast, ""), Constant.GET_BROADCAST_STOP);
        LiveHostBroadData after = (LiveHostBroadData) call(m -> m.getBroadUsersList("all", 1), Constant.LIVE_BROAD_USERS_LIST);
        assertTrue(after.getResult().getData().isEmpty());
    }

    @Test
    public void aLiveHostsCardInTheHostListJoinsHerBroadcast() throws Exception {
        login("asha", "asha123");
        call(ApiManager::startBroadCastFunction, Constant.GET_BROADCAST_START);
        login("ravi", "ravi123");
        // The host's broadcast is still running, so her card comes first in the list, with
        // broadstatus 1.
        HostListResponse hosts = (HostListResponse) call(m -> m.getHostListAllType("1", ""), Constant.HOST_LIST);
        HostListData live = hosts.getResult().getData().get(0);
        assertEquals(Long.valueOf(1), live.getBroadstatus());
        // the host cards hand their id on as the broadcast's id (broadCastID) to the roll stream, which joins it
        BroadjoinResponce joined = (BroadjoinResponce) call(m -> m.audiJoinBroadFunction(String.valueOf(live.getId())),
                Constant.GET_AUDI_JOIN_STATUS);
        assertTrue(joined.getSuccess());
    }
}
