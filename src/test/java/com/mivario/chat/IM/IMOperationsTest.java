/*
 * Tests IMOperations and the V2TIM client under Robolectric, using a second Application as another
 * device. loginOn logs a user in through IMOperations, drains the main looper so the login
 * completes, and returns the client from V2TIMManager.getInstance; the @After method releases both
 * devices the same way. The tests check login and logout status, that one-to-one and group
 * messages reach the other user but are not echoed back to the sender, and that joining a group a
 * second time succeeds while an empty group id fails.
 */
package com.mivario.chat.IM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IMOperationsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    // A second device: its own Application gets its own IM client.
    private final Application otherDevice = new Application();

    /** Logs in as the user on the device and returns its client. */
    private V2TIMManager loginOn(Application device, String userId) {
        new IMOperations(device).loginIm(userId);
        shadowOf(Looper.getMainLooper()).idle();
        return V2TIMManager.getInstance();
    }

    @After
    public void logOutBoth() {
        // Releases both devices and drains the looper, so every logout finishes before the next
        // test starts.
        new IMOperations(otherDevice).releaseIM();
        new IMOperations(app).releaseIM();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginImLogsTheUserInAndReleaseImLogsOut() {
        V2TIMManager manager = loginOn(app, "7");
        // After login the client reports the logged-in status and the user id given.
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, manager.getLoginStatus());
        assertEquals("7", manager.getLoginUser());

        // Release logs out through the same client object, which then has no login user.
        new IMOperations(app).releaseIM();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, manager.getLoginStatus());
        assertNull(manager.getLoginUser());
    }

    @Test
    public void messagesReachTheOtherUserAndNeverTheSender() {
        // The receiver logs in first, so its listeners and group membership are in place before
        // anything is sent.
        V2TIMManager receiver = loginOn(otherDevice, "8");
        List<String> receivedC2C = new ArrayList<>();
        List<String> receivedGroup = new ArrayList<>();
        // Records each one-to-one text as "senderId:text".
        receiver.addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                receivedC2C.add(sender.getUserID() + ":" + text);
            }
        });
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                receivedGroup.add(msg.getTextElem().getText());
            }
        });
        // A null callback ignores the join result.
        receiver.joinGroup("party-1", "it's me!", null);

        V2TIMManager sender = loginOn(app, "7");
        // Collects anything the sender hears itself; the test expects it to stay empty.
        List<String> echoed = new ArrayList<>();
        sender.addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo from, String text) {
                echoed.add(text);
            }
        });
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                echoed.add(msg.getTextElem().getText());
            }
        });
        sender.joinGroup("party-1", "it's me!", null);
        List<String> sent = new ArrayList<>();
        // The one-to-one text is a JSON string sent to user "8"; each successful send adds its
        // message id to sent.
        sender.sendC2CTextMessage("{\"message\":\"hi\"}", "8", new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                sent.add(message.getMsgID());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // The group message has no receiver, only the group "party-1", normal priority and no
        // offline push info.
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("seat 2"),
                null, "party-1", V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        sent.add(message.getMsgID());
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        // Draining the looper delivers the send callbacks and both devices' listeners before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // Both sends succeeded; an error callback adds nothing, so a failure shows up as a shorter
        // list.
        assertEquals(2, sent.size());
        // The one-to-one text arrives once, from user "7".
        assertEquals(List.of("7:{\"message\":\"hi\"}"), receivedC2C);
        // The advanced listener hears both the one-to-one and the group message.
        assertEquals(List.of("{\"message\":\"hi\"}", "seat 2"), receivedGroup);
        assertTrue(echoed.isEmpty());
    }

    @Test
    public void joiningAGroupAgainSucceedsAsThePartyScreensExpect() {
        V2TIMManager member = loginOn(app, "7");
        List<String> results = new ArrayList<>();
        // One callback is reused for every join, so results keep the order of the calls.
        V2TIMCallback callback = new V2TIMCallback() {
            @Override
            public void onSuccess() {
                results.add("joined");
            }

            @Override
            public void onError(int code, String desc) {
                results.add(code + " " + desc);
            }
        };
        // The party list joins before it opens the room, and the room joins again.
        member.joinGroup("party-2", "it's me!", callback);
        // The second join of the same group is also expected to report success.
        member.joinGroup("party-2", "it's me!", callback);
        // An empty group id is expected to fail with code 10010, which onError records as "code
        // desc".
        member.joinGroup("", "it's me!", callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("joined", "joined", "10010 invalid groupID"), results);
    }
}
