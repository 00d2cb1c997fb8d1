package com.mivario.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.mivario.chat.response.FollowCheck.FollowCheck;
import com.mivario.chat.response.FollowResponse;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.response.ProfileDetailsResponse;
import com.mivario.chat.response.WalletBalResponse;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.response.gift.SendGiftResult;
import com.mivario.chat.response.live.LiveHostBroadData;
import com.mivario.chat.response.Otptwillow.OtpTwillowResponce;
import com.mivario.chat.response.Otptwillow.OtpTwillowVerifyResponse;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * The backend stand-in through the app's own REST declarations (ApiInterface and the response
 * classes): sessions, profiles, follows, gifts, broadcasts and OTP codes.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendServerTest {

    private BackendServer server;
    private ApiInterface api;
    private String baseUrl;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer().start(0);
        baseUrl = Constant.BASE_URL;
        Constant.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
        api = ApiClient.getClient().create(ApiInterface.class);
    }

    @After
    public void tearDown() {
        server.stop();
        Constant.BASE_URL = baseUrl;
    }

    private String login(String user, String password) throws Exception {
        LoginResponse login = api.login("", user, password, "", "dev-1", "").execute().body();
        assertTrue(login.isSuccess());
        return Constant.BEARER + login.getResult().getToken();
    }

    private static RequestBody text(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);
    }

    @Test
    public void loginGivesATokenThatLogoutAndDeletionTakeBack() throws Exception {
        assertEquals(422, api.login("", "ravi", "wrong", "", "", "").execute().code());
        String token = login("ravi", "ravi123");
        assertEquals("Ravi", api.getProfileDetails(token).execute().body().getSuccess().getName());
        assertEquals(401, api.getProfileDetails(Constant.BEARER + "forged").execute().code());

        api.getUserLogout(token).execute();
        assertEquals(401, api.getProfileDetails(token).execute().code());

        String again = login("ravi", "ravi123");
        api.getAccountDelete(again).execute();
        assertEquals(401, api.getProfileDetails(again).execute().code());
        LoginResponse deleted = api.login("", "ravi", "ravi123", "", "", "").execute().body();
        assertEquals(1, deleted.getIs_delete_account());
        String restored = Constant.BEARER + deleted.getResult().getToken();
        api.resetDeleteAccountFlag(restored).execute();
        assertEquals(200, api.getProfileDetails(restored).execute().code());
    }

    @Test
    public void profileEditsFollowsAndGiftsPersist() throws Exception {
        String ravi = login("ravi", "ravi123");
        String asha = login("asha", "asha123");
        ProfileDetailsResponse me = api.getProfileDetails(asha).execute().body();
        int ashaProfile = me.getSuccess().getProfile_id();

        api.updateProfileDetails(ravi, text("Ravi K"), text("Nashik"), text(""), text("Plays cricket"), text(""), null, text("0")).execute();
        ProfileDetailsResponse edited = api.getProfileDetails(ravi).execute().body();
        assertEquals("Ravi K", edited.getSuccess().getName());
        assertEquals("Nashik", edited.getSuccess().getCity());
        assertEquals("1995-06-30", edited.getSuccess().getDob());

        FollowResponse follow = api.getFollow(ravi, ashaProfile).execute().body();
        assertEquals("Follow successfull", follow.getResult());
        assertEquals(1, api.getFollowCheck(ravi, String.valueOf(ashaProfile)).execute().body().getResult());
        assertEquals(1, api.getProfileDetails(asha).execute().body().getSuccess().getFavorite_count());
        api.getFollow(ravi, ashaProfile).execute();
        FollowCheck after = api.getFollowCheck(ravi, String.valueOf(ashaProfile)).execute().body();
        assertEquals(0, after.getResult());

        WalletBalResponse before = api.getWalletAmount(ravi).execute().body();
        int ashaBeans = api.getWalletAmount(asha).execute().body().getResult().getRedemablePoints();
        SendGiftResult sent = api.sendUserGift(ravi, new SendGiftRequest(ashaProfile, "", 3, 199, "1", "2", 1, 3)).execute().body();
        assertEquals(before.getResult().getTotal_point() - 199, sent.getResult());
        assertEquals(ashaBeans + 199, api.getWalletAmount(asha).execute().body().getResult().getRedemablePoints());

        Response<SendGiftResult> tooDear = api.sendUserGift(ravi, new SendGiftRequest(ashaProfile, "", 5, 2999, "1", "2", 2, 3)).execute();
        assertEquals(422, tooDear.code());
    }

    @Test
    public void aStartedBroadcastIsListedUntilItStops() throws Exception {
        String asha = login("asha", "asha123");
        String ravi = login("ravi", "ravi123");
        int id = api.startBroadCastFunction(asha).execute().body().getBroadCastData().getId();

        LiveHostBroadData live = api.getBroadUsersList(ravi, "all", 1).execute().body();
        assertEquals(1, live.getResult().getData().size());
        assertEquals("10001", live.getResult().getData().get(0).getProfile_id());

        api.stopBroadCastFunction(asha, "", String.valueOf(id), "").execute();
        assertTrue(api.getBroadUsersList(ravi, "all", 1).execute().body().getResult().getData().isEmpty());
    }

    @Test
    public void otpVerifiesOnlyTheCodeTheServerMade() throws Exception {
        String ravi = login("ravi", "ravi123");
        OtpTwillowResponce sent = api.otpTwillow(ravi, "+91", "9123456789", "", "").execute().body();
        assertNotNull(sent.getSession_uuid());
        String code = server.backend().otps.get(sent.getSession_uuid()).code;
        String wrong = code.equals("000000") ? "111111" : "000000";

        assertFalse(api.otpTwillowVerify(ravi, sent.getSession_uuid(), wrong, "").execute().body().getSuccess());
        OtpTwillowVerifyResponse right = api.otpTwillowVerify(ravi, sent.getSession_uuid(), code, "").execute().body();
        assertTrue(right.getSuccess());
    }
}
