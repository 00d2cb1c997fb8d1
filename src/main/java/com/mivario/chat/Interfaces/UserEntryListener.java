/*
 * Callback that receives whether the user entry intro animation has played.
 */
package com.mivario.chat.Interfaces;

public interface UserEntryListener {
    void onAnimationPlayed(boolean isUserEntryIntroAnimationPlayed);
}
