package com.mivario.chat.alpha_player;

import com.mivario.chat.alpha_player.model.ScaleType;

/**
 * What a video gift player reports while it plays: the size of the video once known, the start and
 * the end of playback. endAction comes once for every started video, also when it cannot play.
 */
public interface IPlayerAction {
    void onVideoSizeChanged(int videoWidth, int videoHeight, ScaleType scaleType);

    void startAction();

    void endAction();
}
