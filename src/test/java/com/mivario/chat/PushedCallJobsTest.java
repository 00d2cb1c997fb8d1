/*
 * Checks calls that reach the user's phone by Firebase Messaging push, against a backend that
 * LivePhones starts. A push is handed to the app's messaging service, and the screen it starts is
 * opened through StartApp and tapped like a user would. The other side of each call is an
 * OtherPhone client that places, publishes and hangs up. A Ledger over the same server reads
 * calls, coins, beans and random cards, to check what the backend recorded. Open screens are
 * closed and the backend is stopped after each test.
 */
package com.mivario.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonPrimitive;
import com.mivario.backend.Ledger;
import com.mivario.backend.StoreView;
import com.mivario.chat.Firestatus.FirebaseRandomCall;
import com.mivario.chat.body.CallRecordBody;
import com.mivario.chat.activity.IncomingCallScreen;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.SplashActivity;
import com.mivario.chat.push_notification.MyFirebaseMessagingService;
import com.mivario.chat.response.GenerateCallResponce.GenerateCallResponce;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.zegocall.ZVideoChatActivity;
import com.mivario.chat.zegocall.ZVideoChatActivity_Random;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Calls that reach the user's phone by push: a private call to a host, and a random match for a male user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class PushedCallJobsTest {

    private ScreenBackend backend;
    /**
     * Reads the backend's accounts and call log by display name, such as "Ravi" or "Asha".
     */
    private Ledger ledger;

    @Before
    public void setUp() throws Exception {
        backend = LivePhones.start();
        ledger = new Ledger(backend.server);
    }

    @After
    public void tearDown() {
        // Screens are closed first, while the backend is still running.
        StartApp.closeScreens();
        backend.stop();
    }

    /** The backend's push, as Firebase Messaging hands it to the app's service; the screen it starts, if any. */
    private static Intent push(JSONObject data) {
        // The JSON goes in as the text of one "data" key. The method returns the next activity the
        // application started, or null when the push started none.
        Robolectric.setupService(MyFirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage.Builder("phone").addData("data", data.toString()).build());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Ravi's phone places a call to Asha; the push that the backend sends her for it, sent some seconds ago. */
    private JSONObject callToAsha(OtherPhone ravi, int secondsAgo) throws Exception {
        // Ravi's phone asks for a call to Asha's profile id with a rate argument of 60. The
        // returned receiver token and unique id are what the push carries.
        GenerateCallResponce call = ravi.api.generateCallRequestZ(ravi.auth(), ledger.profileId("Asha"),
                String.valueOf(System.currentTimeMillis()), "convId", 60, false, "0").execute().body();
        return new JSONObject().put("title", "zegocall")
                .put("token_receiver", call.getResult().getData().getReceiverChannelName().getToken().getToken())
                .put("user_name", "Ravi").put("profile_image", "").put("unique_id", call.getResult().getData().getUniqueId())
                .put("outgoing_time", String.valueOf(System.currentTimeMillis() - secondsAgo * 1000L))
                .put("sender_id", ravi.id()).put("conversation_id", "convId");
    }

    @Test
    public void aPushedCallRingsIsAnsweredAndTheHostEndsItFromTheEndButton() throws Exception {
        ScreenBackend.logIn("9000000001", "asha123");
        // StartApp.follow lets the splash screen open the screen it leads to for the logged-in
        // user.
        StartApp.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        OtherPhone ravi = new OtherPhone("9000000004", "ravi123");
        JSONObject call = callToAsha(ravi, 0);
        String room = "Livecall" + call.getString("unique_id");
        // Ravi's phone publishes in the room that the call's unique id names, so Asha's call
        // screen has a caller to join.
        ravi.publish(room, room + "_p2pcall");

        Intent ring = push(call);
        IncomingCallScreen incoming = StartApp.open(IncomingCallScreen.class, ring).get();
        assertEquals("Ravi", ((TextView) incoming.findViewById(R.id.caller_name)).getText().toString());
        Tap.tap(incoming.findViewById(R.id.accept_call));
        ActivityController<ZVideoChatActivity> answered = StartApp.open(ZVideoChatActivity.class,
                shadowOf(incoming).getNextStartedActivity());
        // 1.5 seconds of main-looper time lets the call screen's delayed start-up work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Ravi's call screen sees her join and records the start, as it does.
        ravi.api.sendCallRecordLatest(ravi.auth(), new CallRecordBody(String.valueOf(ledger.id("Ravi")),
                call.getString("unique_id"), new CallRecordBody.Duration(String.valueOf(System.currentTimeMillis()), ""), 60)).execute();
        // Runs the callbacks from recording the call's start before the screen is tapped.
        ShadowLooper.idleMainLooper();

        // She says hello in the call, then follows him from it.
        ZVideoChatActivity screen = answered.get();
        Tap.tap(screen.findViewById(R.id.rl_chat));
        ((EditText) screen.findViewById(R.id.et_message)).setText("hello Ravi");
        Tap.tap(screen.findViewById(R.id.img_send));
        // Back closes the chat panel that rl_chat opened, so the follow button can be tapped.
        screen.onBackPressed();
        CallJobsTest.settle();
        Tap.tap(screen.findViewById(R.id.img_addinbroad));
        // She follows him, so the entry reads "ashaId>raviId", the reverse of the call's
        // direction.
        JsonPrimitive follows = new JsonPrimitive(ledger.id("Asha") + ">" + ledger.id("Ravi"));
        ScreenBackend.await(() -> StoreView.get(backend.server, "follows").getAsJsonArray().contains(follows));

        answered.get().findViewById(R.id.btn_call).performClick();
        // Ending needs the confirm button of the dialog that the end button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dailogconfirm).performClick();
        ScreenBackend.await(() -> ledger.calls().get(0).endsWith("ended"));
        // One call in the log, Ravi to Asha, with both its start and its end recorded.
        assertEquals(List.of("Ravi>Asha started ended"), ledger.calls());
        // The assertions take Ravi's balance as 2000 coins and Asha's as 1200 beans, and expect 60
        // to move from him to her. That is the same 60 that the call request and record carry.
        assertEquals(2000 - 60, ledger.coins("Ravi"));
        assertEquals(1200 + 60, ledger.beans("Asha"));
        ShadowLooper.idleMainLooper();
        // Ravi's phone must have been told of the end by an end_call message.
        assertTrue(String.join(" ", ravi.received).contains("end_call"));
        assertTrue(answered.get().isFinishing());
        // The finished screen is taken through pause, stop and destroy, as the system would do.
        answered.pause().stop().destroy();
        ravi.hangUp();
    }

    @Test
    public void aPushedCallIsDeclinedFromItsButton() throws Exception {
        ScreenBackend.logIn("9000000001", "asha123");
        IncomingCallScreen incoming = StartApp.open(IncomingCallScreen.class, push(callToAsha(new OtherPhone("9000000004", "ravi123"), 0))).get();
        Tap.tap(incoming.findViewById(R.id.decline_call));
        assertTrue(incoming.isFinishing());
        // Declining only closes the ringing screen; no call screen follows.
        assertNull(shadowOf(incoming).getNextStartedActivity());
    }

    @Test
    public void aPushOlderThanTheRingTimeRingsNot() throws Exception {
        ScreenBackend.logIn("9000000001", "asha123");
        OtherPhone ravi = new OtherPhone("9000000004", "ravi123");
        // A push sent 30 seconds ago starts no screen, and push returns null. A fresh push for a
        // new call still rings.
        assertNull(push(callToAsha(ravi, 30)));
        assertNotNull(push(callToAsha(ravi, 0)));
    }

    @Test
    public void aNewUserWaitsForARandomMatchAndAHostPicksHimForAFreeCallThatRunsToItsEnd() throws Exception {
        Activity screen = StartApp.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        Tap.tap(screen.findViewById(R.id.guest_login));
        Activity home = StartApp.follow(screen);
        // The guest's session, written by the guest login, gives the name and uid used below.
        SessionManager session = new SessionManager(home);
        String guest = session.getUserName();
        CallJobsTest.settle();

        // Mirrors the waiting queue. It is cleared and refilled on each change, so callers who
        // leave the queue vanish from it.
        Map<String, Object> waiting = new LinkedHashMap<>();
        FirebaseDatabase.getInstance("https://random-match-db.example/").getReference("waiting-call-list")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        waiting.clear();
                        for (DataSnapshot c : snapshot.getChildren()) waiting.put(c.getKey(), c.getValue());
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        home.findViewById(R.id.btn_random_Match).performClick();
        // Tapping random match must put the guest into the queue under his uid.
        ScreenBackend.await(() -> waiting.containsKey(session.getUserUid()));
        @SuppressWarnings("unchecked")
        Map<String, Object> him = (Map<String, Object>) waiting.get(session.getUserUid());
        // A new user waits for a free call.
        assertEquals(true, him.get("free_call"));

        // Asha's live room picks him, as its random match does: marks him on call, asks the backend, drops him from the queue.
        OtherPhone asha = new OtherPhone("9000000001", "asha123");
        new FirebaseRandomCall(home).updateCaller(session.getUserUid());
        // His profile id and gift-card value are read from his queue entry and sent with Asha's
        // accept.
        GenerateCallResponce accepted = asha.api.getRandomCallAccept(asha.auth(),
                Integer.parseInt(String.valueOf(him.get("pid"))), String.valueOf(System.currentTimeMillis()), " ", 1, true, String.valueOf(him.get("rem_gift_card"))).execute().body();
        new FirebaseRandomCall(home).deleteCaller(session.getUserUid());
        ShadowLooper.idleMainLooper();
        // Once he is deleted from the queue, the listener's refill leaves him out.
        assertFalse(waiting.containsKey(session.getUserUid()));

        // The backend's push reaches his phone.
        String uniqueId = accepted.getResult().getData().getUniqueId();
        // A random-match push carries the host's uid and call rate, as well as the fields of a
        // private call.
        JSONObject push = new JSONObject().put("title", "zegocallrandom")
                .put("token_receiver", accepted.getResult().getData().getReceiverChannelName().getToken().getToken())
                .put("user_name", "Asha").put("profile_image", "").put("unique_id", uniqueId)
                .put("outgoing_time", String.valueOf(System.currentTimeMillis())).put("sender_uid", String.valueOf(ledger.id("Asha")))
                .put("sender_call_rate", "30").put("sender_id", asha.id()).put("conversation_id", "");
        Intent call = push(push);
        // The random title makes the service start the random call screen directly, with no
        // ringing screen.
        assertEquals(ZVideoChatActivity_Random.class.getName(), call.getComponent().getClassName());

        ActivityController<ZVideoChatActivity_Random> screenCall = StartApp.open(ZVideoChatActivity_Random.class, call);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Asha publishes in the room that the unique id names, after his screen has had 1.5 s to
        // start.
        asha.publish("Zeeplive" + uniqueId, "Zeeplive" + uniqueId + "_p2pcall_host");
        ScreenBackend.await(() -> ledger.calls().get(0).endsWith("started"));
        assertEquals(List.of(guest + ">Asha started"), ledger.calls());
        ShadowLooper.idleMainLooper();
        // The first message her phone gets must carry the sender_id 58000.
        assertTrue(asha.received.get(0).contains("\"sender_id\":\"58000\""));

        // 58 seconds of looper time lets the free call run to its end without either side hanging
        // up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        ScreenBackend.await(() -> ledger.calls().get(0).endsWith("ended") && screenCall.get().isFinishing());
        screenCall.pause().stop().destroy();
        // The free call spends the guest's random card and charges him no coins.
        assertEquals(0, ledger.randomCards(guest));
        assertEquals(0, ledger.coins(guest));
        asha.hangUp();
    }
}
