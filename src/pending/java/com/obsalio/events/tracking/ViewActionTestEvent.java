/*
 * An event pairing an optional path under "eb" with an action type under "ed", both null until
 * their setters run.
 */
package com.obsalio.events.tracking;

import com.obsalio.ObsalioEvent;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewActionTestEvent extends ObsalioEvent {
    @Expose
    @SerializedName("ed")
    @Nullable
    private Integer actionType;
    @SerializedName("eb")
    @Expose
    @Nullable
    private String path;

    @Override
    @NotNull
    protected String eventCode() {
        return "n:vat";
    }

    public final void setActionType(@NotNull ViewActionType actionType) {
        Intrinsics.p(actionType, "actionType");
        // getValue gives the number written to the JSON, so renumbering ViewActionType values
        // changes what is sent.
        this.actionType = actionType.getValue();
    }

    public final void setPath(@NotNull String path) {
        Intrinsics.p(path, "path");
        this.path = path;
    }
}
