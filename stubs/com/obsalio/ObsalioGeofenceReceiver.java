// Stand-in for the push/analytics SDK core that the tree's com.obsalio pieces belong to (its core classes
// are not in the first commit, and no registry serves them).
// Receives the system's geofence transitions and hands them to the registered provider.
package com.obsalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ObsalioGeofenceReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Obsalio.handleGeofenceTransition(intent);
    }
}
