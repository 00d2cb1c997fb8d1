/*
 * Checks how the labeled switch reports changes. A tap flips the state and calls the toggle
 * listener with the switch and its new value. Setting the state in code, or tapping while the
 * switch is disabled or not clickable, calls no listener.
 */
package com.mivario.chat.activity.party.utils.custom_switch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LabeledSwitchTest {

    /**
     * A fresh switch per test; the first test's expected true on the first tap shows it starts
     * off.
     */
    private final LabeledSwitch labeledSwitch = new LabeledSwitch(RuntimeEnvironment.getApplication());
    /**
     * Records each value the listener receives, in order.
     */
    private final List<Boolean> reported = new ArrayList<>();

    @Test
    public void aTapFlipsTheSwitchAndReportsIt() {
        labeledSwitch.setOnToggledListener((view, isOn) -> {
            // The listener must be handed the same switch instance that was tapped.
            assertTrue(view == labeledSwitch);
            reported.add(isOn);
        });
        labeledSwitch.performClick();
        labeledSwitch.performClick();
        // Two taps from off give on and then off.
        assertEquals(List.of(true, false), reported);
    }

    @Test
    public void setOnIsSilentAndADisabledSwitchIgnoresTaps() {
        labeledSwitch.setOnToggledListener((view, isOn) -> reported.add(isOn));
        // Changes the state in code; the empty list checked at the end shows this does not call
        // the listener.
        labeledSwitch.setOn(true);
        assertTrue(labeledSwitch.isOn());

        // Disabled first, then enabled but made not clickable, so each of the two ways of blocking
        // a tap is tried on its own.
        labeledSwitch.setEnabled(false);
        labeledSwitch.performClick();
        labeledSwitch.setEnabled(true);
        labeledSwitch.setClickable(false);
        labeledSwitch.performClick();

        // Still on after both taps, and the listener was never called.
        assertTrue(labeledSwitch.isOn());
        assertEquals(List.of(), reported);
    }
}
