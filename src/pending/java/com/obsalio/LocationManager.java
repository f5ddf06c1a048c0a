/*
 * Keeps Play Services geofences and location events in step with the app config held by
 * StateManager. performOperations checks permissions and config, then connects a GoogleApiClient.
 * Its onConnected callback fetches the last location and, when geofences must be updated, removes
 * those registered through the shared PendingIntent and re-adds the configured ones, nearest first
 * and capped by activeGeofenceLimit. When more regions exist than the cap allows, an exit-only
 * controller geofence around the user is also added. Its exit, seen in handleGeofenceTransition,
 * calls performOperations again so the nearest set is rebuilt from the new position. lastLocation
 * is cleared at each disconnect, and shouldUpdateGeofences is set before each connect.
 */
package com.obsalio;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class LocationManager implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * The same id builds the controller geofence and, in handleGeofenceTransition, tells its exit
     * apart from user geofences; that exit is what starts a rebuild.
     */
    private static final String OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID = "netmeraGeofenceRequestId313";
    /**
     * Used as the starting cap and as the upper bound accepted by setActiveGeofenceLimit. Minus
     * one, it is also the most user geofences kept when the list is trimmed.
     */
    private static final int DEFAULT_ACTIVE_GEOFENCE_LIMIT = 100;
    /**
     * 20 * 1000 milliseconds, that is 20 seconds, used for both the notification responsiveness
     * and the loitering delay of each user geofence.
     */
    private static final int NOTIFICATION_RESPONSIVENESS = 20 * 1000;
    private static final int LOITERING_DELAY = 20 * 1000;

    private int activeGeofenceLimit = DEFAULT_ACTIVE_GEOFENCE_LIMIT;
    private Context context;
    /**
     * Set only through setAndSaveLastLocation and cleared at every disconnect, so a new connection
     * starts without a position unless a geofence event has just supplied one. While null, sorting
     * and the controller geofence are both skipped.
     */
    @Nullable
    private Location lastLocation;
    private GoogleApiClient googleApiClient;
    /**
     * Written by performOperations before connecting and read in onConnected, where it decides
     * between a geofence rebuild and an immediate disconnect.
     */
    private boolean shouldUpdateGeofences;
    private final EventSender eventSender;
    private final PendingIntent pendingIntentGeofence;
    private final StateManager stateManager;

    @Inject
    LocationManager(Context context, StateManager stateManager, EventSender eventSender) {
        this.stateManager = stateManager;
        this.eventSender = eventSender;
        this.context = context;
        // One broadcast PendingIntent with request code 313 serves both adding and removing, so
        // removeGeofences clears every geofence added here, the controller included. From Android
        // 12 on it is created mutable so location services can attach the transition data to the
        // delivered intent.
        pendingIntentGeofence = PendingIntent.getBroadcast(context, 313, new Intent(context, ObsalioGeofenceReceiver.class),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Adds geofences with circle area.
     *
     * @param obsalioGeofences list of ObsalioGeofence objects
     */
    private void addGeofences(List<ObsalioGeofence> obsalioGeofences) {
        // Sort geofences so that the ones nearest to user come first.
        sortGeofencesAccordingToTheDistanceToLastLocation(obsalioGeofences);
        if (obsalioGeofences.size() > activeGeofenceLimit) {
            // if the list is larger than active geofence limit, just pick the nearest ones
            Obsalio.logger().d("Select nearest %d regions among total %d regions.", activeGeofenceLimit, obsalioGeofences.size());
            // subList is a view over the sorted list, so the nearest entries are the ones kept,
            // leaving room for the controller under the platform cap. With a limit of 100 and 250
            // regions, indexes 0 to 98 remain.
            obsalioGeofences = obsalioGeofences.subList(0, Math.min(activeGeofenceLimit, DEFAULT_ACTIVE_GEOFENCE_LIMIT - 1));
            // A controller geofence covering the selected geofences is added so that
            // monitoring can be restarted when the user leaves it.
            GeofencingRequest geofencingRequest = createControllerGeofence(obsalioGeofences);
            if (geofencingRequest != null) {
                addGeofenceToPlayServices(geofencingRequest);
                // Remembered so that later non-forced performOperations calls still rebuild
                // geofences while a controller geofence is in place; with no last location none is
                // added and the flag is cleared.
                stateManager.putHasControllerGeofence(true);
            } else {
                stateManager.putHasControllerGeofence(false);
            }
        }

        List<Geofence> geofenceList = new ArrayList<>();
        for (ObsalioGeofence geofence : obsalioGeofences) {
            // If geo fence's radius is not set or not greater than 0, just ignore
            if (geofence.getRadius() <= 0) {
                continue;
            }
            // Each kept geofence is registered under its own id, so transition events carry that
            // id back; it never expires and reports both enter and exit.
            geofenceList.add(new Geofence.Builder()
                    .setRequestId(geofence.getId())
                    .setCircularRegion(geofence.getLatitude(), geofence.getLongitude(), geofence.getRadius())
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                    .setNotificationResponsiveness(NOTIFICATION_RESPONSIVENESS)
                    .setLoiteringDelay(LOITERING_DELAY)
                    .build());
        }
        // Nothing is sent when every region had a zero or negative radius, though a controller
        // request may already have been sent above.
        if (geofenceList.size() == 0) {
            return;
        }

        // INITIAL_TRIGGER_ENTER makes Play Services report enter at once for regions the device is
        // already inside when they are added.
        GeofencingRequest geofencingRequest = new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofences(geofenceList)
                .build();

        addGeofenceToPlayServices(geofencingRequest);
    }

    /**
     * The client is built once and reused, with this object as its connection callbacks, so the
     * work continues in onConnected or onConnectionFailed.
     */
    private void connectToGooglePlayServices(Context context) {
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(context)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }
        // connect() runs on every call, so a client left disconnected by an earlier cycle is
        // reconnected each time performOperations gets here.
        googleApiClient.connect();
    }

    /**
     * Controller geofence is a geofence added to play services besides user's geofences, centered on
     * the last known location and large enough to cover the given geofences.
     * When this geofence exits, the SDK restarts monitoring of user's geofences.
     *
     * @return controller geofence, or null if last location is not known
     */
    @Nullable
    private GeofencingRequest createControllerGeofence(List<ObsalioGeofence> geofenceList) {

        if (lastLocation == null) {
            Obsalio.logger().d("Controller region cannot be created because location is not known!");
            return null;
        }

        // The radius becomes the largest gap between the user and any geofence edge. Example: a
        // region 500 m away with radius 100 gives 400, and one 50 m away with radius 200 gives
        // 150, so the controller radius is 400 m.
        float maxDiff = Float.MIN_VALUE;
        for (ObsalioGeofence geofence : geofenceList) {
            Location geofenceLocation = new Location("");
            geofenceLocation.setLatitude(geofence.getLatitude());
            geofenceLocation.setLongitude(geofence.getLongitude());
            float distance = Math.abs(lastLocation.distanceTo(geofenceLocation) - geofence.getRadius());
            if (distance > maxDiff) {
                maxDiff = distance;
            }
        }

        // Only the exit transition is requested, so this region stays silent until the user moves
        // out of it.
        Geofence controllerGeofence = new Geofence.Builder()
                .setRequestId(OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID)
                .setCircularRegion(lastLocation.getLatitude(), lastLocation.getLongitude(), maxDiff)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();

        return new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofence(controllerGeofence)
                .build();
    }

    /**
     * Clearing lastLocation first makes the next connection read a fresh position; a null client
     * means connectToGooglePlayServices has not run yet.
     */
    private void disconnectFromGooglePlayServices() {
        lastLocation = null;
        if (googleApiClient == null) {
            return;
        }
        googleApiClient.disconnect();
    }

    private void sendLocationEvent(Location location) {
        if (location == null) {
            return;
        }
        Obsalio.logger().d("Send location event.\n" + location.toString());
        eventSender.sendRequestEvent(new EventLocation(location));
    }

    /**
     * A null location keeps the previous value. Otherwise it is held in memory and persisted as
     * latitude, comma, longitude; for example 41.01 and 28.97 are stored as "41.01,28.97".
     */
    private void setAndSaveLastLocation(@Nullable Location location) {
        if (location != null) {
            lastLocation = location;
            stateManager.setLastGeoLocation(location.getLatitude() + "," + location.getLongitude());
        }
    }

    /**
     * Sorts the given list in place by the absolute gap between the user and each region's edge,
     * nearest first. Without a last location the list keeps its order, so trimming then keeps the
     * first entries as given.
     */
    private void sortGeofencesAccordingToTheDistanceToLastLocation(final List<ObsalioGeofence> geofences) {

        // If last location is not known, geofences cannot be sorted.
        if (lastLocation == null) {
            Obsalio.logger().d("Geofence regions cannot be sorted because location is not known!");
            return;
        }

        Collections.sort(geofences, new Comparator<ObsalioGeofence>() {
            @Override
            public int compare(ObsalioGeofence geofence1, ObsalioGeofence geofence2) {
                Location location1 = new Location("");
                location1.setLatitude(geofence1.getLatitude());
                location1.setLongitude(geofence1.getLongitude());

                Location location2 = new Location("");
                location2.setLatitude(geofence2.getLatitude());
                location2.setLongitude(geofence2.getLongitude());

                // A region 300 m away with radius 250 scores 50 and sorts ahead of one 100 m away
                // with radius 0, which scores 100. A user 50 m inside a region's edge also scores
                // 50.
                float distance1 = Math.abs(lastLocation.distanceTo(location1) - geofence1.getRadius());
                float distance2 = Math.abs(lastLocation.distanceTo(location2) - geofence2.getRadius());

                if (distance1 > distance2) {
                    return 1;
                }
                if (distance1 < distance2) {
                    return -1;
                }
                return 0;
            }
        });
    }

    /**
     * Sends one request with the shared PendingIntent. The try catches exceptions thrown at call
     * time; failures reported later arrive through the failure listener.
     */
    @SuppressLint("MissingPermission")
    @VisibleForTesting
    void addGeofenceToPlayServices(GeofencingRequest geofencingRequest) {
        try {
            // Failures are logged. The Play Services client is disconnected on success and on
            // failure alike.
            LocationServices.getGeofencingClient(context).addGeofences(geofencingRequest, pendingIntentGeofence)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            disconnectFromGooglePlayServices();
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Obsalio.logger().d("Geofences could not be added. \n" + e.toString());
                            disconnectFromGooglePlayServices();
                        }
                    });
        } catch (Exception e) {
            Obsalio.logger().d("Geofence monitoring cannot be started. \n" + e.toString());
            disconnectFromGooglePlayServices();
        }
    }

    /**
     * A synchronous read through the GoogleApiClient, used in onConnected as a fallback while the
     * asynchronous fused fetch has not yet delivered. Any exception is logged and yields null,
     * which setAndSaveLastLocation ignores.
     */
    @Nullable
    @SuppressLint("MissingPermission")
    @VisibleForTesting
    Location getLastLocationFromGooglePlayServices() {
        try {
            return LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        } catch (Exception e) {
            Obsalio.logger().d("Last location cannot be got. \n" + e.toString());
            return null;
        }
    }

    /**
     * Errors and events with no triggering geofence only log. Otherwise the triggering location is
     * saved before any event is sent, so a rebuild started here sorts around the position of this
     * event.
     */
    void handleGeofenceTransition(GeofencingEvent event) {
        if (event.hasError()) {
            Obsalio.logger().d("Geofence transition failure!\nReason: " + event.getErrorCode());
            return;
        }

        // Get the geofences that were triggered. A single event can trigger
        // multiple geofences.
        List<Geofence> geofencesTriggered = event.getTriggeringGeofences();
        if (geofencesTriggered == null || geofencesTriggered.isEmpty()) {
            Obsalio.logger().d("Geofence transition failure!\nReason: No matching geofence!");
            return;
        }

        // Location at event time is more recent than the saved one. Let's save it...
        setAndSaveLastLocation(event.getTriggeringLocation());

        int geofenceTransition = event.getGeofenceTransition();
        // One enter event is sent for each triggered geofence id.
        if (geofenceTransition == GeofencingRequest.INITIAL_TRIGGER_ENTER) {

            // Send entrance events only. Exit events are sent at exit.

            for (Geofence triggeredGeofence : geofencesTriggered) {
                Obsalio.logger().d("Send geofence ENTER event for id = " + triggeredGeofence.getRequestId());
                eventSender.sendRequestEvent(EventGeofence.instanceForEnter(triggeredGeofence.getRequestId()));
            }

        } else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {

            // Send exit events only. Enter events are sent at entrance.

            boolean shouldRestartMonitoring = false;
            // The controller id produces no exit event. The rebuild waits until after the loop so
            // that exit events for the other geofences in the same event are sent first.
            for (Geofence triggeredGeofence : geofencesTriggered) {
                if (TextUtils.equals(triggeredGeofence.getRequestId(), OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID)) {
                    // when controller geofence exits, monitoring should be restarted
                    shouldRestartMonitoring = true;
                    Obsalio.logger().d("Exited controller region. Restarting geofence monitoring!");
                    continue;
                }
                Obsalio.logger().d("Send geofence EXIT event for id = " + triggeredGeofence.getRequestId());
                eventSender.sendRequestEvent(EventGeofence.instanceForExit(triggeredGeofence.getRequestId()));
            }

            // If controller geofence exited, all geofence areas should be recreated.
            if (shouldRestartMonitoring) {
                // forceOperation true sets shouldUpdateGeofences and skips the location history
                // check, so if permissions still hold, the geofences are rebuilt around the saved
                // triggering location.
                performOperations(context, true);
            }
        }
    }

    /**
     * Runs after connect succeeds. The last-location fetch and the geofence rebuild start side by
     * side, so the rebuild may begin before the fetch returns.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void onConnected(Bundle connectionHint) {
        // get config from state manager
        final AppConfig appConfig = stateManager.getAppConfig();

        // Fetched only when no geofence event has supplied a position. A location event is sent
        // only when location history is enabled in the app config.
        if (lastLocation == null) {
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices
                    .getFusedLocationProviderClient(context);
            fusedLocationProviderClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location result) {
                    if (result != null) {
                        setAndSaveLastLocation(result);
                        if (appConfig.isLocationHistoryEnabled()) {
                            sendLocationEvent(lastLocation);
                        }
                    }
                }
            });
        }

        if (shouldUpdateGeofences) {
            removeGeofencesFromPlayServices(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    // Nothing is re-added unless the removal succeeded.
                    if (task.isSuccessful()) {
                        List<ObsalioGeofence> geofenceList = appConfig.getGeofences();
                        if (geofenceList.isEmpty()) {
                            // No geofence is needed, so no need for google play services. Disconnect immediately.
                            disconnectFromGooglePlayServices();
                        } else {
                            // If the fused fetch above has not delivered yet, the synchronous read
                            // fills lastLocation so that sorting and the controller geofence can
                            // use it.
                            if (lastLocation == null) {
                                setAndSaveLastLocation(getLastLocationFromGooglePlayServices());
                            }
                            addGeofences(geofenceList);
                        }
                    }
                }
            });
        } else {
            // No geofence work was requested, so this connection served only the last-location
            // fetch.
            disconnectFromGooglePlayServices();
        }
    }

    /**
     * Connection failures and suspensions are only logged and trigger no retry; the next
     * performOperations call connects again.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Obsalio.logger().d("Google play services connection failed!");
    }

    @Override
    public void onConnectionSuspended(int i) {
        Obsalio.logger().d("Google play services connection suspended!");
    }

    /**
     * Requires location permission, the device location setting and the Play Services location
     * library. forceOperation true always rebuilds geofences. false rebuilds only while a
     * controller geofence exists, and connects at all only when location history is enabled.
     */
    void performOperations(Context context, boolean forceOperation) {
        boolean doesAppHaveNeededPermissions = ObsalioUtils.doesHaveLocationPermission(context) && ObsalioUtils.isLocationSettingOn(context);

        if (!doesAppHaveNeededPermissions || !ObsalioUtils.isLocationLibraryAvailable()) {
            Obsalio.logger().d("Could not perform location operations. Check following requirements:\n- App has location permission\n- Device's location services is on\n- Google play location library is included in app dependencies");
            return;
        }

        // Example: with forceOperation false and a stored controller geofence, geofences are still
        // rebuilt, provided location history is on.
        shouldUpdateGeofences = forceOperation || stateManager.getHasControllerGeofence();

        if (!forceOperation) {
            // not a geofence update operation,
            // so need to check location history config
            AppConfig appConfig = stateManager.getAppConfig();
            if (!appConfig.isLocationHistoryEnabled()) {
                return;
            }
        }
        connectToGooglePlayServices(context);
    }

    /**
     * The listener runs on success and on failure alike; if the call throws, the listener never
     * runs.
     */
    @VisibleForTesting
    void removeGeofencesFromPlayServices(OnCompleteListener listener) {
        try {
            LocationServices.getGeofencingClient(context).removeGeofences(pendingIntentGeofence).addOnCompleteListener(listener);
        } catch (Exception e) {
            Obsalio.logger().d("Geofence monitoring cannot be removed. \n" + e.toString());
        }
    }

    /**
     * Sets maximum allowed active geofence limit.
     * The limit must be between 1 and {@link #DEFAULT_ACTIVE_GEOFENCE_LIMIT}.
     */
    void setActiveGeofenceLimit(int geofenceLimit) {
        // Out-of-range values such as 0 or 150 leave the current limit unchanged. A new limit
        // takes effect at the next addGeofences; with 100, a trimmed list still holds 99, leaving
        // a slot for the controller.
        if (geofenceLimit < 1 || geofenceLimit > DEFAULT_ACTIVE_GEOFENCE_LIMIT) {
            Obsalio.logger().d("Geofence active limit must be between 1 and 100");
            return;
        }
        activeGeofenceLimit = geofenceLimit;
    }
}
