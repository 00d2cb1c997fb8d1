/*
 * Collects helpers used by the chat, live and PK screens: image and SVGA loading, short join
 * banners shown as toasts or inside a supplied view, device and app identity queries, date parsing
 * in the server pattern, and many writes to Firebase Realtime Database nodes for live status, PK
 * battles, invites, mute lists and moderators. The static helpers share only the two Handlers that
 * time the banners and the public date pattern. Instance methods reuse cached fields such as the
 * last database reference, signing hash, version name and the two gifted-user maps. Most database
 * writes get a reference from the shared CommonMethods helper or from firebaseDatabaseReference,
 * build a field map and merge it with updateChildren, so untouched fields stay and fields set to
 * null are deleted. Writes are asynchronous, and their completion listeners only log success.
 */
package com.mivario.chat.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.PictureDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.live.ZegoLiveViewPagerActivity;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.pk.model.PKGiftedUserModel;
import com.mivario.chat.activity.pk.model.PKUserDetails;
import com.mivario.chat.activity.pk.model.PkInviteModel;
import com.mivario.chat.enumclass.LiveEndStatus;
import com.mivario.chat.enumclass.PkStatus;
import com.mivario.chat.nGiftSec.svg.GlideApp;
import com.mivario.chat.nGiftSec.svg.SvgSoftwareLayerSetter;
import com.mivario.chat.viewmodel.EntryAnimationViewModel;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public class Utils {

    /**
     * Holds the same pattern as CURRENT_SERVER_PATTERN, but the parsing methods below read only
     * the public field.
     */
    static final String DATEFORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Both handlers are created when the class initializes, so they post to the looper of that
     * thread. The banner methods share them, and earlier callbacks are never removed, so the
     * timers of overlapping banners all run.
     */
    private static Handler toastDismissHandler = new Handler();
    private static Handler toastDismissHandlerFadeOut = new Handler();
    /**
     * Public and not final: reassigning it changes how every server timestamp below is parsed and
     * formatted.
     */
    public static String CURRENT_SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Caches the last reference built by firebaseDatabaseReference. After a failed lookup the
     * method returns this older value, which is null if no lookup has succeeded yet.
     */
    private DatabaseReference databaseReference;
    /**
     * Keeps the last computed signature hash, so a failed lookup in hash returns the previous
     * result.
     */
    private String mHash = "";

    /**
     * One CommonMethods instance shared by all Utils instances. Most PK and live writes get their
     * database references from it.
     */
    public static CommonMethods commonMethods = new CommonMethods();
    /**
     * Cached so that getCurrentVersionName can return the last known value when the package lookup
     * fails.
     */
    private String currentVersion = "";
    /**
     * Instance maps refilled by updateRealTimeLiveDetailForPk with placeholder entries User1 to
     * User3 for each side of a PK.
     */
    private HashMap<String, Object> pkGiftedUserModelList = new HashMap<>();
    private HashMap<String, Object> pkRemoteGiftedUserModelList = new HashMap<>();
    /**
     * Hold the last results of checkPercentage and checkPer. They are instance fields, so separate
     * Utils objects do not share them.
     */
    double percentage = 0, percentageData = 0;


    /**
     * Decodes an SVG URL through the generated GlideApp API into a PictureDrawable, cross-fading
     * it in. On failure the not-supported icon is shown instead.
     */
    public static void imageLoaderSvg(Context context, final AppCompatImageView view, String url) {
        GlideApp
                .with(context) // pass the context here
                .as(PictureDrawable.class)
                .centerInside()
                .fitCenter()
                .error(R.drawable.ic_baseline_image_not_supported_24)
                .transition(DrawableTransitionOptions.withCrossFade()) // cross-fade in
                .listener(new SvgSoftwareLayerSetter())
                .load(Uri.parse(url))
                .into(view);
    }

    /**
     * Uses the application context, so the request follows the application lifecycle instead of
     * the calling screen. A 40% thumbnail shows first, and the defchat drawable appears on error.
     */
    public static void imageLoaderCircleImage(Context context, final CircleImageView view, String url) {
        Glide.with(context.getApplicationContext())
                .load(url)
                .thumbnail(0.4f)
                .centerInside()
                .fitCenter()
                .error(R.drawable.defchat)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    /**
     * Same as imageLoaderCircleImage but for a plain AppCompatImageView, with the not-supported
     * icon as the error image.
     */
    public static void imageLoaderView(Context context, final AppCompatImageView view, String url) {
        Glide.with(context.getApplicationContext())
                .load(url)
                .thumbnail(0.4f)
                .centerInside()
                .fitCenter()
                .error(R.drawable.ic_baseline_image_not_supported_24)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    /**
     * Fetches and parses the SVGA file through the shared parser. On success it sets the drawable
     * and starts playback.
     */
    public static void svgaImageViewFromUrl(String url, SVGAImageView svgaImageView) {
        SVGAParser parser = SVGAParser.Companion.shareParser();
        try {
            // Parsing is asynchronous. A parse error is only logged, so the view keeps whatever it
            // showed before.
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
     * Shows an arrival banner as a custom-view toast near the top-start corner. It slides in and
     * is hidden and cancelled 2 seconds later by the shared toastDismissHandler.
     */
    public static void customToast(Activity activity, String entryUserId, String entryUserProfile, String entryUserName) {

        ViewGroup viewGroup = new LinearLayout(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflating into a throwaway LinearLayout parent returns that parent as the root, so the
        // lookups below search inside it.
        View layout = inflater.inflate(R.layout.user_entry_layout, viewGroup);
        TextView toastMessage = layout.findViewById(R.id.custom_toast_message);

        LinearLayout containerView = layout.findViewById(R.id.custom_toast_layout);
        // The message view is given the user id, while the name goes into the animated line below.
        toastMessage.setText(entryUserId);

        ImageView userEntryPic = containerView.findViewById(R.id.userEntryPic);

        TextView animation_message = containerView.findViewById(R.id.animation_message);
        String mainMessage = String.format("Drive %s *.HAS ARRIVED.*", entryUserName);
        animation_message.setText(mainMessage);

        Toast toast1 = new Toast(activity);
        toast1.setGravity(Gravity.START | Gravity.TOP, activity.getResources().getDimensionPixelSize(R.dimen._1sdp), activity.getResources().getDimensionPixelSize(R.dimen._48sdp));
        toast1.setView(layout);
        toast1.show();

        Glide.with(activity)
                .load(entryUserProfile)
                .centerCrop()
                .error(R.drawable.defchat)
                .into(userEntryPic);

        Animation animFadeIn = AnimationUtils.loadAnimation(activity, R.anim.right_to_left_user_entry);
        containerView.setVisibility(View.VISIBLE);
        // Hides the container and cancels the toast after 2000 ms. The toast is cancelled here
        // even if its own display time is longer.
        toastDismissHandler.postDelayed(() -> {
            containerView.setVisibility(View.GONE);
            toast1.cancel();
        }, 2000); // 2000 means 2 seconds

        // Resetting and clearing first lets the slide-in restart from its first frame when the
        // same view is animated again.
        animFadeIn.reset();
        containerView.clearAnimation();
        containerView.startAnimation(animFadeIn);

    }


    /**
     * Plays a two-stage join banner with toasts. The first toast slides in, then after 1000 ms it
     * is cancelled and a second identical toast runs the exit animation, and at 1500 ms that one
     * is cancelled and the listener is told the animation finished. The ViewModel flag can cut the
     * sequence short.
     */
    public static void customToastJoining(Activity context,
                                          String entryUserName,
                                          int level,
                                          UserEntryListener userEntryListener,
                                          EntryAnimationViewModel entryAnimationViewModel) {

        ViewGroup viewGroup = new LinearLayout(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View layout = inflater.inflate(R.layout.user_entry_join_layout, viewGroup);

        TextView message = layout.findViewById(R.id.custom_toast_message);
        LinearLayout containerView = layout.findViewById(R.id.custom_toast_layout);
        // The background is picked by level band. Levels outside 1 to 50 keep the layout's default
        // background.
        setBgAsPerLevel(level, containerView);

        // Caps the shown name at 16 characters. A 20-character name becomes its first 14
        // characters plus "..", while a name of exactly 16 characters is left as is.
        if (entryUserName.length() > 16) {
            entryUserName = entryUserName.substring(0, 14) + "..";
        }
        message.setText(String.format("%s", entryUserName));

        TextView userLevel = layout.findViewById(R.id.userLevel);
        userLevel.setText(String.format(Locale.US, "Lv. %d", level));

        Toast toast = new Toast(context);
        toast.setGravity(Gravity.START | Gravity.TOP,
                context.getResources().getDimensionPixelSize(R.dimen._1sdp),
                context.getResources().getDimensionPixelSize(R.dimen._330sdp));
        toast.setView(layout);
        toast.show();

        Animation animFadeIn = AnimationUtils.loadAnimation(context, R.anim.right_to_left_user_entry);
        containerView.setVisibility(View.VISIBLE);

        // A second copy of the same layout backs the exit toast, because the first toast is
        // cancelled before the exit animation starts.
        ViewGroup viewGroup1 = new LinearLayout(context);
        LayoutInflater inflater1 = context.getLayoutInflater();
        View layout1 = inflater1.inflate(R.layout.user_entry_join_layout, viewGroup1);
        TextView message1 = layout1.findViewById(R.id.custom_toast_message);
        LinearLayout containerView1 = layout1.findViewById(R.id.custom_toast_layout);
        setBgAsPerLevel(level, containerView1);
        message1.setText(String.format("%s", entryUserName));

        TextView userLevel1 = layout1.findViewById(R.id.userLevel);
        userLevel1.setText(String.format(Locale.US, "Lv. %d", level));

        Toast toast1 = new Toast(context);
        toast1.setGravity(Gravity.START | Gravity.TOP, context.getResources().getDimensionPixelSize(R.dimen._1sdp),
                context.getResources().getDimensionPixelSize(R.dimen._330sdp));
        toast1.setView(layout1);

        // At 1000 ms, swaps the entry toast for the exit toast and starts the exit animation on
        // the second container.
        toastDismissHandler.postDelayed(() -> {
            animFadeIn.reset();
            containerView.clearAnimation();
            toast.cancel();
            toast1.show();
            Animation fadeOut = AnimationUtils.loadAnimation(context, R.anim.right_to_left_user_exit);
            containerView1.startAnimation(fadeOut);
        }, 1000); // change time here for self toast

        // At 1500 ms, removes the exit toast and reports completion. The listener runs even if the
        // ViewModel observer already cancelled both toasts.
        toastDismissHandlerFadeOut.postDelayed(() -> {
            containerView1.clearAnimation();
            containerView1.setVisibility(View.GONE);
            toast1.cancel();
            userEntryListener.onAnimationPlayed(true);
        }, 1500); // change time here for self toast


        // The context must be a LifecycleOwner or this cast throws. When the ViewModel emits
        // false, every toast still on screen is cancelled and the flag is set back to true, so the
        // next false emission cancels again.
        entryAnimationViewModel.getToast().observe((LifecycleOwner) context, aBoolean -> {
             if (!aBoolean) {
                     // Checks window visibility so that only a toast still attached and shown is
                     // cancelled.
                     if (toast != null && toast.getView().getWindowVisibility() == View.VISIBLE) {
                         containerView.setVisibility(View.GONE);
                         toast.cancel();
                     }
                     if (toast1 != null && toast1.getView().getWindowVisibility() == View.VISIBLE){
                         containerView1.setVisibility(View.GONE);
                         toast1.cancel();
                     }
                 entryAnimationViewModel.setToast(true);
             }
        });


        // Starts the entry slide after all timers are queued. The timers count from their posting,
        // not from the start of the animation.
        animFadeIn.reset();
        containerView.clearAnimation();
        containerView.startAnimation(animFadeIn);

    }

    /**
     * Runs the same enter and exit timing as customToastJoining, but inside a view already in the
     * layout instead of toasts. The caller owns that view, and it ends hidden as GONE at 1500 ms.
     */
    public static void customAnimationJoining(Activity context,
                                       String entryUserName,
                                       int level,
                                       UserEntryListener userEntryListener, View customAnimationJoinLayout, String entryHost) {

        TextView message = customAnimationJoinLayout.findViewById(R.id.custom_toast_message);
        // Only a case-insensitive "female" value selects the host backgrounds. A null or any other
        // value falls back to the level backgrounds.
        if (entryHost != null && entryHost.equalsIgnoreCase("female")) {
            setBgHostAsPerLevel(level, customAnimationJoinLayout);
        } else {
            setBgAsPerLevel(level, customAnimationJoinLayout);
        }

        // Same 16-character cap as customToastJoining: longer names keep 14 characters plus "..".
        if (entryUserName.length() > 16) {
            entryUserName = entryUserName.substring(0, 14) + "..";
        }
        message.setText(String.format("%s", entryUserName));

        TextView userLevel = customAnimationJoinLayout.findViewById(R.id.userLevel);
        userLevel.setText(String.format(Locale.US, "Lv. %d", level));

        customAnimationJoinLayout.setVisibility(View.VISIBLE);

        Animation animFadeIn = AnimationUtils.loadAnimation(context, R.anim.right_to_left_user_entry);
        // At 1000 ms, stops the entry animation and starts the exit animation on the same view.
        toastDismissHandler.postDelayed(() -> {
            animFadeIn.reset();
            customAnimationJoinLayout.clearAnimation();
            Animation fadeOut = AnimationUtils.loadAnimation(context, R.anim.right_to_left_user_exit);
            customAnimationJoinLayout.startAnimation(fadeOut);

        }, 1000); // change time here for self toast

        // At 1500 ms, hides the view and notifies the listener.
        toastDismissHandlerFadeOut.postDelayed(() -> {
            customAnimationJoinLayout.setVisibility(View.GONE);
            userEntryListener.onAnimationPlayed(true);
        }, 1500); // change time here for self toast

        customAnimationJoinLayout.startAnimation(animFadeIn);

    }


    /**
     * Maps levels in bands of ten to the five lv drawables, for example level 23 to lv_three.
     * Zero, negative levels and levels above 50 match no case and leave the background unchanged.
     */
    private static void setBgAsPerLevel(int level, View containerView) {
        switch (level) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10: {
                containerView.setBackgroundResource(R.drawable.lv_one);
            }
            break;

            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20: {
                containerView.setBackgroundResource(R.drawable.lv_two);
            }
            break;

            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30: {
                containerView.setBackgroundResource(R.drawable.lv_three);
            }
            break;

            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40: {
                containerView.setBackgroundResource(R.drawable.lv_four);
            }
            break;

            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50: {
                containerView.setBackgroundResource(R.drawable.lv_five);
            }
            break;
        }
    }

    /**
     * Uses the same bands of ten as setBgAsPerLevel but with the rlv drawables. Levels outside 1
     * to 50 also leave the background unchanged.
     */
    private static void setBgHostAsPerLevel(int level, View containerView) {
        switch (level) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10: {
                containerView.setBackgroundResource(R.drawable.rlv_one);
            }
            break;

            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20: {
                containerView.setBackgroundResource(R.drawable.rlv_two);
            }
            break;

            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30: {
                containerView.setBackgroundResource(R.drawable.rlv_three);
            }
            break;

            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40: {
                containerView.setBackgroundResource(R.drawable.rlv_four);
            }
            break;

            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50: {
                containerView.setBackgroundResource(R.drawable.rlv_five);
            }
            break;
        }
    }

    /**
     * Treats the uri argument as a package name. The lookup either finds application info, giving
     * true, or throws NameNotFoundException, giving false.
     */
    public boolean isUPIInstalled(Context context, String uri) {
        boolean app_installed;
        try {
            PackageManager packageManager = context.getPackageManager();
            packageManager.getApplicationInfo(uri, 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Hashes each signing certificate with SHA-1 and Base64-encodes the digest. With several
     * signatures only the last one's hash is kept. Any exception is swallowed and the previous
     * mHash is returned.
     */
    public String hash(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Flag 0 is the default Base64 mode, which adds a trailing newline to the encoded
                // string.
                mHash = new String(Base64.encode(md.digest(), 0));
                System.out.println("Hash key" + mHash);
            }
        } catch (Exception e) {

        }
        return mHash;
    }

    /**
     * Returns true only when a connectivity service exists and the active network is present,
     * connected and available. Having no active network gives false.
     */
    public boolean isConnectionAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            return netInfo != null
                    && netInfo.isConnected()
                    && netInfo.isConnectedOrConnecting()
                    && netInfo.isAvailable();
        }
        return false;
    }

    /**
     * Reads the versionName of this app's own package. On failure it records the exception to
     * Crashlytics and returns the cached value from the last success.
     */
    public String getCurrentVersionName(Activity context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            currentVersion = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return currentVersion;
    }

    /**
     * An empty url selects the default Firebase Database instance, otherwise the instance at that
     * url. The resulting reference to child is cached in databaseReference.
     */
    public DatabaseReference firebaseDatabaseReference(String url, String child) {
        try {
            if (!url.equals(null) && !url.equals("")) {
                databaseReference = FirebaseDatabase.getInstance(url).getReference(child);
            } else {
                databaseReference = FirebaseDatabase.getInstance().getReference(child);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return databaseReference;
    }

    /**
     * Merges the user's id, name and image under LIVE_BLOCK_TABLE/hostID/userID in the block
     * database. Nothing is written if either id is null.
     */
    public void insertMuteOrBlocked(String hostID, String userID, String user_name, String user_image) {
        Log.e("Check_ChatMute", "insertMuteOrBlocked hostID : " + hostID);
        DatabaseReference dbRef = firebaseDatabaseReference(Constant.LIVE_BLOCK_DB, Constant.LIVE_BLOCK_TABLE);
        Map<String, Object> message = new HashMap<>();
        message.put("user_id", userID);
        message.put("user_name", user_name);
        message.put("user_image", user_image);
        if (hostID != null && userID != null) {
            dbRef.child(hostID).child(userID).updateChildren(message).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Log.e("Check_ChatMute", "insertMuteOrBlocked Insert Message Successfully");
                }
            });
        }
    }

    /**
     * Deletes the LIVE_BLOCK_TABLE/hostID/userID node. The success log text still says insert. A
     * null id skips the delete.
     */
    public void removeMuteOrBlocked(String hostID, String userID) {
        Log.e("Check_ChatMute", "removeMuteOrBlocked hostID : " + hostID);
        DatabaseReference dbRef = firebaseDatabaseReference(Constant.LIVE_BLOCK_DB, Constant.LIVE_BLOCK_TABLE);
        if (hostID != null && userID != null) {
            dbRef.child(hostID).child(userID).removeValue().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Log.e("Check_ChatMute", "removeMuteOrBlocked Insert Message Successfully");
                }
            });
        }
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Builds a stable id from the two hashCodes. ANDROID_ID fills the high 64 bits and the build
     * string fills the low 64 bits, each int hash sign-extended to long. The same device gives the
     * same id until either input changes.
     */
    public static String buildDeviceUUID(Context mContext) {
        String androidId = "";
        try {
            androidId = getAndroidId(mContext);
        } catch (Exception e) {
            LogUtils.e("ContentValues", "get androidid exception ", "model =  " + android.os.Build.MODEL + " version = " + Build.VERSION.SDK_INT);
        }
        // An empty ANDROID_ID, or the one fixed value the inline note rejects, is replaced by a
        // constant. All such devices then share the same high half of the UUID.
        if (TextUtils.isEmpty(androidId) || TextUtils.equals("9774d56d682e549c", androidId)/*some buggy device may return a fixed androidid by some reasons*/) {
            LogUtils.e("ContentValues", "get androidid exception ", "androidId =  ", androidId);
            androidId = "1111222233334444";
        }
        UUID uuid = new UUID(androidId.hashCode(), getBuildInfo().hashCode());
        return uuid.toString();
    }

    /**
     * Joins many Build fields with '/' into one string. A change in any of them, such as a new
     * incremental build, changes the hash used above.
     */
    private static String getBuildInfo() {
        return new StringBuffer()
                .append(android.os.Build.MODEL)
                .append('/')
                .append(Build.BRAND)
                .append('/')
                .append(Build.BOARD)
                .append('/')
                .append(Build.PRODUCT)
                .append('/')
                .append(Build.DEVICE)
                .append('/')
                .append(Build.ID)
                .append('/')
                .append(Build.HOST)
                .append('/')
                .append(Build.MANUFACTURER)
                .append('/')
                .append(Build.DISPLAY)
                .append('/')
                .append(Build.CPU_ABI)
                .append('/')
                .append(Build.TYPE)
                .append('/')
                .append(Build.TAGS)
                .append('/')
                .append(Build.VERSION.INCREMENTAL)
                .toString();
    }

    /**
     * Divides by 1000 until the value drops below 1000 and appends the matching suffix, keeping up
     * to two decimals. For example, 1,500,000 gives 1500 and then 1.5, so the result is "1.5 M".
     * Values below 1000, including negatives, keep an empty suffix and a trailing space, like "999
     * ".
     */
    public static String formatValue(int value) {
        String[] suffix = {"", "K", "M", "B", "T", "P", "E"};
        int index = 0;
        float a = value;
        while (a / 1000 >= 1) {
            a /= 1000;
            index++;
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return String.format("%s %s", decimalFormat.format(a), suffix[index]);
    }

    //Parse Date
    public static Long pkParseDate(String date, int timerStartFrom) {
        // Parses the server string as India time, adds timerStartFrom minutes and returns epoch
        // milliseconds. For example, 10:58:00 with 5 gives the instant of 11:03:00. Any parse
        // failure returns 0.
        Locale locale = new Locale("en", "IN");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(CURRENT_SERVER_PATTERN, locale);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));

        try {
            Date d = pkIncreaseDate(simpleDateFormat.parse(date), timerStartFrom);
            simpleDateFormat.applyPattern(CURRENT_SERVER_PATTERN);

            return d.getTime();
        } catch (Exception e) {
            return 0L;
        }
    }

    //    Increase time by Minute
    public static Date pkIncreaseDate(Date date, int min) {
        // Calendar.add carries over hour and day boundaries, so adding 5 minutes to 23:58 moves to
        // 00:03 of the next day. A negative min moves back.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MINUTE, min);
        return calendar.getTime();
    }


    //    Current TIME Calculate;
    public static Long currentTimePk(String date) {
        // Returns epoch milliseconds for a server timestamp, or 0 if the string does not match the
        // pattern. The formatter uses the device default locale.
        Date d = null;
        // The server time is read as Asia/Kolkata, the zone pkParseDate reads it in.
        SimpleDateFormat df = new SimpleDateFormat(CURRENT_SERVER_PATTERN);
        df.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        //Date/time pattern of input date
        try {
            //Conversion of input String to datetime
            d = df.parse(date);
            return d.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    //Parse Date
    public static String parseDate(String date) {
        // Parses and formats in the device default time zone, so the zone cancels out and only one
        // second is added. For example, 23:59:59 comes back as 00:00:00 of the next day. Any
        // failure returns an empty string.
        Locale locale = new Locale("en", "IN");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(CURRENT_SERVER_PATTERN, locale);

        try {
            Date d = increaseDate(simpleDateFormat.parse(date));
            simpleDateFormat.applyPattern(CURRENT_SERVER_PATTERN);

            return simpleDateFormat.format(d);
        } catch (Exception e) {
            return "";
        }
    }

    //    Increase time by one second
    public static Date increaseDate(Date date) {
        // Adds exactly one second through Calendar, so minute, hour and day rollovers are handled.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.SECOND, 1);
        return calendar.getTime();
    }

    /**
     * Formats now in UTC and parses it back, which drops the milliseconds. The result is the
     * current epoch time rounded down to the whole second, for example ...123 ms becomes ...000.
     */
    public static long currentUTCms() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        String nowAsISO = formatter.format(new Date());
        Date date = null;
        try {
            date = formatter.parse(nowAsISO);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    //Insert real time PK request.
    public void insertRealtimePkReqFirebase(Context context, String pkId, String host1Id, String host2Id, String pkInvite, String pkState, Boolean isSender, Boolean pkResult, String host1Name, String host2Name, String host1Pic, String host2Pic, Object object) {
        // Writes the PK request node pkId. Before the result phase, the current user's session
        // profile is attached as host1 (sender) or host2 (receiver). In the result phase only a
        // status or result field is merged.
        DatabaseReference dbRef = commonMethods.firebaseDatabaseReference(Constant.PK_REQ, pkId);
        Map<String, Object> message = new HashMap<>();
        SessionManager sessionManager = new SessionManager(context);


        if (!pkResult) {
            // The profile comes from SessionManager, with the fixed literals "24" and "Hindi" in
            // two of its slots and the wallet turned into a string.
            PKUserDetails pkUserDetails = new PKUserDetails(
                    sessionManager.getUserId(),
                    sessionManager.getUserUid(),
                    sessionManager.getUserName(),
                    sessionManager.getUserProfilepic(),
                    "24",
                    "Hindi",
                    sessionManager.getHostLevel(),
                    sessionManager.getUserLocation(),
                    sessionManager.getCallRate(),
                    sessionManager.getUserWallet() + ""
            );
            pkUserDetails.status = LiveEndStatus.PK.name();

            if (isSender) {
                // Only a sender whose pkInvite string is exactly "true" also writes the opponent's
                // host2 fields, using the object the caller supplied as host2_user_details.
                if (pkInvite.equals("true")) {
                    message.put("host2", host2Id);
                    message.put("host2_username", host2Name);
                    message.put("host2_userpic", host2Pic);
                    message.put("host2_user_details", object);

                }
                message.put("host1", host1Id);
                message.put("host1_username", host1Name);
                message.put("host1_userpic", host1Pic);
                message.put("invite", pkInvite);
                message.put("host1_user_details", pkUserDetails);
            } else {
                message.put("host2", host2Id);
                message.put("host2_username", host2Name);
                message.put("host2_userpic", host2Pic);
                message.put("host2_user_details", pkUserDetails);

            }
            message.put("status", pkState);

        } else {
            // "completed" and the IDLE status go into status, while any other value, such as a
            // winner, goes into result.
            if (pkState.equals("completed") || pkState.equals(PkStatus.IDLE.getValue())) {
                message.put("status", pkState);
            } else {
                message.put("result", pkState);
            }
        }
        // The request is written only when pkId is not null. updateChildren merges, so host fields
        // from an earlier call are kept.
        if (pkId != null) {
            dbRef.updateChildren(message).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Log.e("Insert PK Request", "Successfully");
                }
            });
        }
    }

    //Remove real time PK request.
    public void removeRealtimePkReqFirebase(String pkId) {
        // Deletes the whole PK request node for pkId. A null pkId skips the delete.
        DatabaseReference dbRef = commonMethods.firebaseDatabaseReference(Constant.PK_REQ, pkId);
        if (pkId != null) {
            dbRef.removeValue().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Log.e("Remove PK Request", "Successfully");
                }
            });
        }
    }


    /**
     * Sets up or tears down the PK fields of the host's live-status node. With status false a PK
     * starts, with opponent data, zeroed coins and three placeholder gifted users per side. With
     * status true those fields are reset, and the null values delete their children.
     */
    public void updateRealTimeLiveDetailForPk(String host_id, String hostID, long countdownTimerForPK, boolean status, String pkCurrentId, Object object) {
        Log.e("Check_JKData", "updateRealTimeLiveDetailForPk Host Data : " + new Gson().toJson(object));
        Log.e("Check_JK", "updateRealTimeLiveDetailForPk hostid : " + host_id);
        // One zeroed model instance is placed under all six User keys, so each slot starts out
        // empty.
        PKGiftedUserModel pkGiftedUserModel = new PKGiftedUserModel(0L, "", 0);
        pkGiftedUserModelList.put("User1", pkGiftedUserModel);
        pkGiftedUserModelList.put("User2", pkGiftedUserModel);
        pkGiftedUserModelList.put("User3", pkGiftedUserModel);
        pkRemoteGiftedUserModelList.put("User1", pkGiftedUserModel);
        pkRemoteGiftedUserModelList.put("User2", pkGiftedUserModel);
        pkRemoteGiftedUserModelList.put("User3", pkGiftedUserModel);

        DatabaseReference dbRef = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        Map<String, Object> update = new HashMap<>();
        if (!status) {
            update.put("status", LiveEndStatus.PK);
            update.put("pk_end_time", countdownTimerForPK);
            update.put("pk_opponent_userid", hostID);
            update.put("pk_current_id", pkCurrentId);
            update.put("pk_opponent_user_detail", object);
            update.put("pk_myside_gift_coins", 0);
            update.put("pk_opponent_gift_coins", 0);
            update.put("pk_my_side_gifted_users", pkGiftedUserModelList);
            update.put("pk_opponent_side_gifted_users", pkRemoteGiftedUserModelList);

        } else {
            // In reset mode status returns to LIVE only when no object is passed. Otherwise the
            // current status is left untouched.
            if (object == null)
                update.put("status", LiveEndStatus.LIVE);
            update.put("pk_end_time", 0);
            update.put("pk_opponent_userid", "0");
            update.put("pk_current_id", "0");
            update.put("pk_myside_gift_coins", 0);
            update.put("pk_opponent_gift_coins", 0);
            update.put("pk_opponent_user_detail", null);
            update.put("pk_my_side_gifted_users", null);
            update.put("pk_opponent_side_gifted_users", null);
        }

        // The update is skipped for a null or empty host_id.
        if (host_id != null && !host_id.equals("")) {
            Log.e("Check_JK", "updateRealTimeLiveDetailForPk 2 hostid : " + host_id);
            dbRef.child(host_id).updateChildren(update).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Log.e("Check_JK", "updateRealTimeLiveDetailForPk Successfully");
                }
            });
        }
    }

    /**
     * Removes the whole invite room chatRoomId, with every invited user inside it.
     */
    public void endPKInvite(String firebaseUrl, String pkInviteRoomId, String chatRoomId) {
        DatabaseReference dbRef = commonMethods.firebaseDatabaseReference(firebaseUrl, pkInviteRoomId);
        dbRef.child(chatRoomId).removeValue();
    }

    /**
     * Removes only one user's invite entry inside the room, leaving other invitees in place.
     */
    public void rejectPKInvite(String firebaseUrl, String pkInviteRoomId, String chatRoomId, String userId) {
        DatabaseReference dbRef = commonMethods.firebaseDatabaseReference(firebaseUrl, pkInviteRoomId);
        dbRef.child(chatRoomId).child(userId).removeValue();
    }

    /**
     * Writes two nodes, both keyed by the invited user's id and then the inviter id: a status of
     * pk_request with the PK id in dbRef, and the inviter's name, picture, time and one-more flag
     * in dbRefInviteLog. Neither write waits for completion.
     */
    public void insertRealtimePkInvite(DatabaseReference dbRef,
                                       DatabaseReference dbRefInviteLog,
                                       PkInviteModel model,
                                       String invitelog_userid,
                                       String name,
                                       String profile,
                                       long pkTime, boolean isOneMore, String pkId) {
        Log.e("Check_JKPK", "insertRealtimePkInvite Model : " + model.getUser_id() + " UserID : " + invitelog_userid);
        Map<String, Object> message = new HashMap<>();
        message.put("status", "pk_request");
        message.put("pk_id", pkId);

        dbRef.child(model.getUser_id()).child(invitelog_userid).updateChildren(message);

        Map<String, Object> inviteLog = new HashMap<>();
        inviteLog.put("name", name);
        inviteLog.put("profile", profile);
        inviteLog.put("invitelog_userid", invitelog_userid);
        inviteLog.put("pk_id", pkId);
        inviteLog.put("pk_time", pkTime);
        inviteLog.put("pk_is_one_more", isOneMore);
        dbRefInviteLog.child(model.getUser_id()).child(invitelog_userid).updateChildren(inviteLog);
    }

    /**
     * Deletes both nodes that insertRealtimePkInvite wrote, at the same two paths.
     */
    public void removeRealtimePkInvite(DatabaseReference dbRef, DatabaseReference dbRefInviteLog, PkInviteModel model, String invitelog_userid) {
        dbRef.child(model.getUser_id()).child(invitelog_userid).removeValue();
        dbRefInviteLog.child(model.getUser_id()).child(invitelog_userid).removeValue();
    }

    public void updateRealTimePkInvite(DatabaseReference dbRef, String host_user_id, String invitelog_userid, boolean pkRequest) {
        Map<String, Object> update = new HashMap<>();
        // The path order flips with the outcome. A missed request is stored under invitelog_userid
        // then host_user_id, and an accepted one under host_user_id then invitelog_userid.
        if (pkRequest) {
            update.put("status", "pk_missed");
            dbRef.child(invitelog_userid).child(host_user_id).updateChildren(update);
        } else {
            update.put("status", "pk_accept");
            dbRef.child(host_user_id).child(invitelog_userid).updateChildren(update);
        }
    }

    /**
     * Merges only the status field of the user's live-status node in the database at url, keeping
     * its other fields.
     */
    public void updateStatusLive(String url, String user_id, String status) {
        DatabaseReference dbRef = commonMethods.firebaseDatabaseReference(url, Constant.USER_STATUS);
        Map<String, Object> update = new HashMap<>();
        update.put("status", status);
        Log.e("pkTraceLog", "updateStatusLive => " + new Gson().toJson(update));
        dbRef.child(user_id).updateChildren(update).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.e("Live End Updated", "Successfully");
            }
        });
    }

    /**
     * Like updateStatusLive, but the status is written inside the nested pk_opponent_user_detail
     * object.
     */
    public void updatePKStatusLive(String url, String user_id, String status) {
        DatabaseReference dbRef = commonMethods.firebaseDatabaseReference(url, Constant.USER_STATUS);
        Map<String, Object> update = new HashMap<>();
        update.put("status", status);
        Log.e("pkTraceLog", "updatePKStatusLive => " + new Gson().toJson(update));
        dbRef.child(user_id).child("pk_opponent_user_detail").updateChildren(update).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.e("Live End Updated", "Successfully");
            }
        });
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 10 dp at density
     * 2.75 gives 27.5 plus 0.5, which truncates to 28 px.
     */
    public static int dp2px(float dp, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Adds totalStar to one side of host_id's PK coin totals with the server's atomic increment,
     * so concurrent gifts are not lost. totalStar must parse as an int or parseInt throws.
     */
    public void updateRealtimePKGift(String hostID, String host_id, String totalStar) {
        DatabaseReference dbRef = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        Map<String, Object> update = new HashMap<>();
        // When the gifted host is the node's owner, the coins count as "my side". Otherwise they
        // count as the opponent's.
        if (host_id.equals(hostID)) {
            update.put("pk_myside_gift_coins", ServerValue.increment(Integer.parseInt(totalStar)));
            // Incrementing by 0 leaves the other total unchanged, and if the field does not exist
            // the server creates it as 0.
            update.put("pk_opponent_gift_coins", ServerValue.increment(0L));
        } else {
            update.put("pk_myside_gift_coins", ServerValue.increment(0L));
            update.put("pk_opponent_gift_coins", ServerValue.increment(Integer.parseInt(totalStar)));
        }

        dbRef.child(host_id).updateChildren(update);
    }

    /**
     * The zero increment keeps an existing viewer count, or creates it as 0, while the status is
     * set to s.
     */
    public void insertLiveFirebase(String hostID, String s) {
        DatabaseReference dbRef = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        Map<String, Object> update = new HashMap<>();
        update.put("count", ServerValue.increment(0L));
        update.put("status", s);
        dbRef.child(hostID).updateChildren(update).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.e("ContentValues", "Successfully");
            }
        });
    }

    /**
     * Ends a live session: it zeroes the count and both streaks, deletes the audience details and
     * sets status to s. With isPkStop it also clears the same PK fields as the reset branch of
     * updateRealTimeLiveDetailForPk.
     */
    public void endLive(String hostID, String s, boolean isPkStop) {
        DatabaseReference dbRef = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        Map<String, Object> update = new HashMap<>();
        update.put("count", 0);
        update.put("status", s);
        update.put("host_streak_count", 0);
        update.put("remote_streak_count", 0);
        update.put("audience_details", null);
        if (isPkStop) {
            update.put("pk_end_time", 0);
            update.put("pk_opponent_userid", "0");
            update.put("pk_current_id", "0");
            update.put("pk_myside_gift_coins", 0);
            update.put("pk_opponent_gift_coins", 0);
            update.put("pk_opponent_user_detail", null);
            update.put("pk_my_side_gifted_users", null);
            update.put("pk_opponent_side_gifted_users", null);

        }
        dbRef.child(hostID).updateChildren(update).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.e("Live End Updated", "Successfully");
            }
        });
    }

    /**
     * Deletes the host's node under "message" in a fixed chat database, which removes that room's
     * messages.
     */
    public void endLive(String hostID) {
        String url = "https://rtchat-db.example/";
        DatabaseReference dbRef = commonMethods.firebaseDatabaseReference(url, "message");
        dbRef.child(hostID).removeValue();
    }

    /**
     * Uses reflection to reach ViewPager2's inner RecyclerView and multiply its touch slop by
     * four. For example, a slop of 24 px becomes 96, so a swipe must move farther before paging
     * starts. If the private fields are not found, only a stack trace is printed.
     */
    public void reduceViewpagerSensitivity(ViewPager2 viewPager) {
        try {
            Field mRecyclerView = ViewPager2.class.getDeclaredField("mRecyclerView");
            mRecyclerView.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) mRecyclerView.get(viewPager);

            Field mTouchSlop = RecyclerView.class.getDeclaredField("mTouchSlop");
            mTouchSlop.setAccessible(true);
            int slop = (int) mTouchSlop.get(recyclerView);
            mTouchSlop.set(recyclerView, slop * 4);

        } catch (NoSuchFieldException | IllegalAccessException ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Requests RECORD_AUDIO through Dexter, with results delivered on the calling thread. A full
     * grant calls onPermissionGranted and a permanent denial calls onPermissionDenied. A plain
     * denial calls neither.
     */
    public void getPermission(Activity context, PermissionListener permissionListener) {
        String[] permissionArray = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.RECORD_AUDIO}
                : new String[]{Manifest.permission.RECORD_AUDIO};

        Dexter.withActivity(context)
                .withPermissions(permissionArray)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        try {
                            if (report.areAllPermissionsGranted()) {
                                permissionListener.onPermissionGranted();
                            }
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                permissionListener.onPermissionDenied();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system dialog without showing the app's own
                        // explanation first.
                        token.continuePermissionRequest();
                    }
                })
                .onSameThread()
                .check();
    }

    //Insert Sub Co-Host For Request
    public void insertRealTimeSubCoHostFirebase(DatabaseReference inviteRef, DatabaseReference inviteLogRef, String host_id_, String userID, String name, String profile, long pkTime) {
        // Marks the sub co-host request as "request" under inviteRef/host/user and logs the
        // requester's name, picture and time under inviteLogRef at the same path. Both writes are
        // fire-and-forget.
        Map<String, Object> message = new HashMap<>();
        message.put("status", "request");
        inviteRef.child(host_id_).child(userID).updateChildren(message);

        Map<String, Object> inviteLog = new HashMap<>();
        inviteLog.put("name", name);
        inviteLog.put("profile", profile);
        inviteLog.put("invitelog_userid", userID);
        inviteLog.put("time", pkTime);
        inviteLogRef.child(host_id_).child(userID).updateChildren(inviteLog);
    }

    /**
     * Uses setValue, not a merge, so the node's other fields are replaced and only the new status
     * remains.
     */
    public void updateRealTimeSubCoHostStatus(String host_id_, String userID, String status_) {
        DatabaseReference
                inviteRef = commonMethods.firebaseDatabaseReference(Constant.SUB_COHOST_INVITE_DB, "sub-cohost-invite-details");

        Map<String, Object> message = new HashMap<>();
        message.put("status", status_);

        inviteRef.child(host_id_).child(userID).setValue(message);
    }

    /**
     * Merges the model's id, name and image under USER_STATUS/host/moderate/user_id. Nothing is
     * written if either id is null. The log texts still use the mute-method names.
     */
    public void insertModerateUser(String hostID, RealtimeChatModel model) {
        Log.e("Check_ChatMute", "insertMuteOrBlocked hostID : " + hostID);
        DatabaseReference dbRef = firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        Map<String, Object> message = new HashMap<>();
        message.put("user_id", model.user_id);
        message.put("user_name", model.user_name);
        message.put("user_image", model.user_image);
        if (hostID != null && model.user_id != null) {
            dbRef.child(hostID).child("moderate").child(model.user_id).updateChildren(message).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Log.e("Check_ChatMute", "insertMuteOrBlocked Insert Message Successfully");
                }
            });
        }
    }

    /**
     * Deletes that user's entry from the host's moderate list when both ids are present.
     */
    public void removeModerateUser(String hostID, String userID) {
        Log.e("Check_ChatMute", "insertMuteOrBlocked hostID : " + hostID);
        DatabaseReference dbRef = firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        if (hostID != null && userID != null) {
            dbRef.child(hostID).child("moderate").child(userID).removeValue();
        }
    }

    /**
     * Returns the smaller value as a percent of the larger when both are non-zero, for example 50
     * and 200 give 25 and equal values give 100. When exactly one is 0, the other is returned only
     * if it is at least 100, so 0 and 150 give 150 while 0 and 50 give 0.
     */
    public double checkPercentage(double c, double b) {
        if (c == 0 && b == 0) {
            return 0;
        } else if (c == 0 && b != 0 && b >= 100) {
            return b;
        } else if (c != 0 && c >= 100 && b == 0) {
            return c;
        } else if (c != 0 && b != 0) {
            if (c < b) {
                percentage = (c / b) * 100;
            } else if (c > b) {
                percentage = (b / c) * 100;
            } else {
                percentage = 100;
            }
            return percentage;
        } else {
            return 0;
        }
    }

    /**
     * Picture-in-picture exists only from Android O, so older versions return at once. Otherwise
     * the live activity's static instance, if any, leaves its channel only while in PiP mode.
     */
    public static void closePipIfOpen() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        if (ZegoLiveViewPagerActivity.getInstance() != null) {
            if (ZegoLiveViewPagerActivity.getInstance().isInPictureInPictureMode()) {
                ZegoLiveViewPagerActivity.getInstance().leaveChannelPip();
            }
        }
    }


    /**
     * Returns num1's share of the total for the host and num2's share otherwise. For example, 30
     * and 70 give 30 for the host and 70 for the other side.
     */
    public double checkPer(double num1, double num2, boolean isHost) {
        double RightPercent = (num1 / (num1 + num2)) * 100;
        double LeftPercent = (num2 / (num1 + num2)) * 100;

        Log.e("Check_Percentage", "checkRightPer Right  num1 : " + num1 + " num2 : " + num2 + " Total : " + (num1 + num2));

        if (isHost) {
            percentageData = RightPercent;
        } else
            percentageData = LeftPercent;

        return percentageData;
    }

    /**
     * Pausing and clearing first makes the SVGA animation restart from the beginning rather than
     * continue where it stopped.
     */
    public void startAnimation(SVGAImageView svgaImageView) {
        svgaImageView.pauseAnimation();
        svgaImageView.clearAnimation();
        svgaImageView.startAnimation();
    }

    /**
     * Updates the win streaks on both hosts' live-status nodes after a PK. A "Draw" result zeroes
     * all four counters. Otherwise the winner's streak grows by one and is written as the winner's
     * own host streak and as the loser's remote streak.
     */
    public void updateRealtimeStreak(String resultHost, String host_userid, String host_id, long host_streak_, long remote_streak_) {
        Log.e("fireCheckStatus", "updateRealtimeOverPower userID : " + host_userid + " hostStreak : " + host_streak_ + " remoteStreak : " + remote_streak_);
        DatabaseReference dbRef = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        Map<String, Object> updateHost = new HashMap<>();
        Map<String, Object> updateRemote = new HashMap<>();
        if ("Draw".equals(resultHost)) {
            long hostStreak = 0;
            long remoteStreak = 0;
            updateHost.put("host_streak_count", hostStreak);
            updateHost.put("remote_streak_count", remoteStreak);
            updateRemote.put("host_streak_count", hostStreak);
            updateRemote.put("remote_streak_count", remoteStreak);
        } else {
            // A winner other than host_id means the host_userid host won. For example, with
            // host_streak_ of 2, host_userid gets host 3 and remote 0, and host_id gets remote 3
            // and host 0.
            if (!resultHost.equals(host_id)) {
                long hostStreak = host_streak_ + 1;
                long remoteStreak = 0;
                updateHost.put("host_streak_count", hostStreak);
                updateHost.put("remote_streak_count", remoteStreak);

                remoteStreak = hostStreak;
                hostStreak = 0;
                updateRemote.put("remote_streak_count", remoteStreak);
                updateRemote.put("host_streak_count", hostStreak);

            } else {
                // Here the winner is host_id. The host_userid node's remote streak becomes
                // remote_streak_ + 1, and the host_id node's host streak gets the same
                // value.
                long hostStreak = 0;
                long remoteStreak = remote_streak_ + 1;

                updateHost.put("host_streak_count", hostStreak);
                updateHost.put("remote_streak_count", remoteStreak);

                hostStreak = remote_streak_ + 1;
                remoteStreak = 0;
                updateRemote.put("host_streak_count", hostStreak);
                updateRemote.put("remote_streak_count", remoteStreak);
            }
        }

        // Each node is written only when its id is not empty, and the two updates run
        // independently without waiting for each other.
        if (host_userid != null && !host_userid.equals("")) {
            dbRef.child(host_userid).updateChildren(updateHost);
        }

        if (host_id != null && !host_id.equals("")) {
            dbRef.child(host_id).updateChildren(updateRemote);
        }

    }

    /**
     * Writes one gifted-users map to both hosts under mirrored keys: the giver side's node stores
     * it as my side, and the other node stores it as the opponent's side. isHost picks which node
     * is the giver side. Empty ids skip their write.
     */
    public void updateRealtimeGiftedUsers(String hostId, String remoteId, HashMap<String, Object> pkGiftedUsers, boolean isHost) {
        Log.e("Check_GiftedDataUser", "updateRealtimeGiftedUsers model : " + remoteId);
        Log.e("Check_GiftedUser1232434", "updateRealtimeGiftedUsers model : " + new Gson().toJson(pkGiftedUsers));


        DatabaseReference dbRef = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        Map<String, Object> updateHost = new HashMap<>();
        Map<String, Object> updateRemote = new HashMap<>();

        if (isHost) {
            updateHost.put("pk_my_side_gifted_users", pkGiftedUsers);
            updateRemote.put("pk_opponent_side_gifted_users", pkGiftedUsers);
        } else {
            updateRemote.put("pk_my_side_gifted_users", pkGiftedUsers);
            updateHost.put("pk_opponent_side_gifted_users", pkGiftedUsers);
        }

        if (hostId != null && !hostId.equals("")) {
            dbRef.child(hostId).updateChildren(updateHost);
        }

        if (remoteId != null && !remoteId.equals("")) {
            dbRef.child(remoteId).updateChildren(updateRemote);
        }
    }

    /**
     * Formats the instant in the device default time zone and locale, in the pattern the caller
     * supplies.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }


    /**
     * Formats the instant in India time with an English-India locale, matching the zone that
     * pkParseDate reads server times in.
     */
    public static String getDateTime(long milliSeconds, String dateFormat) {
        Locale locale = new Locale("en", "IN");
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, locale);
        formatter.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Returns true only when startDate is strictly after endDate, so equal times count as not
     * expired.
     */
    public static boolean getItemExpired(long startDate, long endDate) {
        return startDate > endDate ? true : false;
    }

}
