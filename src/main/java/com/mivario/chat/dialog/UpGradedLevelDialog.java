/*
 * Builds and shows the level-up popup entirely in its constructor, so a caller only needs to
 * construct it. The constructor inflates the data-bound layout, wires the OK handler, reads the
 * host level from the session, and writes the current and next level before calling show().
 */
package com.mivario.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.mivario.chat.databinding.UpgradedlevelDialogBinding;
import com.mivario.chat.utils.SessionManager;

/**
 * Tells the user the level reached and the next one; OK closes it. It shows itself from the
 * constructor.
 */
public class UpGradedLevelDialog extends Dialog {

    public UpGradedLevelDialog(Context context) {
        super(context);
        UpgradedlevelDialogBinding binding = UpgradedlevelDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.setClickListener(new EventHandler());
        // A missing or non-numeric level becomes 0, so the dialog then reads "Lv 0" and "Next: Lv
        // 1".
        int level = parseLevel(new SessionManager(context).getHostLevel());
        binding.tvUpgradeLevel.setText("Lv " + level);
        binding.tvHigherLevel.setText("Next: Lv " + (level + 1));
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        show();
    }

    /**
     * Trims before parsing, so " 5 " gives 5. Any exception, including the NullPointerException
     * from trimming a null string, yields 0.
     */
    static int parseLevel(String level) {
        try {
            return Integer.parseInt(level.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public class EventHandler {
        public void sendOk() {
            dismiss();
        }
    }
}
