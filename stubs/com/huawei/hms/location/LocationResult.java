// Stand-in for Huawei Mobile Services location kit (HMS Core; Huawei's repository is not served by the
// registry). HMS is a device service that this host lacks: a batch of locations; the last one is the newest.
package com.huawei.hms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
