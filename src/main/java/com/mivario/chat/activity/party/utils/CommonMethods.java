/*
 * Collects the helpers the party-room screens use for three jobs: loading avatars and SVG or SVGA
 * animations into views, reading and writing party state in several Firebase Realtime Databases,
 * and mapping user levels to frame and badge drawables. Each database method gets its reference
 * from firebaseDatabaseReference, builds a field map where it needs one, writes or deletes mostly
 * under a path rooted at the host's id, and only logs the asynchronous result, so no caller learns
 * whether a write succeeded. createPartyRoomDB lays out the SettingData SeatN nodes and
 * RoomAdminData that the seat, theme and status methods later merge into or reset. The instance
 * fields hold the construction context, the last built reference, the last push keys and the last
 * SVGA parser.
 */
package com.mivario.chat.activity.party.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.model.ApplicantsModel;
import com.mivario.chat.activity.party.model.AudienceListModel;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.model.UserFollowCount;
import com.mivario.chat.nGiftSec.model.Gift;
import com.mivario.chat.nGiftSec.model.GlobalWinGiftEntity;
import com.mivario.chat.nGiftSec.svg.GlideApp;
import com.mivario.chat.nGiftSec.svg.SvgSoftwareLayerSetter;
import com.mivario.chat.nGiftSec.ui.CircleImagesView;
import com.mivario.chat.response.LiveUserModel;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class CommonMethods {
    /**
     * Holds whatever firebaseDatabaseReference last produced. Every database method here works on
     * its own local reference, so this field matters only as the value returned when building a
     * new reference throws.
     */
    private DatabaseReference databaseReference;
    /**
     * Context passed to the one-argument constructor. switchSeat reads it for the call rate, so an
     * instance built with the no-argument constructor leaves new_call_rate out of switched seats.
     */
    Context cContext;
    /**
     * Push key of the latest message posted by the sendMessage overload that takes an emoji name;
     * each call overwrites it.
     */
    String chat_firebaseID;
    /**
     * Push key of the latest message from the sendMessage overload whose last parameter is a Gift;
     * overwritten on every call.
     */
    String chatGiftFBID;
    /**
     * Assigned by setSvgaFrame to the shared parser; no other method here reads it.
     */
    SVGAParser svgaParser;

    public CommonMethods(Context context) {
        this.cContext = context;
    }

    /**
     * Leaves cContext null, which changes what switchSeat writes.
     */
    public CommonMethods() {
    }

    /**
     * Builds a reference to nodeName in the app's default database when dbURL is empty, or in the
     * database at dbURL otherwise. On success the reference is also stored in the field. If
     * getInstance or getReference throws, the exception is printed and the method returns whatever
     * the field held from an earlier call, which is null on a fresh instance, and the callers here
     * use that result directly.
     */
    public DatabaseReference firebaseDatabaseReference(String dbURL, String nodeName) {
        try {
            if (dbURL.equals(null) || dbURL.equals("")) {
                databaseReference = FirebaseDatabase.getInstance().getReference(nodeName);
            } else {
                databaseReference = FirebaseDatabase.getInstance(dbURL).getReference(nodeName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return databaseReference;
    }

    /**
     * Glide first shows a thumbnail at 40% of full size, then the full image center-cropped, and
     * caches both the source and the transformed image on disk. The application context ties the
     * request to the app's lifecycle instead of an activity's, so it keeps running when a screen
     * stops. Java picks among these overloads by the view's declared type, and only this one logs
     * the URL.
     */
    public void imageLoaderView(Context context, CircleImageView imageView, String url) {
        Log.e("memberListIsCA", url + "");
        Glide.with(context.getApplicationContext()).load(url).thumbnail(0.4f).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Same request as the CircleImageView overload without the log line. It serves any ImageView
     * whose declared type matches no more specific overload.
     */
    public void imageLoaderView(Context context, ImageView imageView, String url) {
        Glide.with(context.getApplicationContext()).load(url).thumbnail(0.4f).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Differs from the other overloads only by a 400 ms cross-fade into the loaded image.
     */
    public void imageLoaderView(Context context, AppCompatImageView imageView, String url) {
        Glide.with(context.getApplicationContext()).load(url).transition(DrawableTransitionOptions.withCrossFade(400)).thumbnail(0.4f).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Same Glide chain as the ImageView overload, for CircleImagesView targets.
     */
    public void imageLoaderView(Context context, CircleImagesView imageView, String url) {
        Glide.with(context.getApplicationContext()).load(url).thumbnail(0.4f).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Decodes imgAdd as a PictureDrawable through the generated GlideApp API, with the given
     * listener attached and a not-supported icon shown when loading fails. Unlike imageLoaderView,
     * the request is bound to the passed context and follows that context's lifecycle. imgAdd has
     * to be non-null for Uri.parse.
     */
    public void imageLoaderSvg(Context context, AppCompatImageView imgProfileMap, String imgAdd) {
        GlideApp.with(context).as(PictureDrawable.class).error(R.drawable.ic_baseline_image_not_supported_24).transition(DrawableTransitionOptions.withCrossFade()).listener(new SvgSoftwareLayerSetter()).load(Uri.parse(imgAdd)).into(imgProfileMap);
    }

    /**
     * Same SVG request as the AppCompatImageView overload, aimed at a CircleImagesView.
     */
    public void imageLoaderSvg(Context context, CircleImagesView imgProfileMap, String imgAdd) {
        GlideApp.with(context).as(PictureDrawable.class).error(R.drawable.ic_baseline_image_not_supported_24).transition(DrawableTransitionOptions.withCrossFade()).listener(new SvgSoftwareLayerSetter()).load(Uri.parse(imgAdd)).into(imgProfileMap);
    }

    /**
     * Decodes an SVGA file from the app's assets with the shared parser. When decoding completes
     * it hands the result to the view and plays from frame 0. Decoding is asynchronous, so the
     * method returns before the view has content, and a failed decode only logs and leaves the
     * view unchanged.
     */
    public void svgaImageViewFromAssets(String fileName, SVGAImageView svgaImageView) {
        Log.e("Check_JKPKAnim", "svgaImageViewFromAssets : " + svgaImageView.getVisibility());
        SVGAParser.Companion.shareParser().decodeFromAssets(fileName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                Log.e("Check_JKPKAnim", "onComplete: ");
                svgaImageView.setVideoItem(svgaVideoEntity);
                svgaImageView.stepToFrame(0, true);
            }

            @Override
            public void onError() {
                Log.e("Check_JKPKAnim", "svgaImageViewFromAssets onError");
            }
        }, null);
    }

    /**
     * Like the two-argument version, but playback starts at frameNTM (narrowed to int), and a
     * callback stops the animation at its end so it plays through once instead of repeating.
     */
    public void svgaImageViewFromAssets(String fileName, SVGAImageView svgaImageView, long frameNTM) {
        Log.e("Check_JK", "svgaImageViewFromAssets : " + svgaImageView.getVisibility());
        SVGAParser.Companion.shareParser().decodeFromAssets(fileName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                Log.e("Check_JK", "onComplete: ");
                svgaImageView.setVideoItem(svgaVideoEntity);
                svgaImageView.stepToFrame((int) frameNTM, true);
            }

            @Override
            public void onError() {
                Log.e("Check_JK", "svgaImageViewFromAssets onError");
            }
        }, null);
        // Attached right after the decode is requested, whether or not the decode later succeeds.
        // It replaces any callback set earlier on the same view, for example one from
        // setCallbackSVGA.
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                svgaImageView.stopAnimation();
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }

            @Override
            public void onRepeat() {
            }
        });
    }


    /**
     * Writes an applicant's invite entry to party-invite-list/<hostId>/<userID>. updateChildren
     * merges, so fields already stored under that entry but absent from the map are kept. Calling
     * again for the same user overwrites the listed fields instead of adding a second entry. A
     * null userID skips the write.
     */
    public void insertPartyInviteDB(String hostId, String userID, ApplicantsModel applicantsModel) {
        DatabaseReference databaseReference = firebaseDatabaseReference("https://party-invite-list-db.example/", "party-invite-list");
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", userID);
        map.put("user_name", applicantsModel.user_name);
        map.put("user_image", applicantsModel.user_image);
        map.put("level", applicantsModel.level);
        map.put("gender", applicantsModel.gender);
        map.put("PartyMode", applicantsModel.PartyMode);
        map.put("location", applicantsModel.location);
        map.put("status", applicantsModel.status);
        map.put("seatApplyingFor", applicantsModel.seatApplyingFor);
        map.put("invitationEndTime", applicantsModel.invitationEndTime);
        if (userID != null) {
            try {
                databaseReference.child(hostId).child(userID).updateChildren(map).addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.e("Insert call Log Data", "Successfully");
                    } else {
                        Log.e("Insert call Log Data", "Failed");
                    }
                });
            } catch (Exception e) {
                Log.e("Insert call Log Data", "Error : " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Changes only the status of an invite entry and keeps the applicant fields written by
     * insertPartyInviteDB. If no entry exists yet, the merge creates one that holds just status.
     */
    public void changePartyInviteStatus(String hostId, String userId, String status) {
        DatabaseReference databaseReference = firebaseDatabaseReference("https://party-invite-list-db.example/", "party-invite-list");
        Map<String, Object> map = new HashMap<>();
        map.put("status", status);
        if (userId != null) {
            try {
                databaseReference.child(hostId).child(userId).updateChildren(map).addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.e("Insert call Log Data", "changePartyInviteStatus Successfully");
                    } else {
                        Log.e("Insert call Log Data", "changePartyInviteStatus Failed");
                    }
                });
            } catch (Exception e) {
                Log.e("Insert call Log Data", "Error : " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes one user's invite entry. removeValue also deletes everything beneath the target
     * node. A null userID does nothing.
     */
    public void removePartyInviteDB(String hostId, String userID) {
        DatabaseReference databaseReference = firebaseDatabaseReference("https://party-invite-list-db.example/", "party-invite-list");
        if (userID != null) {
            try {
                // The host removing itself clears the whole invite list of the room
                if (userID.equals(hostId)) {
                    databaseReference.child(hostId).removeValue().addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            Log.e("Insert call Log Data", "Successfully");
                        } else {
                            Log.e("Insert call Log Data", "Failed");
                        }
                    });
                } else {
                    databaseReference.child(hostId).child(userID).removeValue().addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            Log.e("Insert call Log Data", "Successfully");
                        } else {
                            Log.e("Insert call Log Data", "Failed");
                        }
                    });
                }
            } catch (Exception e) {
                Log.e("Insert call Log Data", "Error : " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses hostId itself as the top-level node in the password database and deletes that node with
     * everything under it.
     */
    public void removePasswordPartyDB(String hostId) {
        DatabaseReference databaseReference = firebaseDatabaseReference("https://party-password-db.example/", hostId);
        if (hostId != null) {
            try {
                databaseReference.removeValue().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.e("Insert call Log Data", "Successfully");
                    } else {
                        Log.e("Insert call Log Data", "Failed");
                    }
                });
            } catch (Exception e) {
                Log.e("Insert call Log Data", "Error : " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * setValue on this single leaf replaces only party_room_theme and keeps the rest of
     * RoomAdminData. createPartyRoomDB sets the value to an empty string at the start. The context
     * argument is not read.
     */
    public void updatePartyTheme(Context context, String userID, String theme) {
        Log.e("fbDataLog", "updatePartyTheme");
        DatabaseReference databaseReference = firebaseDatabaseReference("https://party-room-db.example/", "party-room");
        databaseReference.child(userID).child("RoomAdminData").child("party_room_theme").setValue(theme).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.e("Insert call Log Data", "Successfully");
            } else {
                Log.e("Insert call Log Data", "Failed");
            }
        });

    }

    /**
     * Lays out a fresh room under party-room/<userID>: one SettingData/SeatN node per seat, then a
     * RoomAdminData node describing the host and the room. roomType has to be an integer string.
     * For example, "8" gives Seat1 through Seat8, and a non-number throws NumberFormatException at
     * the loop test before any seat is written. Every write is a merge confirmed only in the log,
     * so the method returns before the server has applied anything.
     */
    public void createPartyRoomDB(Context context, String userID, String userName, String userImage, String level, String gender, String location, boolean status, String roomType, String imGroupId, String gameSelected) {
        Log.e("fbDataLog", "createPartyRoomDB");
        DatabaseReference databaseReference = firebaseDatabaseReference("https://party-room-db.example/", "party-room");
        SessionManager sessionManager = new SessionManager(context);
        Map<String, Object> map = new HashMap<>();
        // Per-seat defaults shared by every seat: unmuted, not admin-muted, unlocked, not
        // moderated, audio mode and zero gifts.
        map.put("isMute", false);
        map.put("isAdminMute", false);
        map.put("isLocked", false);
        map.put("isModerated", false);
        map.put("PartyMode", "Audio");
        map.put("gift", 0);
        map.put("modifyField", "empty");
        Log.e("fbDataLog", new Gson().toJson(map));
        // Seat 1 is taken by the host, the remaining seats start empty
        for (int i = 0; i < Integer.parseInt(roomType); i++) {
            if (userID != null) {
                try {
                    // Only the first iteration fills user fields, so the creator always lands in
                    // Seat1.
                    if (i == 0) {
                        map.put("user_id", userID);
                        map.put("user_name", userName);
                        map.put("user_image", userImage);
                        map.put("level", level);
                        map.put("gender", gender);
                        map.put("location", location);
                        // modifyField names the last field changed on a seat. Seat 1 is marked as
                        // just taken by a user.
                        map.put("modifyField", "user_id");
                        if (context != null) {
                            // The call rate is read from the session of the device creating the
                            // room.
                            map.put("new_call_rate", sessionManager.getNewCallRate());
                        }
                    } else {
                        // The same map is reused for every seat, so the host's user fields have to
                        // be cleared after seat 1. Because updateChildren merges, each of them is
                        // set to null so that any value the seat already holds is deleted.
                        map.put("user_id", null);
                        map.put("user_name", null);
                        map.put("user_image", null);
                        map.put("level", null);
                        map.put("gender", null);
                        map.put("location", null);
                        map.put("new_call_rate", null);
                        map.put("modifyField", "empty");
                    }
                    // Seat numbers are one-based: loop index 0 becomes seatno 1 and node Seat1, so
                    // the node name and the stored number always agree.
                    map.put("seatno", i + 1);
                    databaseReference.child(userID).child("SettingData").child("Seat" + (i + 1)).updateChildren(map).addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            Log.e("Insert call Log Data", "Successfully");
                        } else {
                            Log.e("Insert call Log Data", "Failed");
                        }
                    });
                } catch (Exception e) {
                    Log.e("Insert call Log Data", "Error : " + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
        // Room-level data is written after the seat loop, as a separate merge. The empty
        // party_room_theme here is what updatePartyTheme later replaces.
        Map<String, Object> mapRoomAdmin = new HashMap<>();
        mapRoomAdmin.put("user_id", userID);
        mapRoomAdmin.put("user_name", userName);
        mapRoomAdmin.put("user_image", userImage);
        mapRoomAdmin.put("level", level);
        mapRoomAdmin.put("gender", gender);
        mapRoomAdmin.put("location", location);
        mapRoomAdmin.put("status", status);
        mapRoomAdmin.put("roomType", roomType);
        mapRoomAdmin.put("imGroupId", imGroupId);
        mapRoomAdmin.put("gameSelected", gameSelected);
        mapRoomAdmin.put("party_room_theme", "");
        if (userID != null) {
            try {
                databaseReference.child(userID).child("RoomAdminData").updateChildren(mapRoomAdmin).addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.e("Insert call Log Data", "Successfully");
                    } else {
                        Log.e("Insert call Log Data", "Failed");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Changes only RoomAdminData/status of the host's room and keeps the other admin fields.
     */
    public void updateAdminStatus(String userID, boolean status) {
        Log.e("fbDataLog", "updateAdminStatus");
        DatabaseReference databaseReference = firebaseDatabaseReference("https://party-room-db.example/", "party-room");
        Map<String, Object> mapRoomAdmin = new HashMap<>();
        mapRoomAdmin.put("status", status);
        if (userID != null) {
            try {
                databaseReference.child(userID).child("RoomAdminData").updateChildren(mapRoomAdmin).addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.e("Check_Party", "updatePartyRoomDB Successfully");
                    } else {
                        Log.e("Check_Party", "updatePartyRoomDB Failed");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Puts the current device user into seat seatName of hostId's room, reading the identity
     * fields from the session. Because updateChildren merges, the seat keeps its seatno, lock,
     * admin-mute and moderation values. isMute is reset to false, the mode is set to audio and
     * gift to giftSum, so the caller passes the gift total the seat should show after the switch.
     * modifyField "user_id" marks the change of occupant.
     */
    public void switchSeat(Context context, String hostId, String seatName, PartyModel partyModel, int giftSum) {
        Log.e("fbDataLog", "switchSeat");
        DatabaseReference databaseReference = firebaseDatabaseReference("https://party-room-db.example/", "party-room");
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", new SessionManager(context).getUserId());
        map.put("user_name", new SessionManager(context).getUserName());
        map.put("user_image", new SessionManager(context).getUserProfilepic());
        map.put("level", new SessionManager(context).getHostLevel());
        map.put("gender", new SessionManager(context).getGender());
        map.put("location", new SessionManager(context).getUserLocation());
        map.put("isMute", false);
        // Reads the constructor's context, not the context parameter, so the call rate is included
        // only for instances created with a context.
        if (cContext != null) {
            map.put("new_call_rate", new SessionManager(cContext).getNewCallRate());
        }
        map.put("PartyMode", "Audio");
        map.put("gift", giftSum);
        map.put("modifyField", "user_id");
        Log.e("EnteredhereSwtich2", "yes" + seatName + " " + new Gson().toJson(partyModel));
        if (hostId != null) {
            try {
                databaseReference.child(hostId).child("SettingData").child(seatName).updateChildren(map).addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.e("Insert call Log Data", "Successfully");
                    } else {
                        Log.e("Insert call Log Data", "Failed");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Seats an applicant. userID is the seat node name under SettingData, such as "Seat3", not a
     * user id; the applicant's own id comes from applicantsModel. The gift count restarts at 0,
     * and the applicant's call rate is copied into new_call_rate.
     */
    public void setPartyRoomDB(String hostId, String userID, ApplicantsModel applicantsModel) {
        Log.e("fbDataLog", "setPartyRoomDB");
        DatabaseReference databaseReference = firebaseDatabaseReference("https://party-room-db.example/", "party-room");
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", applicantsModel.user_id);
        map.put("user_name", applicantsModel.user_name);
        map.put("user_image", applicantsModel.user_image);
        map.put("level", applicantsModel.level);
        map.put("gender", applicantsModel.gender);
        map.put("location", applicantsModel.location);
        map.put("PartyMode", applicantsModel.PartyMode);
        map.put("gift", 0);
        map.put("new_call_rate", applicantsModel.myCallRate);
        map.put("modifyField", "user_id");
        if (hostId != null) {
            try {
                databaseReference.child(hostId).child("SettingData").child(userID).updateChildren(map).addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.e("Insert call Log Data", "Successfully");
                    } else {
                        Log.e("Insert call Log Data", "Failed");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // When the seated applicant is the host, a second, separate write sets the room's admin
        // status to true.
        Map<String, Object> mapRoomAdmin = new HashMap<>();
        mapRoomAdmin.put("status", true);
        if (applicantsModel.user_id.equals(hostId)) {
            try {
                databaseReference.child(hostId).child("RoomAdminData").updateChildren(mapRoomAdmin).addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.e("Insert call Log Data", "Successfully");
                    } else {
                        Log.e("Insert call Log Data", "Failed");
                    }
                });
            } catch (Exception e) {

            }
        }

    }

    /**
     * Empties a seat. setValue replaces the whole Seat<seatno> node, so any user fields there are
     * deleted and only the default flags remain. For example, seatno 3 resets Seat3. A seatno of 0
     * or a null userID (the host's id here) skips the write.
     */
    public void updatePartyRoomDB(String userID, long seatno) {
        Log.e("fbDataLog", "updatePartyRoomDB");
        DatabaseReference databaseReference = firebaseDatabaseReference("https://party-room-db.example/", "party-room");
        Map<String, Object> map = new HashMap<>();
        map.put("isMute", false);
        map.put("isAdminMute", false);
        map.put("isLocked", false);
        map.put("isModerated", false);
        map.put("PartyMode", "Audio");
        map.put("seatno", seatno);
        map.put("gift", 0);
        map.put("modifyField", "empty");
        if (seatno != 0 && userID != null) {
            try {
                databaseReference.child(userID).child("SettingData").child("Seat" + seatno).setValue(map).addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.e("removePartyLog", "updatePartyRoomDB Successfully");
                    } else {
                        Log.e("removePartyLog", "updatePartyRoomDB Failed");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Changes one property of the seat at model.seatno and records which one in modifyField.
     * fieldName has to match one of the six cases; any other value leaves the map empty.
     */
    public void updateParticularFieldPartyRoomDB(String hostId, PartyModel model, String fieldName, Object fieldValue) {
        Log.e("fbDataLog", "updateParticularFieldPartyRoomDB");
        DatabaseReference databaseReference = firebaseDatabaseReference("https://party-room-db.example/", "party-room");
        Map<String, Object> map = new HashMap<>();
        switch (fieldName) {
            case "AdminMute":
                map.put("isAdminMute", fieldValue);
                map.put("modifyField", "AdminMute");
                break;
            case "Mute":
                map.put("isMute", fieldValue);
                map.put("modifyField", "Mute");
                break;
            case "Mode":
                map.put("PartyMode", fieldValue);
                map.put("modifyField", "PartyMode");
                break;
            case "Lock":
                map.put("isLocked", fieldValue);
                map.put("modifyField", "Lock");
                break;
            case "Gift":
                // ServerValue.increment adds fieldValue on the server atomically, so gifts sent by
                // several users at once all count and the last write does not win. fieldValue has
                // to be a boxed Long here; an Integer fails the cast before any write.
                map.put("gift", ServerValue.increment((long) fieldValue));
                map.put("modifyField", "Gift");
                break;
            case "Moderate":
                map.put("isModerated", fieldValue);
                map.put("modifyField", "Moderate");
                break;
        }
        // A seatno of 0 means no seat, and nothing is written.
        if (model.seatno != 0 && hostId != null) {
            try {
                databaseReference.child(hostId).child("SettingData").child("Seat" + model.seatno).updateChildren(map).addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.e("Check_Party", "updateParticularFieldPartyRoomDB Successfully");
                    } else {
                        Log.e("Check_Party", "updateParticularFieldPartyRoomDB Failed");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes the whole subtree of userID under table in the database at url; an empty url uses
     * the default database.
     */
    public void clearFBDB(String url, String table, String userID) {
        Log.e("Check_PartyListener", "clearFBDB userID : " + userID + " table : " + table);
        Log.e("fbDataLog", "clearFBDB");
        DatabaseReference databaseReference = firebaseDatabaseReference(url, table);
        databaseReference.child(userID).removeValue().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                Log.e("Check_Partyaeftwery", "clearFBDB : " + task.isSuccessful());
            }
        });
    }

    /**
     * Posts a chat message to message/<hostId>/<push key>. push().getKey() creates a unique,
     * time-ordered key on the device without a network round trip, so messages from many users
     * never collide and sort in the order they were sent. emojiName has to be non-null; an empty
     * value leaves emojiName out of the message.
     */
    public void sendMessage(String hostId, String userID, String user_name, String userImage, String level, String gender, String message, String type, String emojiName) {
        Log.e("Check_FB", "CommonMethods sendMessage gender : " + gender + " type : " + type);
        DatabaseReference databaseReference = firebaseDatabaseReference("https://rtchat-db.example/", "message");
        chat_firebaseID = databaseReference.push().getKey();
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", userID);
        map.put("user_name", user_name);
        map.put("user_image", userImage);
        map.put("level", level);
        map.put("gender", gender);
        map.put("message", message);
        map.put("type", type);
        map.put("emoji", R.string.abc_toolbar_collapse_description);
        if (!emojiName.isEmpty()) {
            map.put("emojiName", emojiName);
        }
        try {
            if (hostId != null && chat_firebaseID != null) {
                databaseReference.child(hostId).child(chat_firebaseID).updateChildren(map).addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.e("Check_Party", "Member Insert Message Successfully");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a message that embeds the whole applicant object. Firebase serializes it from its
     * fields, so the message carries every applicant property next to the copied id, name and
     * image.
     */
    public void sendMessage(String hostId, String message, String type, ApplicantsModel applicantsModel) {
        DatabaseReference databaseReference = firebaseDatabaseReference("https://rtchat-db.example/", "message");
        String firebaseID = databaseReference.push().getKey();
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", applicantsModel.user_id);
        map.put("user_name", applicantsModel.user_name);
        map.put("user_image", applicantsModel.user_image);
        map.put("message", message);
        map.put("type", type);
        map.put("applicantsModel", applicantsModel);
        if (hostId != null && firebaseID != null) {
            try {
                databaseReference.child(hostId).child(firebaseID).updateChildren(map).addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.e("Check_Party", "Member Insert Message Successfully");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds the audience member as a child of AudienceList named by their user_id. Merging a map
     * keyed by that id touches only this member. Inserting the same user again replaces their
     * entry instead of adding a duplicate.
     */
    public void insertAudience(AudienceListModel audienceListModel, String hostId) {
        DatabaseReference databaseReference = firebaseDatabaseReference("https://party-room-db.example/", "party-room");
        Map<String, Object> map = new HashMap<>();
        map.put(audienceListModel.user_id, audienceListModel);
        try {
            databaseReference.child(hostId).child("AudienceList").updateChildren(map).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Log.e("Check_Party", "Member Insert Message Successfully");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes one member from AudienceList. Both ids have to be non-null to build the path.
     */
    public void removeAudience(String hostId, String userID) {
        Log.e("Check_SwipeListener", "removeAudience hostID : " + hostId + " user_id : " + userID);
        Log.e("fbDataLog", "removeAudience");
        DatabaseReference databaseReference = firebaseDatabaseReference("https://party-room-db.example/", "party-room");
        try {
            databaseReference.child(hostId).child("AudienceList").child(userID).removeValue().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Log.e("Check_SwipeListener", "Member Remove Message Successfully");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Gift-message variant. The gift object is serialized into the message only when present, and
     * the push key is kept in chatGiftFBID.
     */
    public void sendMessage(String hostId, String userID, String user_name, String userImage, String level, String gender, String message, String type, Gift giftModel) {
        DatabaseReference databaseReference = firebaseDatabaseReference("https://rtchat-db.example/", "message");
        chatGiftFBID = databaseReference.push().getKey();
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", userID);
        map.put("user_name", user_name);
        map.put("user_image", userImage);
        map.put("level", level);
        map.put("gender", gender);
        map.put("message", message);
        map.put("type", type);
        if (giftModel != null)
            map.put("gift", giftModel);
        try {
            if (hostId != null && chatGiftFBID != null) {
                databaseReference.child(hostId).child(chatGiftFBID).updateChildren(map).addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.e("Check_Party", "Member Insert Message Successfully");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gift message that always carries groupGift and randomIDGift. gift and user_list are added
     * together, and only when giftModel is non-null, so a recipient list is never written without
     * its gift.
     */
    public void sendMessage(String hostId, String userID, String user_name, String userImage, String level, String gender, String message, String type,Gift giftModel, String gift, Boolean isGroupGift, long randomIDGift) {
        DatabaseReference databaseReference = firebaseDatabaseReference("https://rtchat-db.example/", "message");
        String firebaseID = databaseReference.push().getKey();
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", userID);
        map.put("user_name", user_name);
        map.put("user_image", userImage);
        map.put("level", level);
        map.put("gender", gender);
        map.put("message", message);
        map.put("type", type);
        map.put("groupGift", isGroupGift);
        map.put("randomIDGift", randomIDGift);
        if (giftModel != null) {
            map.put("gift", giftModel);
            map.put("user_list", gift);
        }
        if (hostId != null && firebaseID != null) {
            try {
                databaseReference.child(hostId).child(firebaseID).updateChildren(map).addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.e("Check_Party", "Member Insert Message Successfully");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Here userID is the room the message goes to. The sender's profile, including age and wallet,
     * comes from audienceListModel.
     */
    public void sendMessage(String userID, String message, String type, AudienceListModel audienceListModel) {
        DatabaseReference databaseReference = firebaseDatabaseReference("https://rtchat-db.example/", "message");
        String firebaseID = databaseReference.push().getKey();
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", audienceListModel.user_id);
        map.put("user_name", audienceListModel.user_name);
        map.put("user_image", audienceListModel.user_image);
        map.put("level", audienceListModel.level);
        map.put("gender", audienceListModel.gender);
        map.put("location", audienceListModel.location);
        map.put("age", audienceListModel.age);
        map.put("wallet", audienceListModel.wallet);
        map.put("message", message);
        map.put("type", type);
        if (userID != null && firebaseID != null) {
            try {
                databaseReference.child(userID).child(firebaseID).updateChildren(map).addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.e("Check_Party", "Member Insert Message Successfully");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends a win record under lucky-details, named by a new push key. Merging a one-entry map
     * at the parent writes just that child and leaves earlier records untouched. If no key can be
     * made, nothing is written.
     */
    public void insertRealtimeLuckyCoinFirebase(GlobalWinGiftEntity globalWinGiftEntity) {
        DatabaseReference databaseReference = firebaseDatabaseReference("https://lucky-coin-details-db.example/", "lucky-details");
        String id = databaseReference.push().getKey();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put(id, globalWinGiftEntity);
        if (id != null){
            databaseReference.updateChildren(stringObjectMap).addOnCompleteListener(task -> {
                if (task.isSuccessful()){
                    Log.e("Check_Party", "LuckyCoin Detail Insert Message Successfully");
                }
            });
        }
    }

    /**
     * Same write to the same node as insertRealtimeLuckyCoinFirebase; this one also logs a
     * failure.
     */
    public void insertRealtimeLiveCoinFirebase(GlobalWinGiftEntity globalWinGiftEntity) {
        DatabaseReference databaseReference = firebaseDatabaseReference("https://lucky-coin-details-db.example/", "lucky-details");
        String id = databaseReference.push().getKey();
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put(id, globalWinGiftEntity);
        if (id != null){
            databaseReference.updateChildren(stringObjectMap).addOnCompleteListener(task -> {
                if (task.isSuccessful()){
                    Log.e("Check_Party", "LiveCoin Detail Insert Message Successfully");
                }else {
                    Log.e("Check_Party", "Error In LiveCoin Detail Insert");
                }
            });
        }
    }

    /**
     * Records a user in the host's blocked-user-list, keyed by user id, so a repeated call
     * refreshes the same entry.
     */
    public void insertMuteOrBlocked(String hostId, String userId, String user_name, String userImage) {
        Log.e("fbDataLog", "insertMuteOrBlocked");
        DatabaseReference databaseReference = firebaseDatabaseReference("https://party-room-db.example/", "party-room");
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("user_name", user_name);
        map.put("user_image", userImage);
        if (hostId != null && userId != null) {
            databaseReference.child(hostId).child("blocked-user-list").child(userId).updateChildren(map).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Log.e("Check_Party", "insertMuteOrBlocked Insert Message Successfully");
                }
            });
        }
    }

    /**
     * Deletes that entry. If either id is null, nothing happens.
     */
    public void removeMuteOrBlocked(String hostId, String userId) {
        Log.e("fbDataLog", "removeMuteOrBlocked");
        DatabaseReference databaseReference = firebaseDatabaseReference("https://party-room-db.example/", "party-room");
        if (hostId != null && userId != null) {
            databaseReference.child(hostId).child("blocked-user-list").child(userId).removeValue().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Log.e("Check_Party", "removeMuteOrBlocked Insert Message Successfully");
                }
            });
        }
    }

    public String getColoredSpanned(String text, String color) {
        // Both parts are HTML-escaped, so quotes or angle brackets in the text or color cannot
        // break the markup. String.valueOf turns null into "null". Example: text "a<b" with color
        // "#FF0000" gives <font color='#FF0000'><bold>a&lt;b</bold></font>.
        return "<font color='" + TextUtils.htmlEncode(String.valueOf(color)) + "'><bold>" + TextUtils.htmlEncode(String.valueOf(text)) + "</bold></font>";
    }

    /**
     * Downloads and decodes an SVGA animation from url, wraps the result in an SVGADrawable and
     * starts it. A malformed url is caught before any request is made and leaves the view as it
     * was. A failed download or decode only logs.
     */
    public void svgaImageViewFromUrl(String url, SVGAImageView svgaImageView) {
        SVGAParser parser = SVGAParser.Companion.shareParser();
        try {
            parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                    Log.e("SVGAParse", "onError: ");
                }
            }, null);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Numbers under 1000 are returned as they are. Larger ones are divided by 1000 in float and
     * printed with at most two decimals plus K. For example, 999 gives "999", 1500 gives "1.5K"
     * and 12340 gives "12.34K". There is no larger unit, so 2500000 gives "2500K". A null argument
     * fails when it is unboxed.
     */
    public String convertToK(Long totalFollow) {
        if (totalFollow < 1000) return String.valueOf(totalFollow);

        float value = totalFollow / 1000f;
        DecimalFormat format = new DecimalFormat("#.##");
        Log.e("Check_Player", "CommonMethod Number : " + totalFollow + " K : " + value);
        return format.format(value) + "K";
    }

    /**
     * Requests the microphone and camera through Dexter. onPermissionGranted fires only when both
     * are granted, and onPermissionDenied fires when either is permanently denied. A plain denial
     * that can still be asked again triggers neither callback. onSameThread delivers the result on
     * the calling thread, and exceptions thrown by the listener are swallowed.
     */
    public void getPermission(Activity activity, PermissionListener permissionListener) {
        String[] permission;
        if (Build.VERSION.SDK_INT >= 33) {
            permission = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

        } else {
            permission = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        }
        Dexter.withActivity(activity).withPermissions(permission).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(@NonNull MultiplePermissionsReport multiplePermissionsReport) {
                try {
                    if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        permissionListener.onPermissionGranted();
                    }
                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                        permissionListener.onPermissionDenied();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(@NonNull List<PermissionRequest> list, @NonNull PermissionToken permissionToken) {
                // Continues straight to the system dialog without showing an explanation of its
                // own first.
                permissionToken.continuePermissionRequest();
            }
        }).onSameThread().check();
    }

    /**
     * Stores the followed-by-you count for liveUserModel.hostId in the local database. It inserts
     * a row when none exists and updates the row otherwise. The work runs on a new single-thread
     * executor, so the database calls stay off the caller's thread and the method returns at once.
     * followByYou has to be an integer string; otherwise parseInt throws inside the task and
     * nothing is saved.
     */
    public void saveUpdateFollowCountDb(LiveUserModel liveUserModel, DatabaseHandler db) {
        Log.e("Check_Follow09876", "Commonmethods saveUpdateFollowCountDb UserID : " + liveUserModel.hostId);
        Executors.newSingleThreadExecutor().execute(() -> {
            if (liveUserModel.hostId != null) {
                // The lookup and the write run in the same task, so they happen in order. Two
                // separate calls use separate executors and can interleave.
                UserFollowCount userFollowCount = db.getUserFollowInfo(liveUserModel.hostId);
                if (userFollowCount == null) {
                    db.addProfileCount(new UserFollowCount(liveUserModel.hostId, Integer.parseInt(liveUserModel.followByYou)));
                } else {
                    db.updateFollowCount(new UserFollowCount(liveUserModel.hostId, Integer.parseInt(liveUserModel.followByYou)));
                }
            }
        });
    }

    /**
     * Gift message that also records whether the gift went to the sender's own host. gift and
     * user_list are written only together.
     */
    public void sendMessage(String hostId, String userID, String user_name, String userImage, String level, String gender, String message, String type, Gift giftModel, String gift, boolean isOwnHost) {
        DatabaseReference databaseReference = firebaseDatabaseReference("https://rtchat-db.example/", "message");
        String firebaseID = databaseReference.push().getKey();
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", userID);
        map.put("user_name", user_name);
        map.put("user_image", userImage);
        map.put("level", level);
        map.put("gender", gender);
        map.put("message", message);
        map.put("type", type);
        map.put("ownHost", isOwnHost);
        if (giftModel != null) {
            map.put("gift", giftModel);
            map.put("user_list", gift);
        }
        if (hostId != null && firebaseID != null) {
            try {
                databaseReference.child(hostId).child(firebaseID).updateChildren(map).addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.e("Check_Party", "Member Insert Message Successfully");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Picks a level frame image by gender and level, shows the image view and hides the SVGA view.
     * gender has to equal "male" exactly to use the male table; any other value, such as "Male" or
     * "female", uses the female table, and null throws. Ranges are tried in order and the first
     * match wins: level 12 gives male_level2 for a male and female_level3 otherwise. A negative
     * level matches no range and leaves both views as they were.
     */
    public void setupFrameWithGender(int sourceImage, String gender, SVGAImageView svgaImageView, ImageView imgFrameSrc) {

        if (gender.equals("male")) {
            if (sourceImage >= 0 && sourceImage <= 10) {
                imgFrameSrc.setVisibility(View.VISIBLE);
                svgaImageView.setVisibility(View.GONE);
                imgFrameSrc.setImageResource(R.drawable.male_level1);
            } else if (sourceImage >= 11 && sourceImage <= 15) {
                imgFrameSrc.setVisibility(View.VISIBLE);
                svgaImageView.setVisibility(View.GONE);
                imgFrameSrc.setImageResource(R.drawable.male_level2);
            } else if (sourceImage >= 16 && sourceImage <= 25) {
                imgFrameSrc.setVisibility(View.VISIBLE);
                svgaImageView.setVisibility(View.GONE);
                imgFrameSrc.setImageResource(R.drawable.male_level3);
            } else if (sourceImage >= 26 && sourceImage <= 35) {
                imgFrameSrc.setVisibility(View.VISIBLE);
                svgaImageView.setVisibility(View.GONE);
                imgFrameSrc.setImageResource(R.drawable.male_level4);
            } else if (sourceImage >= 36 && sourceImage <= 40) {
                imgFrameSrc.setVisibility(View.VISIBLE);
                svgaImageView.setVisibility(View.GONE);
                imgFrameSrc.setImageResource(R.drawable.male_level5);
            } else if (sourceImage >= 41) {
                imgFrameSrc.setVisibility(View.VISIBLE);
                svgaImageView.setVisibility(View.GONE);
                imgFrameSrc.setImageResource(R.drawable.male_level6);
            }

        } else {
            if (sourceImage >= 0 && sourceImage <= 5) {
                imgFrameSrc.setVisibility(View.VISIBLE);
                svgaImageView.setVisibility(View.GONE);
                imgFrameSrc.setImageResource(R.drawable.female_level1);
            } else if (sourceImage >= 6 && sourceImage <= 10) {
                imgFrameSrc.setVisibility(View.VISIBLE);
                svgaImageView.setVisibility(View.GONE);
                imgFrameSrc.setImageResource(R.drawable.female_level2);
            } else if (sourceImage >= 11 && sourceImage <= 16) {
                imgFrameSrc.setVisibility(View.VISIBLE);
                svgaImageView.setVisibility(View.GONE);
                imgFrameSrc.setImageResource(R.drawable.female_level3);
            } else if (sourceImage >= 16 && sourceImage <= 20) {
                imgFrameSrc.setVisibility(View.VISIBLE);
                svgaImageView.setVisibility(View.GONE);
                imgFrameSrc.setImageResource(R.drawable.female_level4);
            } else if (sourceImage >= 21 && sourceImage <= 25) {
                imgFrameSrc.setVisibility(View.VISIBLE);
                svgaImageView.setVisibility(View.GONE);
                imgFrameSrc.setImageResource(R.drawable.female_level4);
            } else if (sourceImage >= 26) {
                imgFrameSrc.setVisibility(View.VISIBLE);
                svgaImageView.setVisibility(View.GONE);
                imgFrameSrc.setImageResource(R.drawable.female_level6);
            }
        }

    }

    /**
     * Decodes an asset into the view and plays it from frame 0, like svgaImageViewFromAssets, but
     * stays silent on errors and keeps the parser in svgaParser.
     */
    public void setSvgaFrame(String assetName, SVGAImageView svgaImageView) {
        svgaParser = SVGAParser.Companion.shareParser();
        svgaParser.decodeFromAssets(assetName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                svgaImageView.setVideoItem(svgaVideoEntity);
                svgaImageView.stepToFrame(0, true);
            }

            @Override
            public void onError() {
            }
        }, null);
    }

    /**
     * Same level-to-frame table as the four-argument overload, but it only sets the image and
     * never changes visibility, so the caller decides what is shown.
     */
    public void setupFrameWithGender(int sourceImage, String gender, ImageView imgFrameSrc) {
        if (gender.equals("male")) {
            if (sourceImage >= 0 && sourceImage <= 10) {
                imgFrameSrc.setImageResource(R.drawable.male_level1);
            } else if (sourceImage >= 11 && sourceImage <= 15) {
                imgFrameSrc.setImageResource(R.drawable.male_level2);

            } else if (sourceImage >= 16 && sourceImage <= 25) {
                imgFrameSrc.setImageResource(R.drawable.male_level3);

            } else if (sourceImage >= 26 && sourceImage <= 35) {
                imgFrameSrc.setImageResource(R.drawable.male_level4);

            } else if (sourceImage >= 36 && sourceImage <= 40) {
                imgFrameSrc.setImageResource(R.drawable.male_level5);
            } else if (sourceImage >= 41) {
                imgFrameSrc.setImageResource(R.drawable.male_level6);

            }

        } else {
            if (sourceImage >= 0 && sourceImage <= 5) {
                imgFrameSrc.setImageResource(R.drawable.female_level1);
            } else if (sourceImage >= 6 && sourceImage <= 10) {
                imgFrameSrc.setImageResource(R.drawable.female_level2);
            } else if (sourceImage >= 11 && sourceImage <= 16) {
                imgFrameSrc.setImageResource(R.drawable.female_level3);
            } else if (sourceImage >= 16 && sourceImage <= 20) {
                imgFrameSrc.setImageResource(R.drawable.female_level4);
            } else if (sourceImage >= 21 && sourceImage <= 25) {
                imgFrameSrc.setImageResource(R.drawable.female_level4);
            } else if (sourceImage >= 26) {
                imgFrameSrc.setImageResource(R.drawable.female_level6);
            }
        }
    }

    /**
     * Writes a viewer's profile to <hostId>/audience_details/<user_id> in the database and node
     * named by Constant. The entry is keyed by user id, so a repeated call overwrites the same
     * viewer.
     */
    public void insertAudienceDetails(String hostId, String user_id, String user_name, String user_image, String tvlevel, String tvgenderUser) {
        DatabaseReference databaseReference = firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("user_name", user_name);
        map.put("user_image", user_image);
        map.put("level", tvlevel);
        map.put("gender", tvgenderUser);
        if (hostId != null && user_id != null) {
            try {
                databaseReference.child(hostId).child("audience_details").child(user_id).updateChildren(map).addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Log.e("Check_Party", "Member Insert Message Successfully");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes that viewer's entry. Both ids have to be non-null.
     */
    public void removeAudienceDetails(String hostId, String userID) {
        Log.e("Check_SwipeListener", "removeAudience hostID : " + hostId + " user_id : " + userID);
        DatabaseReference databaseReference = firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        try {
            databaseReference.child(hostId).child("audience_details").child(userID).removeValue().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Log.e("Check_SwipeListener", "Member Remove Message Successfully");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes the animation loop from frame 10. Each time playback finishes, it jumps to frame 10
     * and plays again, so the first ten frames show only on the first run. This replaces any
     * callback the view already had.
     */
    public void setCallbackSVGA(SVGAImageView img_svga_gift) {
        img_svga_gift.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                img_svga_gift.stepToFrame(10, true);
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }

            @Override
            public void onRepeat() {
            }
        });

    }

    /**
     * Maps a level to a badge drawable in buckets of five. Level 0 has its own image, then 1–5,
     * 6–10 and so on up to 46–50; level 23 returns the 21–25 image. Levels above 50 or below 0
     * return 0, which is no resource, so a caller has to treat 0 as no image.
     */
    public int getFemaleLevelImage(int level) {
        if (level == 0) {
            return R.drawable.charm_lv0;
        } else if (level > 0 && level <= 5) {
            return R.drawable.charm_lv1_5;
        } else if (level > 5 && level <= 10) {
            return R.drawable.charm_lv6_10;
        } else if (level > 10 && level <= 15) {
            return R.drawable.charm_lv11_15;
        } else if (level > 15 && level <= 20) {
            return R.drawable.charm_lv16_20;
        } else if (level > 20 && level <= 25) {
            return R.drawable.charm_lv21_25;
        } else if (level > 25 && level <= 30) {
            return R.drawable.charm_lv26_30;
        } else if (level > 30 && level <= 35) {
            return R.drawable.charm_lv31_35;
        } else if (level > 35 && level <= 40) {
            return R.drawable.charm_lv36_40;
        } else if (level > 40 && level <= 45) {
            return R.drawable.charm_lv41_45;
        } else if (level > 45 && level <= 50) {
            return R.drawable.charm__lv46_50;
        }
        return 0;
    }

    /**
     * Same bucketing as getFemaleLevelImage over the other image set. Outside 0–50 it returns 0.
     */
    public int getMaleLevelImage(int level) {
        if (level == 0) {
            return R.drawable.reach_lv0;
        } else if (level > 0 && level <= 5) {
            return R.drawable.reach_lv1_5;
        } else if (level > 5 && level <= 10) {
            return R.drawable.reach_lv6_10;
        } else if (level > 10 && level <= 15) {
            return R.drawable.reach_lv11_15;
        } else if (level > 15 && level <= 20) {
            return R.drawable.reach_lv16_20;
        } else if (level > 20 && level <= 25) {
            return R.drawable.reach_lv21_25;
        } else if (level > 25 && level <= 30) {
            return R.drawable.reach_lv26_30;
        } else if (level > 30 && level <= 35) {
            return R.drawable.reach_lv31_35;
        } else if (level > 35 && level <= 40) {
            return R.drawable.reach_lv36_40;
        } else if (level > 40 && level <= 45) {
            return R.drawable.reach_lv41_45;
        } else if (level > 45 && level <= 50) {
            return R.drawable.reach_lv45_50;
        }
        return 0;
    }

    /**
     * Returns a frame drawable id in five-level steps from 1 to 20, with one image for every level
     * of 21 and above. For example, level 7 returns the lv8 image, and level 0 or any negative
     * level falls through to 0.
     */
    public int setupFrame(int sourceImage) {
        if (sourceImage >= 1 && sourceImage <= 5) {
            return R.drawable.src_res_level_new_lv7_outer_img;
        } else if (sourceImage >= 6 && sourceImage <= 10) {
            return R.drawable.src_res_level_new_lv8_outer_img;
        } else if (sourceImage >= 11 && sourceImage <= 15) {
            return R.drawable.src_res_level_new_lv9_outer_img;
        } else if (sourceImage >= 16 && sourceImage <= 20) {
            return R.drawable.src_res_level_new_lv10_outer_img;
        } else if (sourceImage >= 21) {
            return R.drawable.src_res_level_new_lv20_outer_img;
        }
        return 0;// 0 indicates no resource found
    }
}
