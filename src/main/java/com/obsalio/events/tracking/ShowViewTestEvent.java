/*
 * An event with one optional path, written by Gson under the JSON key "eb" and set only through
 * setPath.
 */
package com.obsalio.events.tracking;

import com.obsalio.ObsalioEvent;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowViewTestEvent extends ObsalioEvent {
    @Expose
    @Nullable
    @SerializedName("eb")
    private String path;

    @Override
    @NotNull
    protected String eventCode() {
        return "n:shvt";
    }

    public final void setPath(@NotNull String path) {
        // Throws a NullPointerException on a null argument, even when called from Java, so the
        // field stays null only if setPath never runs.
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
    }
}
