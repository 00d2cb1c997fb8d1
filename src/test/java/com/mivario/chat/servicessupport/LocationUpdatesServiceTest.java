/*
 * Checks under Robolectric that LocationUpdatesService sends each location fix on as a local
 * broadcast after requestLocationUpdates and stops after removeLocationUpdates. The test grants
 * location permissions, enables GPS in the shadow LocationManager and registers a receiver that
 * collects the Location extra of each broadcast. It then binds the service and feeds simulated
 * fixes, counting broadcasts after each.
 */
package com.mivario.chat.servicessupport;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationUpdatesServiceTest {

    @Test
    public void fixesGoOutAsTheLocalBroadcastUntilUpdatesAreRemoved() {
        Context app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted on the shadow application before the service asks
        // for updates, since Android location updates need one of them.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager locations = Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // GPS is enabled in the shadow manager so simulated fixes on that provider reach
        // registered listeners.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        // Each broadcast adds one Location in arrival order, so the list size is the broadcast
        // count.
        List<Location> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getParcelableExtra("com.google.android.gms.location.com.follow.chat.location"));
            }
        }, new IntentFilter("com.google.android.gms.location.com.follow.chat.broadcast"));

        // The service is created, bound with an empty intent, and its binder cast to LocalBinder
        // to reach the running instance.
        LocationUpdatesService service = ((LocationUpdatesService.LocalBinder) Robolectric.buildService(LocationUpdatesService.class)
                .create().get().onBind(new Intent())).getService();
        service.requestLocationUpdates();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(20.39);
        fix.setLongitude(72.83);
        locations.simulateLocation(fix);
        // Idling the main looper runs queued deliveries before the count is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, received.size());
        assertEquals(20.39, received.get(0).getLatitude(), 0.0001);

        // After removal the same fix is simulated again, and the count must stay at 1, so no
        // further broadcast may follow.
        service.removeLocationUpdates();
        locations.simulateLocation(fix);
        ShadowLooper.idleMainLooper();
        assertEquals(1, received.size());
    }
}
