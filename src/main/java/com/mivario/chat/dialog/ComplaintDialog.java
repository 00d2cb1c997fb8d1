/*
 * Shows a dialog with a multi-line text box as soon as it is constructed. Submit trims the text
 * and refuses an empty one with a toast. Otherwise it sends the text through
 * ApiManager.sendMessageToAdmin together with the stored profile picture. Only a CUSTOMER_SUPPORT
 * success closes the dialog.
 */
package com.mivario.chat.dialog;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;

/**
 * A complaint to the support team: the typed text goes to the admin (customer support) chat.
 */
public class ComplaintDialog implements ApiResponseInterface {

    private final Context context;
    private final AlertDialog dialog;
    private final EditText etComplaint;

    public ComplaintDialog(Context context) {
        this.context = context;
        etComplaint = new EditText(context);
        etComplaint.setHint("Describe your problem");
        etComplaint.setMinLines(3);
        dialog = new AlertDialog.Builder(context)
                .setTitle("Complaint")
                .setView(etComplaint)
                .setPositiveButton("Submit", null)
                .setNegativeButton("Cancel", (d, w) -> d.dismiss())
                .create();
        // The Submit listener is set on the shown button so the dialog stays open when the text is
        // rejected. A listener given to the builder would dismiss the dialog on every click.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> submit()));
        dialog.show();
    }

    private void submit() {
        // Because of the trim, a box holding only spaces or new lines counts as empty.
        String text = etComplaint.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(context, "Please write your complaint", Toast.LENGTH_SHORT).show();
            return;
        }
        new ApiManager(context, this).sendMessageToAdmin(text, new SessionManager(context).getUserProfilepic());
    }

    @Override
    public void isError(String errorCode) {
        Toast.makeText(context, errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        if (ServiceCode == Constant.CUSTOMER_SUPPORT) {
            Toast.makeText(context, "Complaint sent", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        }
    }
}
