/*
 * Request that carries exactly one ObsalioEvent, wrapped in a list that is serialized under the
 * events key, for the /event/fire path.
 */
package com.obsalio;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.google.gson.annotations.Expose;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.google.gson.annotations.SerializedName;

public final class RequestPushReceiveEvent extends RequestBase {

    @Expose
    @SerializedName("events")
    @NotNull
    private final List<ObsalioEvent> events;

    public RequestPushReceiveEvent(@NotNull ObsalioEvent event) {
        super(0, false, 3, null);
        Intrinsics.p(event, "event");
        // A fixed one-element list, so each instance carries a single event and the list cannot be
        // grown afterwards.
        this.events = CollectionsKt.listOf(event);
    }

    @NotNull
    public final List<ObsalioEvent> getEvents() {
        return this.events;
    }

    @Override // com.obsalio.RequestBase
    @NotNull
    public String path() {
        return "/event/fire";
    }
}
