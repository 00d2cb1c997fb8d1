/*
 * Callback that receives a wallet cash-out status and message as two strings.
 */
package com.mivario.chat.Interfaces;

public interface WalletCashOutListener {
    void onWalletCashoutDetails(String status,String message);
}
