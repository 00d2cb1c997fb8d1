/*
 * Receives push messages from Firebase Cloud Messaging and turns each data payload into a system
 * notification, an in-app broadcast, a stored chat message or a started call screen.
 * onMessageReceived first hands every message to chatNotification. It then reads flat payload keys
 * and handles four title values, returning early for each. Any other message, or one whose flat
 * handling threw, goes on to a second phase that parses the JSON string under "data" and
 * dispatches on its own "title". The instance fields account, message, profileName, profileImage
 * and type are shared state: they are filled from the payload or from fixed system-sender values,
 * then read by showNotification and saveMessageIntoDB, so they must be set before those calls.
 */
package com.mivario.chat.push_notification;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.mivario.chat.AppLifecycle;
import com.mivario.chat.R;
import com.mivario.chat.activity.InboxDetails;
import com.mivario.chat.activity.IncomingCallScreen;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.model.MessageBeanChat;
import com.mivario.chat.model.Messages;
import com.mivario.chat.model.UserInfo;
import com.mivario.chat.store.Utils;
import com.mivario.chat.utils.NotificationCallBack;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.zegocall.ZVideoChatActivity_Random;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import im.zego.zegoexpress.ZegoExpressEngine;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Android service that the Firebase messaging library calls for each incoming push; its instance
 * fields carry values from the payload being handled to the helpers that build notifications and
 * database rows.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMessageService";

    /**
     * Static, so one listener is shared by every instance of this service; it stays null until
     * setNotificationCallBack is called, and chatNotification checks for null before using it.
     */
    private static NotificationCallBack notificationCallBack;
    /**
     * Assigned only in saveMessageIntoDB and read in insertOrUpdateContact, so
     * insertOrUpdateContact depends on saveMessageIntoDB having set it first.
     */
    DatabaseHandler db;

    /**
     * Start out empty and are overwritten by onMessageReceived from the payload; Map.get returns
     * null for a missing key, so any of these can become null before showNotification or
     * saveMessageIntoDB reads them.
     */
    String account = "", message = "", profileName = "", profileImage = "", type = "";
    /**
     * Replaces any earlier listener; passing null stops chat messages from being forwarded.
     */
    public static void setNotificationCallBack(NotificationCallBack mNotificationCallBack) {
        notificationCallBack = mNotificationCallBack;

    }

    /**
     * Only delegates to the superclass; the new token is not stored or sent anywhere in this
     * class.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }

    /**
     * Acts only when the payload's "sented" equals the logged-in profile_id and the conversation
     * currently open is not with "user". For example, with sented "42", profile_id "42", current
     * receiver "7" and user "9", it notifies (if backgrounded) and calls the listener; with
     * current receiver "9" it does nothing.
     */
    void chatNotification(RemoteMessage message) {
        String sented = message.getData().get("sented");
        String receiverId = message.getData().get("user");
        HashMap<String, String> userDetails = new SessionManager(MyFirebaseMessagingService.this).getUserDetails();
        String currentUser = new SessionManager(MyFirebaseMessagingService.this).getCurrentReceiver();
        String uid = userDetails.get("profile_id");
        // A payload without "sented" is ignored here, which also keeps sented.equals from being
        // called on null.
        if (sented != null) {
            if(sented.equals(uid)) {
                if (!currentUser.equals(receiverId)) {
                    // The system notification is posted only while the app is not in the
                    // foreground, but the listener below is called either way.
                    if (isAppBackground()) {
                        sendChatNotification(message);
                    }
                    if (notificationCallBack != null) {
                        notificationCallBack.onGetMessage(message);
                    }
                }
            }
        }
    }

    /**
     * Reads this process's importance from ActivityManager and reports background for any value
     * other than IMPORTANCE_FOREGROUND, so a visible-but-not-foreground state also counts as
     * background.
     */
    public static boolean isAppBackground() {
        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myProcess);
        if (myProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return true;
        }
        return false;
    }

    /**
     * Builds a standard title/body notification from the "title" and "body" keys; tapping it opens
     * InboxDetails with receiver_id set to "user", receiver_name set to the title and the fixed
     * image value "demo".
     */
    private void sendChatNotification(RemoteMessage remoteMessage) {

        String user = remoteMessage.getData().get("user");
        String icon = remoteMessage.getData().get("icon");
        String title = remoteMessage.getData().get("title");
        String body = remoteMessage.getData().get("body");

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        /* For Oreo notification channel check */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android lets this be called each time; creating a channel that already exists with
            // the same ID does not reset the settings the user chose for it.
            NotificationChannel notificationChannel = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "channel-01")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        Intent resultIntent = new Intent(this, InboxDetails.class);
        resultIntent.putExtra("receiver_id", user);
        resultIntent.putExtra("receiver_name", title);
        resultIntent.putExtra("receiver_image", "demo");

        // With request code 0 the same PendingIntent is matched on every call, and
        // FLAG_UPDATE_CURRENT swaps in the newest extras, so tapping opens the latest sender's
        // conversation. From Android 12 (S) a mutability flag is required, hence FLAG_IMMUTABLE
        // there.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(resultIntent);
        PendingIntent resultPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        notificationBuilder.setContentIntent(resultPendingIntent);
        // A fixed ID makes each chat notification replace the previous one instead of stacking;
        // sendNotification and callNotification post with the same ID 1, so they replace this one
        // and each other.
        int mNotificationId = 1;
        notificationManager.notify(mNotificationId, notificationBuilder.build());

    }

    /**
     * Fills R.layout.notification with title, message and a round avatar. Glide's submit().get()
     * blocks the calling thread until the image loads or fails, and Glide does not allow it on the
     * main thread. If loading fails, the exception is printed, the icon view keeps its layout
     * default and the views are still returned.
     */
    private RemoteViews getCustomDesign(String title, String message, String icon) {
        RemoteViews remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.notification);
        remoteViews.setTextViewText(R.id.title, title);
        remoteViews.setTextViewText(R.id.message, message);

        // Appends image-processing query parameters requesting a resize within 300 by 300 at
        // quality 100; a null icon becomes the text "null" followed by these parameters, so the
        // load fails and is caught below.
        String finaluserimage = icon+"?x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100";
        try {
            // centerCrop with a 512 by 512 target yields a square bitmap, which is why the oval
            // drawn in getCircleBitmap comes out as a true circle.
            Bitmap bitmap = Glide.with(getApplicationContext()).asBitmap().load(finaluserimage).centerCrop().submit(512, 512).get();
            // getCircleBitmap recycles its source, so it is called only once
            Bitmap circleBitmap = getCircleBitmap(bitmap);
            Log.e("fireImageLog", "actual URL => " + finaluserimage);
            Log.e("fireImageLog", "getCircleBitmap URL => " + circleBitmap);
            remoteViews.setImageViewBitmap(R.id.icon_notification, circleBitmap);
        } catch (final Exception e) {
            e.printStackTrace();

        }

        return remoteViews;
    }

    /**
     * Masks the source to an ellipse filling its bounds: it draws an opaque oval into a new
     * transparent ARGB_8888 bitmap, then draws the source over it with SRC_IN. The red colour only
     * serves as the mask, and any opaque colour gives the same result. A 512 by 512 input gives a
     * circle of radius 256.
     */
    private Bitmap getCircleBitmap(Bitmap bitmap) {
        final Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final int color = Color.RED;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Clears every pixel to fully transparent so the corners outside the oval stay transparent
        // after compositing.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawOval(rectF, paint);

        // SRC_IN keeps source pixels only where the destination already has alpha, i.e. inside the
        // oval.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        // The source is freed here, so callers must not touch it after this returns.
        bitmap.recycle();

        return output;
    }


    /**
     * Chooses the tap target from AppLifecycle.wasInBackground: MainActivity with CLEAR_TOP if the
     * app had been backgrounded, otherwise InboxDetails directly. Both intents carry the same
     * extras taken from the shared fields account, profileName and profileImage. It also
     * broadcasts a chat refresh and posts under a time-based ID, so separate messages stack.
     */
    public void showNotification(String title, String body) {
        Intent intent;
        if (AppLifecycle.wasInBackground) {
            intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("profileName", profileName);
            intent.putExtra("user_image", profileImage);
            intent.putExtra("chatProfileId", account);
            intent.putExtra("mode", true);
            intent.putExtra("channelName", "streamly662730982537574");
            intent.putExtra("usercount", 0);
            intent.putExtra("unreadMsgCount", 0);
            intent.putExtra("contactId", "");
            intent.putExtra("fromNotification", true);
        } else {
            intent = new Intent(this, InboxDetails.class);
            intent.putExtra("channelName", "streamly662730982537574");
            intent.putExtra("chatProfileId", account);
            intent.putExtra("profileName", profileName);
            intent.putExtra("mode", true);
            intent.putExtra("usercount", 0);
            intent.putExtra("unreadMsgCount", 0);
            intent.putExtra("contactId", "");
            intent.putExtra("fromNotification", true);
            intent.putExtra("user_image", profileImage);
        }

        // A random request code makes each PendingIntent distinct, so FLAG_CANCEL_CURRENT below
        // does not cancel the tap action of an earlier notification that still shows a different
        // sender.
        int requestID = new Random().nextInt();

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 (S) and later require an explicit mutability flag; older versions instead
            // cancel any matching PendingIntent and create a new one.
            pendingIntent = PendingIntent.getActivity(this, requestID, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, requestID, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }

        String CHANNEL_ID = "ch_1";

        // The vibration pattern alternates wait and vibrate in milliseconds: wait 1 s, vibrate 1
        // s, pause 1 s, vibrate 1 s, pause 1 s. From Android 8 (O) the channel's own settings
        // govern vibration.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setContentIntent(pendingIntent);

        // setPackage limits delivery to this app's own receivers, so only screens inside the app
        // hear the chat-refresh signal.
        Intent broadcastIntent = new Intent("KAL-REFRESHCHATBROAD");
        broadcastIntent.putExtra("action", "refesh");
        broadcastIntent.setPackage(getPackageName());
        MyFirebaseMessagingService.this.sendBroadcast(broadcastIntent);

        // From API 16 (JELLY_BEAN) the custom RemoteViews replace the standard layout, and
        // getCustomDesign blocks until the avatar download finishes before the notification is
        // posted; the else branch only runs on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notificationBuilder.setContent(getCustomDesign(title, body, profileImage));
        } else {
            notificationBuilder.setContentTitle(title).setContentText(body)
                    .setSmallIcon(R.mipmap.ic_launcher);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel "ch_1" is separate from the "channel-01" used by the other notification
            // methods, so the user can configure message notifications apart from them; high
            // importance allows heads-up display.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "z_app", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        long currentTimeMillis = new Date().getTime();
        // The ID is the current epoch second reduced modulo Integer.MAX_VALUE so it fits an int.
        // For example, 1,700,000,000,123 ms gives 1,700,000,000, which is below 2,147,483,647 and
        // stays unchanged. Two notifications in the same second share an ID, and the second
        // replaces the first.
        int notificationId = (int) (currentTimeMillis / 1000L % Integer.MAX_VALUE);

        notificationManager.notify(notificationId, notificationBuilder.build());
    }




    /**
     * Runs in two phases. The first reads flat keys and handles four titles, each ending in
     * return. Any exception in it, such as a missing "title" or "type" making equals run on null,
     * is swallowed, and control falls through to the JSON phase. The second phase parses "data" as
     * JSON; a payload without a parseable JSON string there throws and is printed by the final
     * catch.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "Message data payload ChatData: " + remoteMessage.getData());

        //////////////////// Chat Notification ///////////////////////
        chatNotification(remoteMessage);

        try
        {
            if (remoteMessage.getData().size() > 0) {
                // These shared fields are overwritten for every payload that has data, before any
                // branch runs, so later helpers see this message's sender and text.
                account = remoteMessage.getData().get("account");
                message = remoteMessage.getData().get("msg");
                profileName = remoteMessage.getData().get("profileName");
                profileImage = remoteMessage.getData().get("profileImage");
                String actiontype = remoteMessage.getData().get("title");
                type = remoteMessage.getData().get("type");


                // If "title" is absent, actiontype is null and this call throws; the empty catch
                // below then lets the JSON phase run.
                if(actiontype.equals("ccavenue_recharge_success")){
                    // Broadcasts a close action to the app's receivers of this action and returns
                    // without reaching the JSON phase.
                    Intent intent = new Intent("KAL-CLOSECCACTIVITY");
                    intent.putExtra("action", "close");
                    intent.setPackage(getPackageName());
                    MyFirebaseMessagingService.this.sendBroadcast(intent);
                    return;
                }
                else if (actiontype.equals("offline_notification")) {

                    // A notification is shown only for "text", "gift" or "pic"; for gift and pic
                    // the body is just that word. The message is saved to the database whatever
                    // the type, as long as nothing threw before.
                    if (type.equals("text")) {
                        showNotification(profileName, message);
                    } else if (type.equals("gift")) {
                        showNotification(profileName, "gift");
                    }else if (type.equals("pic")) {
                        showNotification(profileName, "pic");
                    }

                    saveMessageIntoDB();
                    return;
                }
                else if (actiontype.equals("offline_notification_trade")) {
                    Log.e(TAG, "Message data payload: in Trade Part");


                    // Replaces the sender fields with a fixed system sender whose account is "1"
                    // before showNotification and saveMessageIntoDB read them, so trade messages
                    // are filed under that one contact.
                    account = "1";
                    profileName = "System Message";
                    profileImage = "https://images.example/fileResource/1694698115.png";

                    if (type.equals("text")) {
                        showNotification(profileName, message);
                    }

                    saveMessageIntoDB();

                    // This refresh broadcast comes on top of those already sent by
                    // showNotification and insertOrUpdateContact, so listeners can receive it more
                    // than once for one message.
                    Intent broadcastIntent = new Intent("KAL-REFRESHCHATBROAD");
                    broadcastIntent.putExtra("action", "refesh");
                    broadcastIntent.setPackage(getPackageName());
                    MyFirebaseMessagingService.this.sendBroadcast(broadcastIntent);
                    return;
                }
                else if (actiontype.equals("nudity_content")) {
                    // Reads the "message" key, not "msg", and forwards its value as the senderid
                    // extra together with a fixed username marker.
                    String message2 = remoteMessage.getData().get("message");

                    Log.e("Message data payload", " in action with mess= "+message2);

                    Intent intent = new Intent("KAL-JOINBROADCALL");
                    intent.putExtra("username", "stopbroadnud");
                    intent.putExtra("senderid", message2);
                    intent.setPackage(getPackageName());
                    MyFirebaseMessagingService.this.sendBroadcast(intent);
                    return;
                }

            }

        }
        catch (Exception e)
        {
        }


        // Reached when the first phase did not return, which includes titles not handled above and
        // cases where the first phase threw.
        try {

            if (remoteMessage.getData().size() > 0) {
                Log.e(TAG, "Message data payload: " + remoteMessage.getData());

                Map<String, String> data = remoteMessage.getData();

                // The "data" value must itself be a JSON object string; its fields drive
                // everything that follows.
                JSONObject remotePegoData = new JSONObject(data.get("data"));


                String action = remotePegoData.getString("title");


                // Random-call request: it is acted on only within 26 seconds of its send time.
                // While broadcasting, and when the user's gender is not "male", it is handed to
                // the live-broadcast screen; otherwise a random-call screen opens, but only if the
                // user is currently searching for one.
                if (action.equals("zegocallrandom")) {
                    String token_receiver = remotePegoData.getString("token_receiver");
                    String user_name = remotePegoData.getString("user_name");
                    String profile_image = remotePegoData.getString("profile_image");
                    String uniqueId = remotePegoData.getString("unique_id");
                    String outgoingTime = remotePegoData.getString("outgoing_time");
                    String random_uid_sender = remotePegoData.getString("sender_uid");
                    String call_rate = remotePegoData.getString("sender_call_rate");

                    Boolean is_free_call  = new SessionManager(getApplicationContext()).getIsFreeCall();
                    // "outgoing_time" is treated as epoch milliseconds and compared with this
                    // device's clock. Sent at 1,000,000 ms and received at 1,030,000 ms gives 30
                    // s, which is 26 or more, so it is ignored. A negative age also passes the
                    // check.
                    long timeInMillis = Long.parseLong(outgoingTime);
                    long messageDiffrence = System.currentTimeMillis() - timeInMillis;
                    long diffInSec = TimeUnit.MILLISECONDS.toSeconds(messageDiffrence);
                    Log.e("Check_CallData", "Firebase diffInSec : " + diffInSec+" Status : "+ new SessionManager(getApplicationContext()).getBroadStatus());

                    if (diffInSec < 26) {
                        if(new SessionManager(getApplicationContext()).getBroadStatus().equals("active") && !new SessionManager(getApplicationContext()).getGender().equals("male")){
                            Intent intent = new Intent("KAL-JOINBROADCALL");
                            intent.putExtra("action", "forbroadcallrequest");
                            intent.putExtra("username", "zegocall");
                            intent.putExtra("token", token_receiver);
                            intent.putExtra("caller_name", user_name);
                            intent.putExtra("caller_image", profile_image);
                            intent.putExtra("UNIQUE_ID", uniqueId);
                            intent.putExtra("convId", remotePegoData.optString("conversation_id"));
                            intent.putExtra("userId", remotePegoData.optString("sender_id"));
                            intent.setPackage(getPackageName());
                            MyFirebaseMessagingService.this.sendBroadcast(intent);
                        }
                        else
                        {
                            float cancalltill;
                            // Free calls end automatically after a fixed 58,000 ms.
                            if(is_free_call){
                                cancalltill = 58000;
                            }
                            else {
                                int wallet_amount = new SessionManager(getApplicationContext()).getUserWallet();
                                // Talk time is wallet balance divided by the per-minute rate,
                                // converted to milliseconds, minus a 2,000 ms margin. Wallet 100
                                // and rate 20 give 5 minutes, 300,000 ms, so 298,000. The
                                // int-by-float division is done in float; a rate of "0" gives
                                // Infinity, and a non-numeric rate throws into the outer catch.
                                float talktime = (wallet_amount /Float.parseFloat(call_rate)) * (60 * 1000);
                                cancalltill = talktime - 2000;

                                Log.e("endTime?", "=cancalltill=" + cancalltill + "=walletbalance=" + wallet_amount + "=talktime=" + talktime + "=callrate=" + call_rate);
                            }
                            // The screen opens only while a random-call search is under way; the
                            // flag is cleared before launching, so later pushes that read it see
                            // the search as over.
                            Boolean checkcallcontinue = new SessionManager(getApplicationContext()).getSearchingForRandomCall();

                            Log.d("randomCallContinue", "randomCallContinue :" + checkcallcontinue);
                            if (checkcallcontinue) {
                                // Leaves the current Zego room and closes any open party
                                // picture-in-picture before the call activity starts.
                                ZegoExpressEngine.getEngine().logoutRoom();
                                Utils.Companion.closePartyPipIfOpenForFB();
                                new SessionManager(getApplicationContext()).setSearchingForRandomCall(false);

                                Intent openCall = new Intent(MyFirebaseMessagingService.this, ZVideoChatActivity_Random.class);
                                openCall.putExtra("UID", String.valueOf(new SessionManager(getApplicationContext()).getUserUid()));
                                openCall.putExtra("TOKEN", token_receiver);
                                openCall.putExtra("UNIQUE_ID", uniqueId);
                                openCall.putExtra("converID", remotePegoData.optString("conversation_id"));
                                openCall.putExtra("ID", remotePegoData.optString("sender_id"));
                                openCall.putExtra("receiver_name", user_name);
                                openCall.putExtra("receiver_image", profile_image);
                                openCall.putExtra("SENDER_UID", remotePegoData.optString("sender_uid"));
                                openCall.putExtra("CALL_RATE", remotePegoData.getString("sender_call_rate"));
                                openCall.putExtra("AUTO_END_TIME", cancalltill);
                                openCall.putExtra("is_free_call", String.valueOf(is_free_call));

                                Log.e("endTime?", " " + cancalltill);
                                // Starting an activity from a Service context needs
                                // FLAG_ACTIVITY_NEW_TASK, because there is no existing task to
                                // start it in.
                                openCall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(openCall);
                            }

                        }
                    }
                }
                else if (action.equals("zegocall")) {
                    // Direct video call: same 26-second window as above, but with no gender check
                    // and no search flag. A stale request is dropped with no missed-call
                    // notification, unlike the audio branch.
                    String token_receiver = remotePegoData.getString("token_receiver");
                    String user_name = remotePegoData.getString("user_name");
                    String profile_image = remotePegoData.getString("profile_image");
                    String uniqueId = remotePegoData.getString("unique_id");
                    long timeInMillis = Long.parseLong(remotePegoData.getString("outgoing_time"));
                    long messageDiffrence = System.currentTimeMillis() - timeInMillis;
                    long diffInSec = TimeUnit.MILLISECONDS.toSeconds(messageDiffrence);
                    Log.e("Check_CallData", "Firebase diffInSec : " + diffInSec+" Status : "+ new SessionManager(getApplicationContext()).getBroadStatus());

                    if (diffInSec < 26) {
                        if(new SessionManager(getApplicationContext()).getBroadStatus().equals("active")){
                            Intent intent = new Intent("KAL-JOINBROADCALL");
                            intent.putExtra("action", "forbroadcallrequest");
                            intent.putExtra("username", "zegocall");
                            intent.putExtra("token", token_receiver);
                            intent.putExtra("caller_name", user_name);
                            intent.putExtra("caller_image", profile_image);
                            intent.putExtra("UNIQUE_ID", uniqueId);
                            intent.putExtra("convId", remotePegoData.optString("conversation_id"));
                            intent.putExtra("userId", remotePegoData.optString("sender_id"));
                            intent.setPackage(getPackageName());
                            MyFirebaseMessagingService.this.sendBroadcast(intent);
                        }
                        else
                        {
                            Intent intent = new Intent(MyFirebaseMessagingService.this, IncomingCallScreen.class);
                            intent.putExtra("token", token_receiver);
                            intent.putExtra("caller_name", user_name);
                            intent.putExtra("caller_image", profile_image);
                            intent.putExtra("UNIQUE_ID", uniqueId);
                            intent.putExtra("convId", remotePegoData.optString("conversation_id"));
                            intent.putExtra("userId", remotePegoData.optString("sender_id"));
                            intent.putExtra("callType", "zvideo");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                }
                else if (action.equals("stopbroad")) {
                    // Forwards the server's message to the broadcast screen with a "stopbroad"
                    // marker; the sender_id extra here is a fixed value, not taken from the
                    // payload.
                    Intent intent = new Intent("KAL-JOINBROADCALL");
                    intent.putExtra("action", "forbroadcallrequest");
                    intent.putExtra("username", "stopbroad");
                    intent.putExtra("sender_id", "123");
                    intent.putExtra("message", remotePegoData.getString("message"));
                    intent.setPackage(getPackageName());
                    MyFirebaseMessagingService.this.sendBroadcast(intent);

                }

                else if (action.equals("calljoin")) {
                    // Passes the joining user's name and sender ID from the payload to the
                    // broadcast screen.
                    Intent intent = new Intent("KAL-JOINBROADCALL");
                    intent.putExtra("action", "forbroadcallrequest");
                    intent.putExtra("username", remotePegoData.getString("user_name"));
                    intent.putExtra("senderid", remotePegoData.getString("sender_id"));
                    intent.setPackage(getPackageName());
                    MyFirebaseMessagingService.this.sendBroadcast(intent);

                } else if (action.equals("Audio call")) {
                    // For audio calls the call token is read from the "message" key. Past the
                    // 26-second window a "Missed Audio Call" notification is posted instead of the
                    // call screen.
                    String token_receiver = remotePegoData.getString("message");
                    String user_name = remotePegoData.getString("user_name");
                    String profile_image = remotePegoData.getString("profile_image");
                    String uniqueId = remotePegoData.getString("unique_id");
                    long timeInMillis = Long.parseLong(remotePegoData.getString("outgoing_time"));
                    String useremoney= remotePegoData.getString("user_points");
                    String audiocallrat= remotePegoData.getString("receiver_audio_call_rate");
                    String receiveridd= remotePegoData.getString("receiver_id");

                    long messageDiffrence = System.currentTimeMillis() - timeInMillis;
                    long diffInSec = TimeUnit.MILLISECONDS.toSeconds(messageDiffrence);
                    if (diffInSec < 26) {
                        Intent intent = new Intent(MyFirebaseMessagingService.this, IncomingCallScreen.class);
                        intent.putExtra("token", token_receiver);
                        intent.putExtra("caller_name", user_name);
                        intent.putExtra("caller_image", profile_image);
                        intent.putExtra("UNIQUE_ID", uniqueId);
                        intent.putExtra("convId", remotePegoData.optString("conversation_id"));
                        intent.putExtra("userId", remotePegoData.optString("sender_id"));
                        intent.putExtra("callType", "audio");
                        intent.putExtra("userpoints", useremoney);
                        intent.putExtra("receiveraudiocallRate", audiocallrat);
                        intent.putExtra("receiverid", receiveridd);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        sendNotification("Missed Audio Call", user_name + " has called you");
                    }
                } else if (action.equals("gift Request")) {
                    // Both gift branches send the gift ID on the same action and differ only in
                    // the "from" extra, "request" or "send".
                    String giftBoxNumber = remotePegoData.getString("gift_id");
                    Intent intentB = new Intent("FBR-GIFTREC");
                    intentB.putExtra("action", giftBoxNumber);
                    intentB.putExtra("from", "request");
                    intentB.setPackage(getPackageName());
                    MyFirebaseMessagingService.this.sendBroadcast(intentB);
                }else if (action.equals("gift")) {
                    String giftBoxNumber = remotePegoData.getString("gift_id");
                    Intent intentB = new Intent("FBR-GIFTREC");
                    intentB.putExtra("action", giftBoxNumber);
                    intentB.putExtra("from", "send");
                    intentB.setPackage(getPackageName());
                    MyFirebaseMessagingService.this.sendBroadcast(intentB);
                }
                else if (action.equals("logout")) {
                    // Logout is delivered as an in-app broadcast; this class does not clear any
                    // session itself.
                    Intent intent = new Intent("FBR-IMAGE");
                    intent.putExtra("action", "logout");
                    intent.setPackage(getPackageName());
                    MyFirebaseMessagingService.this.sendBroadcast(intent);
                }
                else if (action.equals("approvefemaleverification")) {
                    // The local variable shadows the message field, so the field is set explicitly
                    // below before saveMessageIntoDB reads it.
                    String message = remotePegoData.getString("message");
                    String receiverid = remotePegoData.getString("receiver_id");
                    Log.e("Message data payload", "==1==approvefemaleverification in action with mess= "+message+"==receiverId=="+receiverid);

                    Intent intent = new Intent("FBR-VIDEO");
                    intent.putExtra("action", "approve");
                    intent.setPackage(getPackageName());
                    MyFirebaseMessagingService.this.sendBroadcast(intent);

                    // Stores the verification result as a text message from the fixed system
                    // sender "1". The notification title is the action string itself, not the
                    // profile name.
                    this.message = message;
                    this.type = "text";
                    this.account = "1";
                    this.profileName = "System Message";
                    this.profileImage = "https://images.example/fileResource/1694698115.png";

                    saveMessageIntoDB();

                    // for Notification
                    showNotification(action, message);

                }
                else if (action.equals("rejectfemaleverification")) {
                    // Mirrors the approve branch, sending "reject" on the same broadcast action
                    // and storing the message the same way.
                    String message = remotePegoData.getString("message");
                    String receiverid = remotePegoData.getString("receiver_id");
                    Log.e("Message data payload", "==2==rejectfemaleverification in action with mess= "+message+"==receiverId=="+receiverid);

                    Intent intent = new Intent("FBR-VIDEO");
                    intent.putExtra("action", "reject");
                    intent.setPackage(getPackageName());
                    MyFirebaseMessagingService.this.sendBroadcast(intent);

                    this.message = message;
                    this.type = "text";
                    this.account = "1";
                    this.profileName = "System Message";
                    this.profileImage = "https://images.example/fileResource/1694698115.png";

                    saveMessageIntoDB();

                    // for Notification
                    showNotification(action, message);


                }
                else {
                    // optString returns an empty string for a missing "id", so only an explicit
                    // "1" becomes a plain notification; anything else is treated as a video call
                    // whose token comes from "message".
                    if (remotePegoData.optString("id").equals("1")) {
                        sendNotification("Streamly", remotePegoData.getString("message"));
                    } else {
                        String token_receiver = remotePegoData.getString("message");
                        String user_name = remotePegoData.getString("user_name");
                        String profile_image = remotePegoData.getString("profile_image");
                        String uniqueId = remotePegoData.getString("unique_id");
                        long timeInMillis = Long.parseLong(remotePegoData.getString("outgoing_time"));
                        long messageDiffrence = System.currentTimeMillis() - timeInMillis;
                        long diffInSec = TimeUnit.MILLISECONDS.toSeconds(messageDiffrence);
                        // A stale video call inside the window check becomes a "Missed Video Call"
                        // notification rather than being dropped.
                        if (diffInSec < 26) {
                            if(new SessionManager(getApplicationContext()).getBroadStatus().equals("active")){
                                Intent intent = new Intent("KAL-JOINBROADCALL");
                                intent.putExtra("action", "forbroadcallrequest");
                                intent.putExtra("username", "00##00");
                                intent.putExtra("token", token_receiver);
                                intent.putExtra("caller_name", user_name);
                                intent.putExtra("caller_image", profile_image);
                                intent.putExtra("UNIQUE_ID", uniqueId);
                                intent.putExtra("convId", remotePegoData.optString("conversation_id"));
                                intent.putExtra("userId", remotePegoData.optString("sender_id"));
                                intent.setPackage(getPackageName());
                                MyFirebaseMessagingService.this.sendBroadcast(intent);
                            }
                            else {
                                Intent intent = new Intent(MyFirebaseMessagingService.this, IncomingCallScreen.class);
                                intent.putExtra("token", token_receiver);
                                intent.putExtra("caller_name", user_name);
                                intent.putExtra("caller_image", profile_image);
                                intent.putExtra("UNIQUE_ID", uniqueId);
                                intent.putExtra("convId", remotePegoData.optString("conversation_id"));
                                intent.putExtra("userId", remotePegoData.optString("sender_id"));
                                intent.putExtra("callType", "video");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }

                        } else {
                            sendNotification("Missed Video Call", user_name + " has called you");
                        }

                    }
                }
            }
        } catch (Exception e) {
            // Failures in the JSON phase, such as a missing required key or an unparsable time,
            // are printed and the message is otherwise dropped.
            e.printStackTrace();
        }
    }


    /**
     * Posts a plain notification on "channel-01" under fixed ID 1. Tapping it launches
     * MainActivity as the base with InboxDetails on top; InboxDetails gets no extras here.
     */
    private void sendNotification(String title, String messageBody) {

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        /* For Oreo notification channel check */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "channel-01")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        Intent resultIntent = new Intent(this, InboxDetails.class);
        Intent resultIntent2 = new Intent(this, MainActivity.class);
        // CLEAR_TASK clears the existing task so MainActivity becomes its root beneath
        // InboxDetails.
        resultIntent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent resultPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Request code 0 with no update flag means an existing matching PendingIntent is
            // reused as is; before Android 12 FLAG_ONE_SHOT lets it fire only once.
            resultPendingIntent = PendingIntent.getActivities(
                    this, 0, new Intent[]{resultIntent2, resultIntent}, PendingIntent.FLAG_IMMUTABLE
            );
        } else {
            resultPendingIntent = PendingIntent.getActivities(
                    this, 0, new Intent[]{resultIntent2, resultIntent}, PendingIntent.FLAG_ONE_SHOT);
        }

        notificationBuilder.setContentIntent(resultPendingIntent);
        int mNotificationId = 1;
        notificationManager.notify(mNotificationId, notificationBuilder.build());
    }

    /**
     * Both the Answer and the Decline buttons, as well as tapping the body, use the same
     * PendingIntent, so each of them opens resultIntent.
     */
    private void callNotification(String title, String messageBody, Intent resultIntent) {

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        /* For Oreo notification channel check */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(resultIntent);
        PendingIntent resultPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
        } else {
            resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT);
        }

        NotificationCompat.Action action_A = new NotificationCompat.Action.Builder(R.drawable.btn_startcall,
                "Answer", resultPendingIntent).build();

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "channel-01")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(messageBody)
                .addAction(action_A)
                .setAutoCancel(true)
                .addAction(R.drawable.btn_endcall,
                        "Decline", resultPendingIntent)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI);

        notificationBuilder.setContentIntent(resultPendingIntent);
        int mNotificationId = 1;
        notificationManager.notify(mNotificationId, notificationBuilder.build());
    }

    /**
     * Builds a Messages record from the shared fields, stamped with the current time, and stores
     * it through addChat. The account passed to MessageBeanChat is then replaced by the contact
     * row ID from insertOrUpdateContact. Any exception is swallowed, so a failed save leaves no
     * trace.
     */
    private void saveMessageIntoDB() {
        try {
            String time = System.currentTimeMillis() + "";
            // db must be assigned before insertOrUpdateContact runs, because that method reads it.
            db = new DatabaseHandler(MyFirebaseMessagingService.this);

            Messages msgObj = new Messages();
            msgObj.setMessage(message);
            msgObj.setFromImage(profileImage);
            msgObj.setType(type);
            msgObj.setTime_stamp(Long.parseLong(time));

            MessageBeanChat messageBean = new MessageBeanChat(account, msgObj, false, time);
            String contact_id = insertOrUpdateContact(time);
            messageBean.setAccount(contact_id);
            db.addChat(messageBean);
        } catch (Exception e) {
        }
    }

    /**
     * Looks up the contact by sender account and logged-in user ID. A new contact gets an unread
     * count computed from "0"; an existing one has its latest message, photo, time and type
     * overwritten and its count advanced. It returns the row ID for the chat record and broadcasts
     * a chat refresh.
     */
    private String insertOrUpdateContact(String time) {

        String profileId = String.valueOf(new SessionManager(getApplicationContext()).getUserId());
        UserInfo contact = db.getContactInfo(account, profileId);
        String id = "";
        if (contact == null) {
            UserInfo newContact = new UserInfo();
            newContact.setUser_id(account);
            newContact.setUser_name(profileName);
            newContact.setMessage(message);
            newContact.setUser_photo(profileImage);
            newContact.setTime(time);
            newContact.setUnread_msg_count(getUnreadMsgCount("0"));
            newContact.setProfile_id(profileId);
            newContact.setMsg_type(type);

            id = db.addContact(newContact);
        } else {
            id = contact.getId();
            contact.setUser_name(profileName);
            contact.setMessage(message);
            contact.setUser_photo(profileImage);
            contact.setTime(time);
            contact.setUnread_msg_count(getUnreadMsgCount(contact.getUnread_msg_count()));
            contact.setMsg_type(type);
            db.updateContact(contact);
        }

        Intent broadcastIntent = new Intent("KAL-REFRESHCHATBROAD");
        broadcastIntent.putExtra("action", "refesh");
        broadcastIntent.setPackage(getPackageName());
        MyFirebaseMessagingService.this.sendBroadcast(broadcastIntent);

        return id;

    }

    /**
     * Turns the stored count text into the next value. For example, "3" with the chat closed gives
     * "4"; with the chat screen in front it gives "0"; null or empty counts as 0. Non-numeric text
     * throws NumberFormatException, which ends up in saveMessageIntoDB's catch.
     */
    private String getUnreadMsgCount(String curr_count) {
        int count = 0;
        if (!TextUtils.isEmpty(curr_count)) {
            count = Integer.parseInt(curr_count);
        }
        if (!isChatActivityOpen()) {
            count++;
        } else {
            count = 0;
        }

        return String.valueOf(count);

    }

    /**
     * Reads the static flag kept by AppLifecycle, which decides whether unread counts grow or
     * reset to zero.
     */
    private boolean isChatActivityOpen() {
        return AppLifecycle.isChatActivityInFront;
    }


}
