/*
 * Sends a prepared bet when the confirm button is pressed, using the list and amount fixed at the
 * moment the confirm panel was shown.
 */
package com.mivario.chat.luckynumber.clicklistener;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

public final class BetConfirmListener implements View.OnClickListener {

    public final ArrayList numbers;
    public final long amount;
    public final ShowConfirmListener parent;

    public BetConfirmListener(ShowConfirmListener parent, ArrayList numbers, long amount) {
        this.parent = parent;
        this.numbers = numbers;
        this.amount = amount;
    }

    @Override
    public final void onClick(View v) {
        // All three panel controls are disabled before the request, so further taps on them do
        // nothing after the first.
        this.parent.dialog.getBinding().confirmLayout.diamond.setEnabled(false);
        this.parent.dialog.getBinding().confirmLayout.confirm.setEnabled(false);
        this.parent.dialog.getBinding().confirmLayout.close.setEnabled(false);
        Bundle arguments = this.parent.dialog.getArguments();
        // A missing arguments bundle and a missing BizCode key both fall back to an empty string.
        String string = arguments != null ? arguments.getString("BizCode") : null;
        String bizCode = string != null ? string : "";
        this.parent.dialog.betAPI(bizCode, this.numbers, this.amount);
    }
}
