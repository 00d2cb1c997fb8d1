/*
 * Shows a logout confirmation over the account screen. It cannot be cancelled with back or an
 * outside tap, so only its two buttons close it. Logout clears the session through SessionManager
 * and then finishes the activity that hosts the fragment.
 */
package com.mivario.chat.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivario.chat.R;
import com.mivario.chat.fragment.MyAccountFragment;
import com.mivario.chat.utils.SessionManager;

public class ExitDialog extends Dialog {

    MyAccountFragment context;

    public ExitDialog(MyAccountFragment activity) {
        super(activity.getContext());
        context = activity;
        init();
    }

    void init(){
        setContentView(R.layout.dialog_exit);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background is
        // visible around the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCancelable(false);
        // The views are found after show(). This works because setContentView has already inflated
        // the layout.
        show();

        TextView dismissTxt=findViewById(R.id.close_dialog);
        TextView logoutTxt=findViewById(R.id.logout);


        dismissTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        logoutTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionManager sessionManager=new SessionManager(getContext());
                sessionManager.logoutUser();
                // This closes the whole host activity, not just this dialog.
                context.getActivity().finish();
            }
        });
    }
}
