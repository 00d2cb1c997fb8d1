/*
 * Writes the signed-in user's presence record into the UserStatus node of the Realtime Database
 * instance named by R.string.fbdb. Each constructor copies profile values into fields, takes the
 * star value (and sometimes weekly points) from SessionManager, and opens chatRef. Every
 * constructor except the empty one and the one taking weeklyPoints then calls one write method at
 * once, for a plain, watching, party or broadcast status. Each write method builds a flat map from
 * those fields plus its arguments and sends it with updateChildren, and a failed write only shows
 * an "Error" toast. insertLiveFirebase works apart from all of this: it writes through a reference
 * from Utils and takes all its values as arguments.
 */
package com.mivario.chat.Firestatus;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.mivario.chat.R;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.Utils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;

import java.util.HashMap;
import java.util.Map;

public class FireBaseStatusManage {

    /**
     * Points at UserStatus and is used by every write method except insertLiveFirebase, so a
     * constructor must set it first; after the no-argument constructor it is still null.
     */
    DatabaseReference chatRef;
    String imGroupId, roomType;
    /**
     * Copied into every record. profilePic, callRate and newCallRate start as empty strings, but a
     * constructor overwrites them with whatever it is given, including null.
     */
    String uid, fGender, userName, status, userId, fcmToken, profilePic = "", callRate = "", newCallRate = "";
    Context context;
    String level = "";
    boolean newVersionPK = false;
    private Utils utils = new Utils();

    public FireBaseStatusManage() {
    }


    /**
     * Stores the profile, takes star from SessionManager, and writes the plain status record keyed
     * by myId through reginFirebase.
     */
    public FireBaseStatusManage(Context applicationContext, String myId, String myName,
                                String myFcmToken, String myGender, String status,
                                String uid, String profilePic, String callRate, String level, String newCallRate) {


        this.context = applicationContext;
        this.userId = myId;
        this.userName = myName;
        this.fcmToken = myFcmToken;
        this.fGender = myGender;
        this.status = status;
        this.uid = uid;
        this.profilePic = profilePic;
        this.callRate = callRate;
        this.newCallRate = newCallRate;
        this.level = level;

        SessionManager sessionManager = new SessionManager(context);
        star = sessionManager.getHostStar();

        chatRef = FirebaseDatabase.getInstance(context.getResources().getString(R.string.fbdb)).getReference().child("UserStatus");
        reginFirebase();

    }

    /**
     * Same as the previous constructor, except that star comes from the argument instead of
     * SessionManager and the uid field takes registerIdChat.
     */
    public FireBaseStatusManage(Context context, String id, String name, String fcmToken, String gender, String status, String registerIdChat, String profilePic, String callRate, String level, String star, String newCallRate) {

        this.context = context;
        this.userId = id;
        this.userName = name;
        this.fcmToken = fcmToken;
        this.fGender = gender;
        this.status = status;
        this.uid = registerIdChat;
        this.profilePic = profilePic;
        this.callRate = callRate;
        this.newCallRate = newCallRate;
        this.level = level;
        this.star = star;

        chatRef = FirebaseDatabase.getInstance(context.getResources().getString(R.string.fbdb)).getReference().child("UserStatus");
        reginFirebase();

    }


    /**
     * Although it is declared after the constructors, this initializer runs before any constructor
     * body, so the value a constructor assigns is the one kept.
     */
    String star = "";

    /**
     * Writes a watching record: the node key is myId, hPid is hostPid and imGroupId is id.
     */
    public FireBaseStatusManage(Context applicationContext, String myId, String myName,
                                String myFcmToken, String myGender, String status,
                                String uid, String profilePic, String callRate, String level, String hostPid, String id, String newCallRate) {


        this.context = applicationContext;
        this.userId = myId;
        this.userName = myName;
        this.fcmToken = myFcmToken;
        this.fGender = myGender;
        this.status = status;
        this.uid = uid;
        this.profilePic = profilePic;
        this.callRate = callRate;
        this.newCallRate = newCallRate;
        this.level = level;

        SessionManager sessionManager = new SessionManager(context);
        star = sessionManager.getHostStar();

        chatRef = FirebaseDatabase.getInstance(context.getResources().getString(R.string.fbdb)).getReference().child("UserStatus");
        addWatchData(hostPid, id);


    }


