package com.mivario.chat;

import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The phones of the live-room tests: the host's part (granted permissions, the bound location service,
 * Dexter's permission screen) and the launcher's start, shared by the live and PK test classes.
 */
public class LivePhones {

    /** The backend stand-in, and what the user has granted on the phone. */
    public static ScreenBackend start() throws Exception {
        ScreenBackend backend = new ScreenBackend();
        StartApp.grantPermissions();
        StartApp.bindServices();
        StartApp.installProviders();
        return backend;
    }

    /** The user leaves the room with back and the exit dialog's OK, as the room's exit asks. */
    public static void leave(Activity room) {
        for (int i = 0; i < 5 && !room.isFinishing(); i++) {
            room.onBackPressed();
            ShadowLooper.idleMainLooper();
            android.app.Dialog exit = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (exit != null && exit.isShowing() && exit.findViewById(R.id.logout) != null) {
                exit.findViewById(R.id.logout).performClick();
                pass(1);
                return;
            }
        }
    }

    /** The user leaves the screens still open, and the backend stops. */
    public static void finish(ScreenBackend backend) {
        // the answers still on their way reach the screens before the user closes them
        pass(2);
        for (ActivityController<?> screen : screens.values()) {
            screen.pause().stop().destroy();
        }
        screens.clear();
        // the closed screens finish their work (some let go of their listeners a moment later)
        pass(1);
        // the phones are put away: the app's engine and the other phones leave ZEGO's rooms
        OtherPhone.putAllAway();
        im.zego.zegoexpress.entity.ZegoEngineProfile app = new im.zego.zegoexpress.entity.ZegoEngineProfile();
        app.application = RuntimeEnvironment.getApplication();
        im.zego.zegoexpress.ZegoExpressEngine.createEngine(app, null);
        im.zego.zegoexpress.ZegoExpressEngine.destroyEngine(null);
        backend.stop();
    }

    /** The launcher with the user's session saved: the screen it reaches. */
    public static MainActivity launch(String user, String password) throws Exception {
        ScreenBackend.logIn(user, password);
        return next(show(null, Robolectric.buildActivity(SplashActivity.class)), MainActivity.class);
    }

    /**
     * The next screen of this app that the activity starts, built from its intent once it has started
     * it; Dexter's permission screen, started on the way, is built too so that its answer comes.
     */
    public static <A extends Activity> A next(Activity from, Class<A> screen) throws Exception {
        Intent[] found = new Intent[1];
        ScreenBackend.await(() -> {
            // the phone's clock runs on while the user waits (a splash screen's delay, a timer)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(DexterActivity.class.getName())) {
                    Robolectric.buildActivity(DexterActivity.class, i).setup();
                } else if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return show(from, Robolectric.buildActivity(screen, found[0]));
    }

    /** The screens built so far, by activity, so that the system's part (pausing) can be done to them. */
    private static final java.util.Map<Activity, ActivityController<?>> screens = new java.util.HashMap<>();

    /** The system pauses the screen that starts another, and stops it once the new one shows. */
    private static <A extends Activity> A show(Activity from, ActivityController<A> next) {
        ActivityController<?> previous = screens.remove(from);
        if (previous != null) {
            previous.pause();
        }
        A screen = next.setup().get();
        screens.put(screen, next);
        if (previous != null) {
            previous.stop();
        }
        return screen;
    }

    /** The user leaves the app for the phone's home screen and comes back: the system stops the screen and starts it again. */
    public static void awayAndBack(Activity screen) {
        screens.get(screen).pause().stop().restart().resume();
        ShadowLooper.idleMainLooper();
    }

    /** A host, logged in, goes live from the Live tab's "Go live" button and reaches her room. */
    public static <A extends Activity> A goLive(String user, String password, Class<A> room) throws Exception {
        MainActivity main = launch(user, password);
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
        A screen = next(main, room);
        // the host looks at her room for a moment: it publishes her camera a second after it opens
        pass(2);
        return screen;
    }

    /** The user allows what the app's permission screen (Dexter's), opened from the screen, asks for. */
    public static void allow(Activity from) {
        ShadowLooper.idleMainLooper();
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(DexterActivity.class.getName())) {
                Robolectric.buildActivity(DexterActivity.class, i).setup();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The user waits on the screen for a few seconds: the phone's clock runs on, and answers come. */
    public static void pass(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A viewer, logged in, taps the live host's card in the Live tab's list and enters her room. */
    public static <A extends Activity> A watch(String user, String password, String hostName, Class<A> room) throws Exception {
        MainActivity main = launch(user, password);
        main.maleOnCamMenu(null);
        layOut(main);
        BroadcastZFragment live = find(main.getSupportFragmentManager(), BroadcastZFragment.class);
        androidx.recyclerview.widget.RecyclerView list = live.getView().findViewById(R.id.rv_broadlist);
        View[] card = new View[1];
        ScreenBackend.await(() -> {
            layOut(main);
            for (int i = 0; i < list.getChildCount(); i++) {
                android.widget.TextView name = list.getChildAt(i).findViewById(R.id.user_name);
                android.widget.TextView status = list.getChildAt(i).findViewById(R.id.is_online);
                if (name != null && hostName.contentEquals(name.getText()) && status.getText().length() > 0) {
                    card[0] = list.getChildAt(i).findViewById(R.id.user_image);
                }
            }
            return card[0] != null;
        });
        card[0].performClick();
        A screen = next(main, room);
        layOut(screen);
        pass(2);
        return screen;
    }

    /** Lays the window out as a 1080x1920 screen does, so that pagers and lists make their pages and rows. */
    public static void layOut(Activity activity) {
        layOut(activity.getWindow().getDecorView());
    }

    public static void layOut(View root) {
        Tap.layout(root);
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

    /** The live room's chat (the realtime chat database) as "type user_name: message" lines, in order. */
    public static java.util.List<String> chat(String hostId) {
        java.util.List<String> lines = new java.util.ArrayList<>();
        try {
            for (DataSnapshot m : read("https://rtchat-db.example/", "message/" + hostId).getChildren()) {
                lines.add(m.child("type").getValue() + " " + m.child("user_name").getValue() + ": " + m.child("message").getValue());
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return lines;
    }

    /** The coins in the wallet of the user whose session the app holds, as the backend counts them. */
    public static int coins() throws Exception {
        return com.mivario.chat.retrofit.ApiClient.getClient().create(com.mivario.chat.retrofit.ApiInterface.class)
                .getWalletPurchasePoints(com.mivario.chat.utils.Constant.BEARER
                        + new SessionManager(RuntimeEnvironment.getApplication()).getUserToken())
                .execute().body().getResult().getPurchasePoints();
    }

    /** Opens the gift sheet that the tapped view shows, picks its first gift and sends it. */
    public static void sendFirstGift(androidx.fragment.app.FragmentActivity room, View giftButton) throws Exception {
        giftButton.performClick();
        androidx.fragment.app.Fragment[] sheet = new androidx.fragment.app.Fragment[1];
        ScreenBackend.await(() -> (sheet[0] = room.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet")) != null
                && sheet[0].getView() != null);
        View root = sheet[0].requireView();
        androidx.recyclerview.widget.RecyclerView grid = (androidx.recyclerview.widget.RecyclerView)
                ((androidx.viewpager.widget.ViewPager) root.findViewById(R.id.pager)).getChildAt(0);
        layOut(room);
        ScreenBackend.await(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        root.findViewById(R.id.sendTv).performClick();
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
