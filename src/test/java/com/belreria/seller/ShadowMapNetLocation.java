package com.belreria.seller;

import android.location.Location;
import android.location.LocationManager;

import com.autonavi.amap.mapcore2d.Inner_3dMap_location;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in (a Robolectric shadow) for the map library's network positioning
 * (com.amap.api.mapcore2d.fq, "MapNetLocation"), which asks AMap's location server: a device-side
 * service out of reach here. It answers with the device's network fix from Robolectric's
 * LocationManager (set with ShadowLocationManager.simulateLocation), and with nothing when there is
 * none. The rest of the library's my-location layer runs as it is. Register with
 * {@code @Config(shadows = ShadowMapNetLocation.class)}.
 */
@Implements(className = "com.amap.api.mapcore2d.fq")
public class ShadowMapNetLocation {

    @Implementation
    protected Inner_3dMap_location a() {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        return fix == null ? null : new Inner_3dMap_location(fix);
    }
}
