package com.mivario.chat.servicessupport;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Location fixes for MainActivity, which binds this service, asks for updates once the location
 * settings are on, and stops them after the first fix it geocodes. Each fix goes out as the local
 * broadcast ACTION_BROADCAST with the Location under EXTRA_LOCATION, which MainActivity's
 * MyLocationReceiver listens for.
 */
public class LocationUpdatesService extends Service implements LocationListener {

    public static final String ACTION_BROADCAST = "com.google.android.gms.location.com.follow.chat.broadcast";
    public static final String EXTRA_LOCATION = "com.google.android.gms.location.com.follow.chat.location";
    static final long UPDATE_INTERVAL_MILLIS = 10000;

    private final IBinder mBinder = new LocalBinder();
    private LocationManager locationManager;

    public class LocalBinder extends Binder {
        public LocationUpdatesService getService() {
            return LocationUpdatesService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Listens on GPS when it is on, else on the network provider. Without the location permission
     * nothing is requested.
     */
    public void requestLocationUpdates() {
        String provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        try {
            locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL_MILLIS, 0, this, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException ignored) {
        }
    }

    public void removeLocationUpdates() {
        locationManager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        Intent intent = new Intent(ACTION_BROADCAST);
        intent.putExtra(EXTRA_LOCATION, location);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }

    @Override
    public void onDestroy() {
        removeLocationUpdates();
        super.onDestroy();
    }
}
