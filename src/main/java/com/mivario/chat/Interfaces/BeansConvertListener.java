/*
 * Callback that receives the coin count produced by a beans conversion.
 */
package com.mivario.chat.Interfaces;

public interface BeansConvertListener {
    public void onBeansConverted(int convertCoins);
}