    /**
     * Passes the party details straight to changeStatusParty. roomId goes into the roomType field
     * and, through the partStartTime parameter, under the roomType key. id goes into the imGroupId
     * field and, through the userName parameter, under the imGroupId key.
     */
    public FireBaseStatusManage(Context applicationContext, String myId, String myName, String myFcmToken, String myGender, String status, String uid,
                                String profilePic, String callRate, String level, String partId, String hostId, String hostName, String hostImage, String isOwner, String hostStatus,
                                String age, String hostGender, String hostLevel, String hostLanguage, String hostLocation, String roomId, String id, String newCallRate) {


        this.context = applicationContext;
        this.userId = myId;
        this.userName = myName;
        this.fcmToken = myFcmToken;
        this.fGender = myGender;
        this.status = status;
        this.roomType = roomId;
        this.uid = uid;
        this.profilePic = profilePic;
        this.callRate = callRate;
        this.newCallRate = newCallRate;
        this.level = level;

        SessionManager sessionManager = new SessionManager(context);
        star = sessionManager.getHostStar();
        this.imGroupId = id;
        chatRef = FirebaseDatabase.getInstance(context.getResources().getString(R.string.fbdb)).getReference().child("UserStatus");
        // isOwner is already a String, so String.valueOf resolves to its Object overload, and a
        // null isOwner is sent as the text "null" rather than being left out.
        changeStatusParty(partId, hostId, hostName, hostImage, String.valueOf(isOwner), hostStatus, age, hostGender, hostLevel, hostLanguage, hostLocation, roomId, id, newCallRate);

    }


    /**
     * Broadcast values stay empty until one of the two broadcast constructors sets them.
     */
    String broadId = "", channelName = "", weeklyPoints = "";
    boolean inAction = true;

    /**
     * Only stores broadcast state and opens chatRef. Nothing is written until a write method is
     * called on this instance.
     */
    public FireBaseStatusManage(Context applicationContext, String myId, String myName,
                                String myFcmToken, String myGender, String status, String broadId,
                                String channel, String registerId, String profile, String callRate, String level, String weeklyPoints, boolean newVersionPK, String newCallRate) {


        this.context = applicationContext;
        this.userId = myId;
        this.userName = myName;
        this.fcmToken = myFcmToken;
        this.fGender = myGender;
        this.status = status;
        this.broadId = broadId;
        this.channelName = channel;
        this.uid = registerId;
        this.profilePic = profile;
        this.callRate = callRate;
        this.newCallRate = newCallRate;
        this.level = level;

        SessionManager sessionManager = new SessionManager(context);
        star = sessionManager.getHostStar();
        this.weeklyPoints = new SessionManager(context).getWeeklyPoints();
        this.newVersionPK = newVersionPK;
        chatRef = FirebaseDatabase.getInstance(context.getResources().getString(R.string.fbdb)).getReference().child("UserStatus");

    }


    /**
     * Writes the broadcast record at once, keyed by myId, with all broadcast values copied into
     * fields first.
     */
    public FireBaseStatusManage(Context applicationContext, String myId, String myName,
                                String myFcmToken, String myGender, String status, String broadId, String channel, String registerId, String profile, String callRate, String level, boolean newVersionPK, String newCallRate) {


        this.context = applicationContext;
        this.userId = myId;
        this.userName = myName;
        this.fcmToken = myFcmToken;
        this.fGender = myGender;
        this.status = status;
        this.broadId = broadId;
        this.channelName = channel;
        this.uid = registerId;
        this.profilePic = profile;
        this.callRate = callRate;
        this.newCallRate = newCallRate;
        this.level = level;
        SessionManager sessionManager = new SessionManager(context);
        star = sessionManager.getHostStar();
        this.weeklyPoints = new SessionManager(context).getWeeklyPoints();
        this.newVersionPK = newVersionPK;
        chatRef = FirebaseDatabase.getInstance(context.getResources().getString(R.string.fbdb)).getReference().child("UserStatus");
        // This constructor has no weeklyPoints parameter, so the name refers to the field. The
        // field must therefore be loaded from SessionManager before this call, or an empty string
        // would be written.
        changeLiveStatusBroad(myId, myName, status, broadId, channel, weeklyPoints, newVersionPK, newCallRate);

    }


    /**
     * Writes the plain status record from the userId, userName and status fields, so it depends on
     * the constructor having set them first.
     */
    private void reginFirebase() {

        changeLiveStatus(userId, userName, status);
    }


