// Stand-in for Huawei Mobile Services location kit (HMS Core; Huawei's repository is not served by the
// registry). HMS is a device service that this host lacks: a geofence transition delivered in an intent. No
// HMS location service sends one here, so an intent never carries it.
package com.huawei.hms.location;

import android.content.Intent;
import android.location.Location;

import java.util.List;

public class GeofenceData {
    private final int errorCode;
    private final int conversion;
    private final List<Geofence> convertingGeofenceList;
    private final Location convertingLocation;

    private GeofenceData(int errorCode, int conversion, List<Geofence> convertingGeofenceList, Location convertingLocation) {
        this.errorCode = errorCode;
        this.conversion = conversion;
        this.convertingGeofenceList = convertingGeofenceList;
        this.convertingLocation = convertingLocation;
    }

    /**
     * Always null here, so callers must check for null; HMS reads the transition from the intent.
     */
    public static GeofenceData getDataFromIntent(Intent intent) {
        return null;
    }

    public boolean isFailure() {
        return errorCode != 0;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getConversion() {
        return conversion;
    }

    public List<Geofence> getConvertingGeofenceList() {
        return convertingGeofenceList;
    }

    public Location getConvertingLocation() {
        return convertingLocation;
    }
}
