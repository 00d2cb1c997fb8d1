/*
 * Asks the user to confirm deleting a moment. On confirmation it passes the moment id and list
 * position to the callback interface, then closes.
 */
package com.mivario.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivario.chat.R;
import com.mivario.chat.activity.moments.interfaces.HeartSendingDetailsInterface;

public class DeleteMomentDialog extends Dialog {

    private final HeartSendingDetailsInterface heartSendingDetailsInterface;
    private final int momentId;
    private final int position;
    private Context context;

    /**
     * The constructor also shows the dialog, because init calls show, so callers do not need to.
     */
    public DeleteMomentDialog(HeartSendingDetailsInterface heartSendingDetailsInterface, Context contexst, int momentId, int position) {
        super(contexst);
        this.context = contexst;
        this.momentId = momentId;
        this.heartSendingDetailsInterface = heartSendingDetailsInterface;
        this.position = position;
        init();
    }

    void init() {
        setContentView(R.layout.dialog_moment_delete);
        getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps cannot close it; only the two buttons dismiss it.
        setCancelable(false);
        // show runs before the views are looked up, but setContentView has already attached them,
        // so findViewById still finds them.
        show();
        TextView cancel = findViewById(R.id.close_dialog);
        TextView logout = findViewById(R.id.logout);
        cancel.setOnClickListener((view -> {
            dismiss();
        }));
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss and uses the position given at construction.
                heartSendingDetailsInterface.onMomentDelete(momentId, position);
                dismiss();
            }
        });
    }
}
