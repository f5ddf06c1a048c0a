/*
 * Request that posts a single geofence ObsalioEvent to /event/fire inside an "events" array. It
 * does not override getResponseClass, so the response type is whatever RequestBase provides.
 */
package com.obsalio;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.collections.CollectionsKt;
import com.google.gson.annotations.Expose;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RequestGeofenceEvent extends RequestBase {
    @SerializedName("events")
    @Expose
    @NotNull
    private final List<ObsalioEvent> events;

    /**
     * The event is checked for null before it is wrapped, so an instance never holds a list with a
     * null entry.
     */
    public RequestGeofenceEvent(@NotNull ObsalioEvent event) {
        super(0, false, 3, null);
        Intrinsics.p(event, "event");
        // Wraps the single event in a list, since /event/fire takes an "events" array.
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
