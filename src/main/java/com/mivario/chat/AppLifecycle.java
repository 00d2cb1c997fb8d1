/*
 * Counts started minus stopped activities to tell whether any screen of the app is visible, and
 * opens a single disk cache for video playback once per process. onCreate registers this object
 * for its own activity callbacks, starts Firebase and ML Kit, then builds the cache. After that
 * only the start and stop callbacks change the counter and the static flags.
 */
package com.mivario.chat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import com.google.firebase.FirebaseApp;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.io.File;

/**
 * The application: keeps the state that screens and the push service read (which chat screens are in
 * front, whether the app went to the background) and the cache of the moments video player.
 */
public class AppLifecycle extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * 100 × 1024 × 1024 = 104,857,600 bytes; once the cache grows past this, the least recently
     * used cached video data is evicted.
     */
    private static final long VIDEO_CACHE_BYTES = 100L * 1024 * 1024;

    public static boolean isChatActivityInFront = false;
    public static boolean isChatListingInFront = false;
    public static boolean wasInBackground = false;
    public static SimpleCache simpleCache;

    /**
     * Counts visible activities. When the app moves from one screen to another, the next
     * activity's onStarted runs before the previous one's onStopped, so the count stays above
     * zero. Only leaving the app brings it to zero.
     */
    private int startedActivities = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        // what the Firebase and ML Kit libraries' start-up providers do
        FirebaseApp.initializeApp(this);
        MlKitContext.initializeIfNeeded(this);
        // The static check keeps one SimpleCache per process, since Media3 allows only one
        // SimpleCache instance per cache folder.
        if (simpleCache == null) {
            simpleCache = new SimpleCache(new File(getCacheDir(), "media"),
                    new LeastRecentlyUsedCacheEvictor(VIDEO_CACHE_BYTES), new StandaloneDatabaseProvider(this));
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedActivities++;
        wasInBackground = false;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivities--;
        if (startedActivities == 0) {
            wasInBackground = true;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