    //----------------------------------change Status---------------------------------------------//

    void changeLiveStatus(String pid, String name, String status) {
        // Builds the full record for pid. Gender, token, picture and rates come from the
        // fields, not the arguments.
        Map<String, Object> taskMap = new HashMap<String, Object>();
        taskMap.put("pid", pid);
        taskMap.put("name", name);
        taskMap.put("status", status);
        taskMap.put("fcmToken", fcmToken);
        taskMap.put("gender", fGender);
        taskMap.put("uid", uid);
        taskMap.put("profilePic", profilePic);
        taskMap.put("callRate", callRate);
        taskMap.put("new_call_rate", newCallRate);
        taskMap.put("level", level);
        taskMap.put("star", star);
        Map<String, Object> map = new HashMap<String, Object>();
        // The record is nested under the key, so updateChildren replaces the whole node at pid.
        // Any field not listed here is removed, and a null value leaves that key out.
        map.put(pid + "/", taskMap);
        if (!taskMap.isEmpty()) {
            chatRef.updateChildren(map).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    // A success needs no action; only a failure is reported, as a short toast on
                    // the stored context.
                    if (task.isSuccessful()) {
                    } else {
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }


    }

    /**
     * The node is keyed by the userId field, not by hostPid.
     */
    void addWatchData(String hostPid, String imGroupId) {

        Map<String, Object> taskMap = new HashMap<String, Object>();
        taskMap.put("pid", userId);
        taskMap.put("name", userName);
        taskMap.put("status", status);
        taskMap.put("fcmToken", fcmToken);
        taskMap.put("gender", fGender);
        taskMap.put("imGroupId", imGroupId);
        taskMap.put("uid", uid);
        taskMap.put("profilePic", profilePic);
        taskMap.put("callRate", callRate);
        taskMap.put("new_call_rate", newCallRate);
        taskMap.put("level", level);
        taskMap.put("star", star);
        // hPid records the watched host. Together with imGroupId, it is the only key that this
        // record has and changeLiveStatus does not.
        taskMap.put("hPid", hostPid);

        Map<String, Object> map = new HashMap<String, Object>();
        // As in changeLiveStatus, the whole node at userId is replaced, so broadcast or party keys
        // from an earlier write disappear.
        map.put(userId + "/", taskMap);
        if (!taskMap.isEmpty()) {
            chatRef.updateChildren(map).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                    } else {
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }


    }


    /**
     * Replaces the node at pid with a broadcast record. The overload below also stores a
     * co-host channel.
     */
    void changeLiveStatusBroad(String pid, String name, String status, String broadId, String channel, String weeklyPoints, boolean newVersionPK, String newCallRate) {



        Map<String, Object> taskMap = new HashMap<String, Object>();
        taskMap.put("pid", pid);
        taskMap.put("name", name);
        taskMap.put("status", status);
        taskMap.put("fcmToken", fcmToken);
        taskMap.put("gender", fGender);
        taskMap.put("broadId", broadId);
        // Stored under the key channaleName, whereas insertLiveFirebase writes channelName.
        // Readers must use the spelling that matches the writer.
        taskMap.put("channaleName", channel);
        taskMap.put("uid", uid);
        taskMap.put("profilePic", profilePic);
        taskMap.put("callRate", callRate);
        taskMap.put("new_call_rate", newCallRate);
        taskMap.put("level", level);
        taskMap.put("star", star);
        taskMap.put("weeklyPoints", weeklyPoints);
        // Stored as a boolean, while the other values here are strings.
        taskMap.put("newVersionPK", newVersionPK);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(pid + "/", taskMap);
        if (!taskMap.isEmpty()) {
            chatRef.updateChildren(map).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                    } else {
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }


    }


    /**
     * Differs from the eight-argument version only by the added coHostChannelName key.
     */
    void changeLiveStatusBroad(String pid, String name, String status, String broadId, String channel, String coHost, String weeklyPoints, boolean newVersionPK, String newCallRate) {
        Map<String, Object> taskMap = new HashMap<String, Object>();
        taskMap.put("pid", pid);
        taskMap.put("name", name);
        taskMap.put("status", status);
        taskMap.put("fcmToken", fcmToken);
        taskMap.put("gender", this.fGender);
        taskMap.put("broadId", broadId);
        taskMap.put("channaleName", channel);
        taskMap.put("uid", uid);
        taskMap.put("profilePic", profilePic);
        taskMap.put("callRate", callRate);
        taskMap.put("new_call_rate", newCallRate);
        taskMap.put("level", level);
        taskMap.put("coHostChannelName", coHost);
        taskMap.put("weeklyPoints", weeklyPoints);
        taskMap.put("star", star);
        taskMap.put("newVersionPK", newVersionPK);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(pid + "/", taskMap);
        if (!taskMap.isEmpty()) {
            chatRef.updateChildren(map).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                    } else {
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }


    /**
     * The record is keyed by the userId field. The name key takes the field this.userName. The
     * parameter called userName shadows that field and is written under imGroupId, and
     * partStartTime is written under roomType.
     */
    void changeStatusParty(String partId, String hostId, String hostName, String hostImage, String isOwner,
                           String hostStatus, String age, String hostGender, String hostLevel, String hostLanguage, String hostLocation, String partStartTime, String userName, String newCallRate) {

        Map<String, Object> taskMap = new HashMap<String, Object>();
        taskMap.put("pid", userId);
        // The this. prefix is needed; without it the shadowing parameter would be stored as the
        // name.
        taskMap.put("name", this.userName);
        taskMap.put("status", status);
        taskMap.put("fcmToken", fcmToken);
        taskMap.put("gender", this.fGender);
        taskMap.put("uid", uid);
        taskMap.put("profilePic", profilePic);
        taskMap.put("callRate", callRate);
        taskMap.put("new_call_rate", newCallRate);
        taskMap.put("level", level);
        taskMap.put("star", star);
        taskMap.put("partId", partId);
        taskMap.put("hostId", hostId);
        taskMap.put("hostName", hostName);
        taskMap.put("hostImage", hostImage);
        taskMap.put("isOwner", isOwner);
        taskMap.put("hostStatus", hostStatus);
        taskMap.put("age", age);
        taskMap.put("hostGender", hostGender);
        taskMap.put("hostLevel", hostLevel);
        taskMap.put("hostLanguage", hostLanguage);
        taskMap.put("hostLocation", hostLocation);
        taskMap.put("roomType", partStartTime);
        taskMap.put("imGroupId", userName);

        Map<String, Object> map = new HashMap<String, Object>();
        map.put(userId + "/", taskMap);
        if (!taskMap.isEmpty()) {
            chatRef.updateChildren(map).addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {


                    } else {
                        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }


    /**
     * Writes a live entry for uid through a reference that Utils builds from Constant.LIVE_DETAIL
     * and Constant.USER_STATUS. It reads only its arguments and the given context, never the
     * profile fields, so it also works on an instance made with the empty constructor.
     */
    public void insertLiveFirebase(Context context, String uid, String fullName, String status, String token, String gender, String channalName, String docId, String uniqueId, String profile, String callRate, String level, String newCallRate) {
        Log.e("Check_JK67567w45", "insertLiveFirebase status : "+status);
        DatabaseReference notificationListRef = utils.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        HashMap<String, Object> notificationList = new HashMap<>();
        // increment(0L) adds zero on the server. An existing numeric count keeps its value and a
        // missing one is created as 0, so this write never resets the count.
        notificationList.put("count", ServerValue.increment(0L));
        notificationList.put("pid", uid);
        notificationList.put("name", fullName);
        notificationList.put("status", status);
        notificationList.put("fcmToken", token);
        notificationList.put("gender", gender);
        // broadId takes channalName and channelName takes docId. The node key is uid, while
        // uniqueId is stored under the uid key.
        notificationList.put("broadId", channalName);
        notificationList.put("channelName", docId);
        notificationList.put("uid", uniqueId);
        notificationList.put("profilePic", profile);
        notificationList.put("callRate", callRate);
        notificationList.put("new_call_rate", newCallRate);
        notificationList.put("level", level);
        notificationList.put("weeklyPoints", new SessionManager(context).getWeeklyPoints());

        // The try block covers only exceptions thrown while starting the write; a failed write is
        // reported later, to the completion listener.
        try {
            // updateChildren is called on the child node itself, so only the listed keys change
            // and other keys under uid survive, unlike the replacing writes above.
            notificationListRef.child(uid).updateChildren(notificationList).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Log.e("TAG", "Successfully");
                } else {
                    Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
