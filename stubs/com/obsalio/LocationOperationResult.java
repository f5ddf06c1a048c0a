// Stand-in for the push/analytics SDK core that the tree's com.obsalio pieces belong to (its core classes
// are not in the first commit, and no registry serves them).
// Receives what the location/geofence operations of a provider produce.
package com.obsalio;

import android.location.Location;

public interface LocationOperationResult {
    void onFailure(String message);

    void onFailure(String message, boolean report);

    void onLocationShouldBeSet(Location location);

    void prepareLocationEvent(Location location);

    void prepareGeofenceEvent(String geofenceId, GeofenceEventType type);
}
