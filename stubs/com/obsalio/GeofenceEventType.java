// Stand-in for the push/analytics SDK core that the tree's com.obsalio pieces belong to (its core classes
// are not in the first commit, and no registry serves them).
// The geofence transitions reported as events.
package com.obsalio;

public enum GeofenceEventType {
    ENTER, EXIT
}
