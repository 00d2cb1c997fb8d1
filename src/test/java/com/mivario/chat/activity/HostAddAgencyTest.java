/*
 * Tests the host's join-agency form against a test backend, logged in as a host by phone number: a
 * known agency id is accepted and closes the form with a toast naming the agency, while an unknown
 * id gets a refusal toast and leaves the form open.
 */
package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mivario.chat.Tap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The Me page's agency row: a host joins an agency by its id. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class HostAddAgencyTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
        ScreenBackend.logIn("9000000001", "asha123");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theAgencyIdTypedJoinsThatAgency() throws Exception {
        HostAddAgency form = Robolectric.buildActivity(HostAddAgency.class).setup().get();
        form.binding.agency.setText("501");
        Tap.tap(form.binding.btnSubmit);
        // The form finishes only after the server accepts the id, so the toast is read after that.
        ScreenBackend.await(form::isFinishing);
        assertEquals("Joined Star Talent Agency", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownAgencyIsRefusedAndTheFormStays() throws Exception {
        HostAddAgency form = Robolectric.buildActivity(HostAddAgency.class).setup().get();
        form.binding.agency.setText("999");
        Tap.tap(form.binding.btnSubmit);
        ScreenBackend.await(() -> "No agency has this id".equals(ShadowToast.getTextOfLatestToast()));
        // A refused id keeps the form open for another try.
        assertTrue(!form.isFinishing());
    }
}
