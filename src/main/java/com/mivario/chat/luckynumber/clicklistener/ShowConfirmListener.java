/*
 * Shows the bet confirmation panel with the current total and wires its confirm button.
 */
package com.mivario.chat.luckynumber.clicklistener;

import android.view.View;

import com.mivario.chat.luckynumber.NumberFormatter;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;

import java.util.ArrayList;
import java.util.TreeMap;

public final class ShowConfirmListener implements View.OnClickListener {
    public final LuckyNumberDialog dialog;

    public ShowConfirmListener(LuckyNumberDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<TreeMap<String, Integer>> numbers = this.dialog.buildBetList();
        long amount = this.dialog.calculateTotalEnergy();
        // Nothing happens unless there is at least one bet entry and a nonzero total; for example,
        // an empty selection leaves the panel hidden.
        if (numbers.size() != 0 && amount != 0L) {
            this.dialog.getBinding().confirmLayout.getRoot().setVisibility(View.VISIBLE);
            this.dialog.getBinding().confirmLayout.diamond.setText(NumberFormatter.formatGrouped(amount));
            // A new listener replaces the old one on each show, so confirm always sends the list
            // and amount computed in this click.
            this.dialog.getBinding().confirmLayout.confirm.setOnClickListener(new BetConfirmListener(this, numbers, amount));
        }
    }
}
