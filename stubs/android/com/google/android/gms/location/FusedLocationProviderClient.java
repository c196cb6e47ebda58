// Stands in for FusedLocationProviderClient of com.google.android.gms:play-services-location, whose
// client asks Google Play services, a program that is absent under Robolectric: only lastLocation,
// answered from the platform LocationManager on play-services-tasks' Task.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
    private final LocationManager mLocationManager;

    FusedLocationProviderClient(Context context) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The newest last known location of the enabled providers, or null when none has one. Without
     * the location permission the task fails.
     */
    @SuppressLint("MissingPermission")
    public Task<Location> getLastLocation() {
        Location last = null;
        try {
            for (String provider : mLocationManager.getProviders(true)) {
                Location location = mLocationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(last);
    }
}
