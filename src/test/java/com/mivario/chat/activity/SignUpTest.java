package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;

/** Sign-up from the login page through the code check to the new account's profile. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Intent started(Class<? extends Activity> screen) throws InterruptedException {
        ScreenBackend.await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The code the stand-in sent by SMS (it keeps the codes it sent, by session). */
    private String sentCode(String session) throws Exception {
        Field otps = backend.server.backend().getClass().getDeclaredField("otps");
        otps.setAccessible(true);
        Object otp = ((Map<?, ?>) otps.get(backend.server.backend())).get(session);
        Field code = otp.getClass().getDeclaredField("code");
        code.setAccessible(true);
        return (String) code.get(otp);
    }

    /** The sign-up form, then the code that the number received, up to the profile screen. */
    private BasicInformation signUp(String name, String mobile, String password) throws Exception {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        signUp.binding.etName.setText(name);
        signUp.binding.etMobile.setText(mobile);
        signUp.binding.password.setText(password);
        signUp.binding.policyCheckbox.setChecked(true);
        signUp.binding.btnSignUp.performClick();
        OTPVerify otp = Robolectric.buildActivity(OTPVerify.class, started(OTPVerify.class)).setup().get();
        ScreenBackend.await(() -> !otp.sessionUuid.isEmpty());
        otp.binding.otp.setText(sentCode(otp.sessionUuid));
        otp.binding.verify.performClick();
        return Robolectric.buildActivity(BasicInformation.class, started(BasicInformation.class)).setup().get();
    }

    private static void pickBirthday(BasicInformation profile) {
        profile.binding.age.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1999, 4, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The gender row: the id-less row that opens the gender picker. */
    private static void pickGender(BasicInformation profile, String gender) {
        ViewGroup root = (ViewGroup) profile.binding.getRoot();
        for (int i = 0; i < root.getChildCount(); i++) {
            View row = root.getChildAt(i);
            if (row.getId() == View.NO_ID && row.hasOnClickListeners()) row.performClick();
        }
        Dialog picker = ShadowDialog.getLatestDialog();
        View window = picker.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        window.layout(0, 0, 1080, window.getMeasuredHeight());
        RecyclerView list = picker.findViewById(R.id.city_recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (((TextView) item.findViewById(R.id.gender)).getText().toString().equals(gender)) {
                item.findViewById(R.id.gender_tag).performClick();
            }
        }
        picker.findViewById(R.id.select).performClick();
    }

    private static LoginResponse logInAs(String mobile, String password) throws Exception {
        return ApiClient.getClient().create(ApiInterface.class).login("", mobile, password, "", "dev-2", "").execute().body();
    }

    @Test
    public void theNameAndPasswordTypedAtSignUpMakeTheAccount() throws Exception {
        BasicInformation profile = signUp("Kiran", "9876500001", "kiran123");
        assertEquals("Kiran", profile.binding.name.getText().toString());
        pickBirthday(profile);
        pickGender(profile, "male");
        profile.binding.next.performClick();
        started(MainActivity.class);

        LoginResponse login = logInAs("9876500001", "kiran123");
        assertEquals(true, login.isSuccess());
        assertEquals("Kiran", login.getResult().getName());
    }

    @Test
    public void theGenderPickedIsTheAccountsGender() throws Exception {
        BasicInformation profile = signUp("Priya", "9876500002", "priya123");
        pickBirthday(profile);
        pickGender(profile, "female");
        assertEquals("female", profile.binding.genderView.getText().toString());
        profile.binding.next.performClick();
        started(MainActivity.class);

        assertEquals("female", new SessionManager(profile).getGender());
        assertEquals("female", logInAs("9876500002", "priya123").getResult().getGender());
    }
}
