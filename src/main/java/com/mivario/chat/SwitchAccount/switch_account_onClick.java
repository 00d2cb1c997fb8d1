/*
 * Callback that the account list uses to report a row chosen or deleted.
 */
package com.mivario.chat.SwitchAccount;

public interface switch_account_onClick {
    public void switchAccountOnClick(userProfile userProfileObject);
    public void deleteAccountFromList(userProfile userProfileObject);
}
