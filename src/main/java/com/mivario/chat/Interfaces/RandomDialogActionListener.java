/*
 * Callback for a dialog's two outcomes, confirm and cancel, neither taking arguments.
 */
package com.mivario.chat.Interfaces;

public interface RandomDialogActionListener {
    void onConfirmClicked();
    void onCancelClicked();
}
