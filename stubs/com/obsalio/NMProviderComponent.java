// Stand-in for the push/analytics SDK core that the tree's com.obsalio pieces belong to (its core classes
// are not in the first commit, and no registry serves them).
// A push provider (FCM, HMS): token, advertising id, install referrer, location/geofences, in-app
// review and the parsing of its push messages.
package com.obsalio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public interface NMProviderComponent {
    String getProvider();

    int getMainServiceVersionNr();

    String getMarketUrl();

    void getDeviceToken(String senderId, TokenResult result);

    void getAdId(Context context, AdIdResult result);

    void trackInstallReferrer(Context context, String source, String campaign, InstallReferrerResult result);

    void retrieveLastLocationAndSave(LocationOperationResult locationOperationResult);

    void performLocationOperations(List<ObsalioGeofence> configGeofenceList, ObsalioLogger logger,
                                   LocationOperationResult locationOperationResult);

    void setActiveGeofenceLimit(int limit, ObsalioLogger logger, LocationOperationResult locationOperationResult);

    void handleGeofenceTransition(Intent intent, List<ObsalioGeofence> geofences, ObsalioLogger logger,
                                  LocationOperationResult locationOperationResult);

    void requestInAppReview(Activity activity, ObsalioLogger logger);

    boolean isObsalioRemoteMsg(Object remoteMessage);

    void getBundleFromRemoteMsg(Object remoteMessage, RemoteMessageResult result);
}
