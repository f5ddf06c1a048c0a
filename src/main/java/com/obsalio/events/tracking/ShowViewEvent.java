/*
 * An event with one optional value, written by Gson under the JSON key "ea" and set through a
 * setter that throws on null.
 */
package com.obsalio.events.tracking;

import com.obsalio.ObsalioEvent;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowViewEvent extends ObsalioEvent {
    /**
     * Stays null until setCode is called, since no other code writes it.
     */
    @SerializedName("ea")
    @Expose
    @Nullable
    private String code;

    @Override
    @NotNull
    protected String eventCode() {
        return "n:shv";
    }

    public final void setCode(@NotNull String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }
}
