/*
 * Drives InAppUtility through one session against a billing service that refuses every request. It
 * then checks the order of outcomes reported to the game shadow and that shutdown releases the
 * service binding.
 */
package com.draravex.utils.inapppurchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.Game;
import stubs.PlayStore;

@RunWith(RobolectricTestRunner.class)
public class InAppUtilityTest {
    @Test
    public void reportsEachOutcomeToTheGame() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A null component name makes every bindService call from this application connect to the
        // PlayStore binder.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(null, new PlayStore());
        InAppUtility.init(activity, "licence");
        // Runs the queued onServiceConnected callback so the utility holds the service before
        // purchase is called.
        shadowOf(activity.getMainLooper()).idle();
        InAppUtility.purchase("coins");
        InAppUtility.purchase("gems");
        assertTrue(InAppUtility.onActivityResult(32459, Activity.RESULT_CANCELED, new Intent()));
        InAppUtility.onDestroy();
        // Each purchase fails on the refused response, and the cancelled result is expected to
        // report a further error for gems, the last product requested.
        assertEquals(List.of("error coins", "error gems", "error gems"), Game.results);
        assertEquals(1, shadowOf(activity.getApplication()).getUnboundServiceConnections().size());
    }
}
