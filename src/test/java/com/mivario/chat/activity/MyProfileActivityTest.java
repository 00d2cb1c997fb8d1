package com.mivario.chat.activity;

import static org.junit.Assert.assertFalse;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.widget.ImageView;

import com.mivario.chat.R;
import com.mivario.chat.StartApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MyProfileActivityTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
        StartApp.installProviders();
        ScreenBackend.logIn("9000000004", "ravi123");
        // what the phone has: a device id, and the location that its user allowed
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev-1");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void editProfileShowsTheUsersPicture() throws Exception {
        // as the account page's edit-profile link builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyProfileActivity.class)
                .putExtra("isComeFromMyAccount", true);
        MyProfileActivity activity = Robolectric.buildActivity(MyProfileActivity.class, intent).setup().get();
        ImageView avatar = activity.findViewById(R.id.ivAvatar);
        // the user's picture in the place of the layout's drawn placeholder; Picasso hands its
        // pictures over in batches, a moment apart: let the clock run
        ScreenBackend.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return avatar.getDrawable() instanceof BitmapDrawable;
        });
        assertFalse(activity.isFinishing());
    }
}
