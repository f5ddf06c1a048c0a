/*
 * Request that posts one push-dismiss ObsalioEvent to /event/fire in an "events" array. Its body,
 * path and RequestBase arguments match RequestGeofenceEvent, so on the wire the two kinds of event
 * can differ only inside the ObsalioEvent itself.
 */
package com.obsalio;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import com.google.gson.annotations.Expose;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RequestPushDismissEvent extends RequestBase {
    @SerializedName("events")
    @Expose
    @NotNull
    private final List<ObsalioEvent> events;

    /**
     * Same /event/fire endpoint as geofence events; the payload is one event wrapped in an
     * "events" list.
     */
    public RequestPushDismissEvent(@NotNull ObsalioEvent event) {
        super(0, false, 3, null);
        Intrinsics.p(event, "event");
        this.events = CollectionsKt.listOf(event);
    }

    @NotNull
    public final List<ObsalioEvent> getEvents() {
        return this.events;
    }

    @Override
    @NotNull
    public String path() {
        return "/event/fire";
    }
}
