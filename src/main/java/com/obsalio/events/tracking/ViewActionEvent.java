package com.obsalio.events.tracking;

import com.obsalio.ObsalioEvent;

import unnamed.AlternateNames;
import unnamed.Expose;
import unnamed.Intrinsics;
import unnamed.NotNull;
import unnamed.Nullable2;

public final class ViewActionEvent extends ObsalioEvent {
    @AlternateNames("ea")
    @Expose
    @Nullable2
    private String code;
    /**
     * Holds the integer from ViewActionType.getValue rather than the enum, so it is recorded as a
     * number under "ed".
     */
    @AlternateNames("ed")
    @Nullable2
    @Expose
    private Integer actionType;

    @Override
    @NotNull
    protected String eventCode() {
        return "n:va";
    }

    /**
     * A null action type fails the Intrinsics check; otherwise only its integer value is kept.
     */
    public final void setActionType(@NotNull ViewActionType actionType) {
        Intrinsics.p(actionType, "actionType");
        this.actionType = actionType.getValue();
    }

    public final void setCode(@NotNull String code) {
        Intrinsics.p(code, "code");
        this.code = code;
    }
}
