/*
 * Enumerates remote configuration entry kinds, each paired with a fixed text tag that getType
 * returns; for the first three constants the tag equals the constant's name.
 */
package com.obsalio.data;

import org.jetbrains.annotations.NotNull;

public enum RemoteConfigEntryType {
    STRING("STRING"),
    NUMBER("NUMBER"),
    BOOLEAN("BOOLEAN"),
    UNDEFINED("");
    
    @NotNull
    private final String type;

    private RemoteConfigEntryType(String str) {
        this.type = str;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
