/*
 * An event with no fields of its own that only supplies its event code to the base class.
 */
package com.obsalio.events;

import com.obsalio.ObsalioEvent;

import org.jetbrains.annotations.NotNull;

public final class ObsalioEventBackgroundLocationPermission extends ObsalioEvent {
    @Override
    @NotNull
    protected String eventCode() {
        return "n:blp";
    }
}
