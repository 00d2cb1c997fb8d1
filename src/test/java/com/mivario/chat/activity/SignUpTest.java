/*
 * Runs the sign-up flows end to end against a local backend, started afresh for each test. A
 * screen is filled in and tapped, started waits for the intent it fires, and the test builds the
 * next screen from that intent, chaining sign-up or login, the code screen and the profile screen
 * up to the main screen. verify types in the code the backend recorded for the screen's session,
 * and completeProfile picks a birthday and gender. Each test then checks the outcome in the saved
 * session, in a fresh API login or directly in the backend's store.
 */
package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivario.backend.StoreView;
import com.mivario.chat.R;
import com.mivario.chat.Tap;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.utils.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


/** Sign-up from the login page, by the form or by the phone's code, through the code check and the new account's profile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class SignUpTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        // A new backend server for each test; its stop in tearDown also resets the app's static
        // state.
        backend = new ScreenBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Polls until some activity start is recorded, then pops it and asserts it is for the expected
     * screen; peeking in the wait keeps the intent queued for the pop.
     */
    private static Intent started(Class<? extends Activity> screen) throws InterruptedException {
        ScreenBackend.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The code that the number received, typed on the code screen, up to the profile screen. */
    private BasicInformation verify(Intent code) throws Exception {
        // Built from the intent the previous screen started, as the app itself would start it.
        OTPVerify otp = Robolectric.buildActivity(OTPVerify.class, code).setup().get();
        // The code request is answered asynchronously: sessionUuid stays empty until then, and the
        // sent code can only be looked up by that session.
        ScreenBackend.await(() -> !otp.sessionUuid.isEmpty());
        otp.binding.otp.setText(StoreView.sentCode(backend.server, otp.sessionUuid));
        Tap.tap(otp.binding.verify);
        // A correct code makes the code screen start the profile screen, which is then built from
        // that intent.
        return Robolectric.buildActivity(BasicInformation.class, started(BasicInformation.class)).setup().get();
    }

    /** The birthday from the date picker, the gender from the gender picker, then Next. */
    private static void completeProfile(BasicInformation profile, String gender) throws Exception {
        Tap.tap(profile.binding.age);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 4 means May.
        picker.updateDate(1999, 4, 9);
        Tap.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The gender row is tapped through the text view's parent.
        Tap.tap((View) profile.binding.genderView.getParent());
        Dialog genders = ShadowDialog.getLatestDialog();
        RecyclerView list = genders.findViewById(R.id.city_recycler);
        // Lays the list out so its rows exist as children before they are searched.
        Tap.layout(list);
        // Taps the tag of every row whose label equals the wanted gender; if none matches, nothing
        // is picked and the assertion below fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.gender)).getText().toString().equals(gender)) {
                Tap.tap(list.getChildAt(i).findViewById(R.id.gender_tag));
            }
        }
        Tap.tap(genders.findViewById(R.id.select));
        assertEquals(gender, profile.binding.genderView.getText().toString());
        // Next must lead to the main screen, which started asserts.
        Tap.tap(profile.binding.next);
        started(MainActivity.class);
    }

    private static LoginResponse logInAs(String mobile, String password) throws Exception {
        // A direct API login with the new account's number and password; the response shows what
        // the backend stored for it.
        return ApiClient.getClient().create(ApiInterface.class).login("", mobile, password, "", "dev-2", "").execute().body();
    }

    @Test
    public void aNewUserSignsUpByTheFormAndTheGenderPicker() throws Exception {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        signUp.binding.etName.setText("Kiran");
        signUp.binding.etMobile.setText("9876500001");
        signUp.binding.password.setText("kiran123");
        Tap.tap(signUp.binding.policyCheckbox);
        Tap.tap(signUp.binding.btnSignUp);
        BasicInformation profile = verify(started(OTPVerify.class));
        // The name typed on the sign-up form must reach the profile screen.
        assertEquals("Kiran", profile.binding.name.getText().toString());
        completeProfile(profile, "female");

        // The gender is checked both in the saved session and in what a fresh login returns.
        assertEquals("female", new SessionManager(profile).getGender());
        LoginResponse login = logInAs("9876500001", "kiran123");
        assertEquals(true, login.isSuccess());
        assertEquals("Kiran", login.getResult().getName());
        assertEquals("female", login.getResult().getGender());
    }

    @Test
    public void aNewUserSignsUpByTheCodeSentToHisPhone() throws Exception {
        // the login page's phone mode, as the social login's phone row opens it
        Intent phoneLogin = new Intent(RuntimeEnvironment.getApplication(), Login.class)
                .putExtra("phone", "loginbynumber").putExtra("countryCode", "+91");
        Login login = Robolectric.buildActivity(Login.class, phoneLogin).setup().get();
        ((TextView) login.findViewById(R.id.username)).setText("9876500002");
        Tap.tap(login.findViewById(R.id.tvGoToOtp));
        BasicInformation profile = verify(started(OTPVerify.class));
        // The phone flow asks for no name before the code, so it is typed on the profile screen.
        profile.binding.name.setText("Priya");
        completeProfile(profile, "female");

        // Read straight from the backend's store by phone number, not through the app.
        assertEquals("Priya", StoreView.user(backend.server, "9876500002").get("name").getAsString());
        assertEquals("female", StoreView.user(backend.server, "9876500002").get("gender").getAsString());
    }
}
