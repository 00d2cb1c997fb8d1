/*
 * Two no-argument callbacks, one for a cancel choice and one for a confirm choice.
 */
package com.mivario.chat.activity.pk.listener;

public interface PkDialogDismissListener {
    public void onPKCancelClick();
    public void onPKConfirmClick();
}
