package com.mivario.chat.activity.party;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.karumi.dexter.DexterActivity;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.SplashActivity;
import com.mivario.chat.Tap;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.utils.Constant;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The phone's part in the party tests: the permissions its user grants, the bound location service,
 * Dexter's permission screen, the screens the app starts, a laid-out window, and a look into the
 * backend stand-in's store.
 */
final class PartyPhone {

    /** The screens built, to be closed after each test as a user leaves the app. */
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    private PartyPhone() {
    }

    static <T extends Activity> T build(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        screens.add(screen);
        return screen.setup().get();
    }

    /** The system rebuilds the screen, as when the phone turns: the new screen takes its place. */
    static Activity turn(Activity screen) {
        for (ActivityController<? extends Activity> built : screens) {
            if (built.get() == screen) {
                return built.recreate().get();
            }
        }
        throw new AssertionError("the screen was not built here");
    }

    /** Android's part after a screen finishes: it goes through pause, stop and destroy. */
    static void destroyFinished() throws InterruptedException {
        for (ActivityController<? extends Activity> screen : screens) {
            if (screen.get().isFinishing() && !screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        idle();
    }

    /** Closes every screen built, the last first (their receivers and listeners go with them). */
    static void closeAll() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                // the user leaves the screen: it finishes (its background work stops), then goes
                screens.get(i).get().finish();
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished and destroyed
            }
        }
        screens.clear();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs the user in and runs the app from its launcher to the home screen. */
    static Activity home(String user, String password) throws Exception {
        ScreenBackend.logIn(user, password);
        return follow(build(SplashActivity.class, null));
    }

    /** Another user's phone at the API level: its session token. */
    static String token(String user, String password) throws Exception {
        LoginResponse login = ApiClient.getClient().create(ApiInterface.class)
                .login("", user, password, "", "dev-2", "").execute().body();
        return Constant.BEARER + login.getResult().getToken();
    }

    static ApiInterface api() {
        return ApiClient.getClient().create(ApiInterface.class);
    }

    /** Runs the looper a while, then builds the app's screens that were started, Dexter's included. */
    static Activity follow(Activity screen) throws Exception {
        for (int round = 0; round < 4; round++) {
            idle();
            Intent next = null;
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() == null) {
                    continue;
                }
                if (i.getComponent().getClassName().equals(DexterActivity.class.getName())) {
                    Robolectric.buildActivity(DexterActivity.class, i).setup();
                } else if (i.getComponent().getClassName().startsWith("com.mivario.chat.")) {
                    next = i;
                }
            }
            if (next == null) {
                break;
            }
            screen = build(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
        layout(screen);
        return screen;
    }

    /** Runs the looper, answering Dexter's permission screen if the app opened it. */
    static void permissions() throws Exception {
        idle();
        java.util.List<Intent> others = new ArrayList<>();
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(DexterActivity.class.getName())) {
                Robolectric.buildActivity(DexterActivity.class, i).setup();
            }
        }
        idle();
    }

    /** The next screen of this app that was started, without building it. */
    static Intent started() throws Exception {
        idle();
        Intent next = null;
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().startsWith("com.mivario.chat.")) {
                next = i;
            }
        }
        return next;
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(30);
        }
    }

    static void layout(Activity screen) {
        Tap.layout(screen.getWindow().getDecorView());
    }

    /** The view of that id in the newest dialog or sheet on screen that has one. */
    static View inDialog(int id) {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View view = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no dialog on screen shows " + app().getResources().getResourceEntryName(id));
    }

    static void layoutView(View root) {
        Tap.layout(root);
    }

    /** The row of the list that shows the text, or null. */
    static View row(View list, String text) {
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), text)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** The words a user reads in the view, laid out on the phone's screen: its shown texts that hold any. */
    static List<String> words(View view) {
        Tap.layout(view);
        List<String> words = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            words.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                words.addAll(words(((ViewGroup) view).getChildAt(i)));
            }
        }
        return words;
    }

    static boolean shows(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView
                && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A collection of the backend stand-in's store (parties, users, ...), read as it stands. */
    @SuppressWarnings("unchecked")
    static <T> T store(ScreenBackend backend, String name) {
        return (T) value(backend.server.backend(), name);
    }

    static Object value(Object record, String name) {
        try {
            Field field = record.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(record);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The rooms that are open in the stand-in's store. */
    static Map<Integer, Object> parties(ScreenBackend backend) {
        Map<Integer, Object> open = new java.util.LinkedHashMap<>();
        for (Map.Entry<Integer, Object> e : PartyPhone.<Map<Integer, Object>>store(backend, "parties").entrySet()) {
            if (!(Boolean) value(e.getValue(), "deleted")) {
                open.put(e.getKey(), e.getValue());
            }
        }
        return open;
    }
}
