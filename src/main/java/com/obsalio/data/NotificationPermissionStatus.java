/*
 * Four permission states, each holding a string equal to its own constant name, which getType
 * returns.
 */
package com.obsalio.data;

import org.jetbrains.annotations.NotNull;

public enum NotificationPermissionStatus {
    BLOCKED("BLOCKED"),
    DENIED("DENIED"),
    GRANTED("GRANTED"),
    NOT_DETERMINED("NOT_DETERMINED");
    @NotNull
    private final String type;

    NotificationPermissionStatus(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
