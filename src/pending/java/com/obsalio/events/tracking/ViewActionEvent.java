/*
 * An event with an optional code under "ea" and an action type under "ed". The action type is
 * stored as its integer value, so only that number reaches the JSON.
 */
package com.obsalio.events.tracking;

import com.obsalio.ObsalioEvent;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewActionEvent extends ObsalioEvent {
    @SerializedName("ea")
    @Expose
    @Nullable
    private String code;
    /**
     * Integer, not int, so the field stays null until setActionType runs, and Gson drops null
     * fields by default.
     */
    @SerializedName("ed")
    @Nullable
    @Expose
    private Integer actionType;

    @Override
    @NotNull
    protected String eventCode() {
        return "n:va";
    }

    public final void setActionType(@NotNull ViewActionType actionType) {
        Intrinsics.p(actionType, "actionType");
        this.actionType = actionType.getValue();
    }

    public final void setCode(@NotNull String code) {
        Intrinsics.p(code, "code");
        this.code = code;
    }
}
