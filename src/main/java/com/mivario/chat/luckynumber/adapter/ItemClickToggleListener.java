/*
 * Toggles a number in the dialog adapter's selection when its button is tapped, unless the dialog
 * is disabled, and then asks the dialog to refresh its bet selection and controls.
 */
package com.mivario.chat.luckynumber.adapter;

import android.view.View;

import com.mivario.chat.R;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;

public final class ItemClickToggleListener<D>
        implements SimpleAdapter.ItemClickListener<Integer> {

    public final LuckyNumberDialog dialog;

    public ItemClickToggleListener(LuckyNumberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View v, Integer item, int position) {

        // Views other than the number button are ignored.
        if (v.getId() == R.id.button && !this.dialog.isDisabled) {
            if (this.dialog.getAdapter().selectedNumbers.contains(item)) {
                this.dialog.getAdapter().selectedNumbers.remove(item);
            } else {
                this.dialog.getAdapter().selectedNumbers.add(item);
            }
            dialog.refreshBetSelection();
            this.dialog.updateControls(false);
        }
    }
}
