package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.mivario.chat.response.LoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.Period;

/** Another user's profile shows her age, computed from the date of birth the backend sends. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAgeTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
        // the permissions the profile screen asks for, granted by the user
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aHostsProfileShowsHerAge() throws Exception {
        LoginResponse lina = ScreenBackend.logIn("lina", "lina123");
        ScreenBackend.logIn("ravi", "ravi123");
        // as the home lists open a profile: the host's id and profile id
        Bundle extras = new Bundle();
        extras.putSerializable("id", (long) lina.getResult().getId());
        extras.putSerializable("profileId", Long.parseLong(lina.getResult().getProfile_id()));
        ViewProfile profile = Robolectric.buildActivity(ViewProfile.class,
                new Intent(RuntimeEnvironment.getApplication(), ViewProfile.class).putExtras(extras)).setup().get();
        ScreenBackend.await(() -> profile.binding.tvAge.getText().length() > 0);

        // Lina was born on 22 January 2000
        String age = String.valueOf(Period.between(LocalDate.of(2000, 1, 22), LocalDate.now()).getYears());
        assertEquals(age, profile.binding.tvAge.getText().toString());
    }
}
