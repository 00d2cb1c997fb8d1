package com.mivario.chat;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mivario.backend.BackendServer;
import com.mivario.backend.StoreView;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.ViewProfile;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

/**
 * A user's phone for the tests of the wallet, moments, profile and chat jobs: the user logged in and
 * the main screen up, the screens it starts opened from their intents, lists laid out to be tapped.
 */
final class Phone {

    private Phone() {
    }

    /** Logs the seeded user in and opens the main screen, as the launcher does after a login. */
    static MainActivity main(String user, String password) throws Exception {
        StartApp.installProviders();
        // what the phone has: a device id, and the location that its user allowed
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev-1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ScreenBackend.logIn(user, password);
        StartApp.bindServices();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Opens the last screen of this app that the activity started, once it has started one. */
    static Activity next(Activity activity) throws InterruptedException {
        Intent[] found = new Intent[1];
        ScreenBackend.await(() -> {
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().startsWith("com.mivario.chat.")) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        Intent next = found[0];
        try {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), parcelled(next)).setup();
            screens.put(screen.get(), screen);
            // the screen's first frame is drawn before any answer comes
            layout(screen.get());
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static final Map<Activity, ActivityController<? extends Activity>> screens = new HashMap<>();

    /** The system's part once the user has left a screen that finished: it is paused, stopped and destroyed. */
    static void closed(Activity screen) {
        if (!screen.isFinishing()) {
            throw new AssertionError("the screen is still open");
        }
        screens.remove(screen).pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    /** The intent as another screen gets it on a phone: written to a parcel and read back. */
    static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Hands the answer of the finished screen back to the screen that started it, as a phone does. */
    static void answer(Activity starter, Intent started, Activity finished) {
        shadowOf(starter).receiveResult(started, shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent() == null ? null : parcelled(shadowOf(finished).getResultIntent()));
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the list on the screen to show its rows, laying the screen out as they come. */
    static void rows(Activity activity, RecyclerView list, int count) throws InterruptedException {
        ScreenBackend.await(() -> {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            layout(activity);
            return list.getChildCount() >= count;
        });
    }

    /** Lays the screen out on a 1080x1920 display, so that its lists make their rows. */
    static void layout(Activity activity) {
        Tap.layout(activity.getWindow().getDecorView());
    }

    /** The user's profile, opened as the Discover card opens it, with her name in. */
    static ViewProfile profile(BackendServer server, String user) throws Exception {
        JsonObject shown = StoreView.user(server, user);
        Bundle ids = new Bundle();
        ids.putSerializable("id", shown.get("id").getAsInt());
        ids.putSerializable("profileId", shown.get("profileId").getAsInt());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewProfile.class).putExtras(ids);
        ViewProfile profile = Robolectric.buildActivity(ViewProfile.class, parcelled(intent)).setup().get();
        TextView name = profile.findViewById(R.id.user_name);
        ScreenBackend.await(() -> name.getText().toString().equals(shown.get("name").getAsString()));
        return profile;
    }
}
