package com.obsalio;

import java.util.List;

import unnamed.AlternateNames;
import unnamed.CollectionsKt;
import unnamed.Expose;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RequestGeofenceEvent extends RequestBase {
    @AlternateNames("events")
    @Expose
    @NotNull
    private final List<ObsalioEvent> events;

    public RequestGeofenceEvent(@NotNull ObsalioEvent event) {
        super(0, false, 3, null);
        Intrinsics.p(event, "event");
        // Wraps the single event in a list, since /event/fire takes an "events" array.
        this.events = CollectionsKt.k(event);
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
