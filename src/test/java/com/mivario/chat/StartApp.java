package com.mivario.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivario.backend.BackendServer;
import com.mivario.chat.activity.SplashActivity;
import com.mivario.chat.servicessupport.LocationUpdatesService;
import com.mivario.chat.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command's host (see README): starts the backend stand-in, runs the app from its launcher in
 * Robolectric, follows the screens that it starts, and prints the screen it reaches (the activity, its
 * visible texts) and writes a screenshot of it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Tap.PHONE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer().start(Integer.getInteger("mivario.backend.port", 0));
        Constant.BASE_URL = "http://127.0.0.1:" + backend.port() + "/";
        try {
            installProviders();
            bindServices();
            grantPermissions();
            Activity screen = follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
            String login = System.getProperty("start.login", "");
            if (login.equals("guest")) {
                Tap.tap(screen.findViewById(R.id.guest_login));
                screen = follow(screen);
            } else if (login.equals("phone")) {
                screen.findViewById(R.id.phone).performClick();
                screen = follow(screen);
                ((TextView) screen.findViewById(R.id.username)).setText(System.getProperty("start.phone", "9000000004"));
                ((TextView) screen.findViewById(R.id.password)).setText(System.getProperty("start.password", "ravi123"));
                screen.findViewById(R.id.login_btn).performClick();
                screen = follow(screen);
            }
            System.out.println("screen: " + screen.getClass().getName());
            View root = screen.getWindow().getDecorView();
            printTexts(root);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    /** Android's part at a process start: the providers that the manifest declares are created. */
    public static void installProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** Android's part in binding a service: the app's bound service is created and answers with its binder. */
    static void bindServices() {
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), LocationUpdatesService.class),
                Robolectric.setupService(LocationUpdatesService.class).onBind(null));
    }

    /** Follows the screens that the activity starts, one after the other, to the last. */
    static Activity follow(Activity screen) throws Exception {
        idle();
        Intent next;
        while ((next = nextScreen(screen)) != null) {
            System.out.println("started: " + next.getComponent().getShortClassName());
            screen = open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).get();
            idle();
        }
        return screen;
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** The system's part: the screen is built from the intent that started it, and shown; closeScreens() ends it. */
    public static <A extends Activity> ActivityController<A> open(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller;
    }

    /**
     * The system's part when the user is done: the screens opened are paused, stopped and destroyed, so
     * that none stays registered for what the next test sends (the local broadcasts, the event bus).
     */
    public static void closeScreens() {
        for (ActivityController<?> screen : opened) {
            try {
                if (!screen.get().isDestroyed()) {
                    screen.pause().stop().destroy();
                }
            } catch (RuntimeException endedWithAnEarlierTest) {
            }
        }
        opened.clear();
    }

    /**
     * The user's part: the permissions that the app's manifest asks for are granted, as a user allows them
     * when the system asks. Dexter then answers at once; a permission left to ask for would start its
     * permission screen, whose request nothing here answers, and keep every later request waiting.
     */
    static void grantPermissions() throws Exception {
        String name = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication()
                .getPackageManager().getPackageInfo(name, PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** The last screen of this app that the activity started, if any. */
    private static Intent nextScreen(Activity activity) {
        Intent next = null;
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().startsWith("com.mivario.chat.")) {
                next = i;
            }
        }
        return next;
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
