/*
 * Feeds a data message straight into MyFirebaseMessagingService.onMessageReceived on a
 * Robolectric-created service, then reads the posted notification from the shadow
 * NotificationManager. The payload's data entry holds JSON with a title, an id and a message. The
 * test expects the message as the notification text but a fixed app title rather than the
 * payload's title.
 */
package com.mivario.chat.push_notification;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void aPushedNoticeShowsANotification() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The builder's address argument is only required to build the message; the payload sits
        // under the data key as a JSON string.
        service.onMessageReceived(new RemoteMessage.Builder("mivario@fcm.googleapis.com")
                .addData("data", "{\"title\":\"notice\",\"id\":\"1\",\"message\":\"Your payout was sent\"}")
                .build());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Looked up under id 1, the same value as the payload's id field.
        Notification shown = Shadows.shadowOf(manager).getNotification(1);
        assertEquals("Streamly", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your payout was sent", shown.extras.getString(Notification.EXTRA_TEXT));
    }
}
