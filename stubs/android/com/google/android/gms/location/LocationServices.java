// Stands in for LocationServices of com.google.android.gms:play-services-location, whose client
// asks Google Play services, a program that is absent under Robolectric (its lastLocation fails
// there with API_UNAVAILABLE): only the call that this app makes.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
