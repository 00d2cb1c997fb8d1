package com.mivario.chat;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.karumi.dexter.DexterActivity;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.SplashActivity;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.fragment.BroadcastZFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The phones of the live-room tests: the host's part (granted permissions, the bound location service,
 * Dexter's permission screen) and the launcher's start, shared by the live and PK test classes.
 */
public class LivePhones {

    /** The backend stand-in, and what the user has granted on the phone. */
    public static ScreenBackend start() throws Exception {
        ScreenBackend backend = new ScreenBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StartApp.bindServices();
        try {
            com.squareup.picasso.Picasso.setSingletonInstance(
                    new com.squareup.picasso.Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
        }
        return backend;
    }

    /** The launcher with the user's session saved: the screen it reaches. */
    public static Activity launch(String user, String password) throws Exception {
        ScreenBackend.logIn(user, password);
        return StartApp.follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /**
     * The next screen of this app that the activity starts, built from its intent once it has started
     * it; Dexter's permission screen, started on the way, is built too so that its answer comes.
     */
    public static <A extends Activity> A next(Activity from, Class<A> screen) throws Exception {
        Intent[] found = new Intent[1];
        ScreenBackend.await(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(DexterActivity.class.getName())) {
                    Robolectric.buildActivity(DexterActivity.class, i).setup();
                } else if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(screen, found[0]).setup().get();
    }

    /** A host, logged in, goes live from the Live tab's "Go live" button and reaches her room. */
    public static <A extends Activity> A goLive(String user, String password, Class<A> room) throws Exception {
        MainActivity main = (MainActivity) launch(user, password);
        // the home screen's answers have come: the host's verification among them
        ScreenBackend.await(() -> new SessionManager(main).getVideoVerifyStatus());
        main.maleOnCamMenu(null);
        layOut(main);
        BroadcastZFragment live = find(main.getSupportFragmentManager(), BroadcastZFragment.class);
        View start = live.getView().findViewById(R.id.btn_startBroad);
        // the button opens the profile editor until the profile's answer shows a photo
        java.lang.reflect.Field photo = BroadcastZFragment.class.getDeclaredField("isPicAvail");
        photo.setAccessible(true);
        ScreenBackend.await(() -> {
            try {
                return photo.getBoolean(live);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        start.performClick();
        return next(main, room);
    }

    /** Lays the window out as a 1080x1920 screen does, so that pagers and lists make their pages and rows. */
    public static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    public static <F extends Fragment> F find(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            F inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The value that the Firebase Database stand-in holds at the path, null for none. */
    public static Object value(String url, String path) {
        try {
            return read(url, path).getValue();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** What the Firebase Database stand-in holds at the path of the database at the URL. */
    public static DataSnapshot read(String url, String path) throws Exception {
        DataSnapshot[] value = new DataSnapshot[1];
        FirebaseDatabase.getInstance(url).getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        ScreenBackend.await(() -> value[0] != null);
        return value[0];
    }
}
