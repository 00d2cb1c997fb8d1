/*
 * Camera callbacks for a flip toggle, a state string, and applying beauty mode.
 */
package com.mivario.chat.activity.party.listener;

public interface LiveCallCameraListener {
    void OnFlipCamera(Boolean isFlip);
    void OnCameraState(String state);
    void applyBeautyMode();

}
