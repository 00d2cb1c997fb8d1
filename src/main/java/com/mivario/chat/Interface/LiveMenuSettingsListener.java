/*
 * Callback with one method each for the beauty and camera-flip menu actions.
 */
package com.mivario.chat.Interface;

public interface LiveMenuSettingsListener {
    void onClickBeauty();
    void onClickCameraFlip();
}
