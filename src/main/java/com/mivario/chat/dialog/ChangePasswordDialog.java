/*
 * Builds and shows a password-change dialog as soon as it is constructed, with two masked fields
 * stacked vertically and Confirm and Cancel buttons. Confirm runs validate on both texts. The
 * first problem found is toasted and nothing is sent; otherwise the text goes to
 * ApiManager.changePasswordNew with this object as the callback. The dialog closes itself only
 * when a CHANGE_PASSWORD answer carries a non-empty result.
 */
package com.mivario.chat.dialog;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.mivario.chat.response.ReportResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;

/**
 * Change the login password: a new password (at least 6 characters) typed twice; it is sent
 * when both match. It shows itself from the constructor.
 */
public class ChangePasswordDialog implements ApiResponseInterface {

    public static final int MIN_LENGTH = 6;

    private final Context context;
    private final AlertDialog dialog;
    private final EditText etPassword;
    private final EditText etConfirmPassword;

    public ChangePasswordDialog(Context context) {
        this.context = context;
        etPassword = passwordField(context, "New password");
        etConfirmPassword = passwordField(context, "Confirm new password");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(etPassword);
        layout.addView(etConfirmPassword);
        dialog = new AlertDialog.Builder(context)
                .setTitle("Change Password")
                .setView(layout)
                .setPositiveButton("Confirm", null)
                .setNegativeButton("Cancel", (d, w) -> d.dismiss())
                .create();
        // The Confirm listener is put on the button view only after the dialog is shown. A
        // listener given to the builder would let AlertDialog dismiss the dialog after every
        // click; this way a validation error leaves it open with the typed text.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> submit()));
        dialog.show();
    }

    private static EditText passwordField(Context context, String hint) {
        EditText field = new EditText(context);
        field.setHint(hint);
        // The text class with the password variation masks the characters as they are typed.
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        return field;
    }

    private void submit() {
        String error = validate(etPassword.getText().toString(), etConfirmPassword.getText().toString());
        if (error != null) {
            Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            return;
        }
        // By this point validate has proved both fields equal, so sending the confirmation text is
        // the same as sending the new password.
        new ApiManager(context, this).changePasswordNew(etConfirmPassword.getText().toString());
    }

    /** The first problem with the two fields, or null when they may be sent. */
    static String validate(String password, String confirm) {
        // Checks run in a fixed order and stop at the first failure. With "abc" in both fields,
        // the password's length check answers before the fields are compared. With "abcdef"
        // against "abcdeg", every length check passes and only the equality test fails.
        if (password.isEmpty()) return "Please enter new password";
        if (password.length() < MIN_LENGTH) return "Please enter minimum 6 digits";
        if (confirm.isEmpty()) return "Please enter confirm new password";
        if (confirm.length() < MIN_LENGTH) return "Please enter minimum 6 digits";
        if (!password.equals(confirm)) return "Password and confirm password must be same";
        return null;
    }

    @Override
    public void isError(String errorCode) {
        Toast.makeText(context, errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        if (ServiceCode == Constant.CHANGE_PASSWORD) {
            ReportResponse reportResponse = (ReportResponse) response;
            // A null or empty result keeps the dialog open and shows no message.
            if (reportResponse.getResult() != null && !reportResponse.getResult().isEmpty()) {
                Toast.makeText(context, "Password Changed Successfully", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        }
    }
}
