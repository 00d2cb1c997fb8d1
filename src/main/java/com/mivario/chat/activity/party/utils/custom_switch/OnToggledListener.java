package com.mivario.chat.activity.party.utils.custom_switch;

/**
 * Told each time a switch is turned on or off by the user.
 */
public interface OnToggledListener {
    void onSwitched(ToggleableView toggleableView, boolean isOn);
}
