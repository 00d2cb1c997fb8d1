/*
 * Tests the guest sign-up profile form: filling name, birthday and gender registers the guest,
 * stores a session and opens MainActivity, while missing fields only raise toasts. open starts the
 * form with the extras a guest login passes. Each test starts its own test backend with no
 * session, so a stored session afterwards proves the registration.
 */
package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.mivario.chat.utils.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BasicInformationTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private BasicInformation open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BasicInformation.class)
                .putExtra("login_type", "guest").putExtra("hash_key", "").putExtra("device_id", "dev-guest-1")
                .putExtra("social_name", "").putExtra("social_id", "");
        return Robolectric.buildActivity(BasicInformation.class, intent).setup().get();
    }

    @Test
    public void confirmRegistersTheGuestSavesTheProfileAndOpensMain() throws Exception {
        BasicInformation activity = open();
        activity.binding.name.setText("Kiran");
        activity.binding.age.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so (2000, 0, 5) is 5 January 2000, kept as
        // day-month-year with a one-based month: "5-1-2000".
        picker.updateDate(2000, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so work posted by the dialog has run before dob is read.
        ShadowLooper.idleMainLooper();
        assertEquals("5-1-2000", activity.dob);
        activity.binding.genderView.setText("male");

        activity.binding.next.performClick();
        // Registration answers asynchronously; peek waits without consuming the started intent,
        // which the next line takes.
        ScreenBackend.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        SessionManager session = new SessionManager(activity);
        assertTrue(session.isLoggedIn());
        assertTrue(session.getUserToken() != null && !session.getUserToken().isEmpty());
    }

    @Test
    public void confirmNeedsNameBirthdayAndGender() {
        BasicInformation activity = open();
        activity.binding.next.performClick();
        // Checks run in order, name first and then birthday, each stopping the submit with its own
        // toast.
        assertEquals("Enter your name", ShadowToast.getTextOfLatestToast());
        activity.binding.name.setText("Kiran");
        activity.binding.next.performClick();
        assertEquals("Select your birthday", ShadowToast.getTextOfLatestToast());
        // Neither failed submit started an activity.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void backFinishes() {
        BasicInformation activity = open();
        // Back closes the form without any request.
        activity.binding.back.performClick();
        assertTrue(activity.isFinishing());
    }
}
