// Stand-in for Huawei Mobile Services location kit (HMS Core; Huawei's repository is not served by the
// registry). HMS is a device service that this host lacks: geofences cannot be registered.
package com.huawei.hms.location;

import android.app.PendingIntent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.common.ApiException;

public class GeofenceService {
    GeofenceService() {
    }

    /**
     * Always fails here; HMS registers the geofences.
     */
    public Task<Void> createGeofenceList(GeofenceRequest request, PendingIntent pendingIntent) {
        return Tasks.fromException(ApiException.serviceMissing());
    }

    public Task<Void> deleteGeofenceList(PendingIntent pendingIntent) {
        return Tasks.fromException(ApiException.serviceMissing());
    }
}
