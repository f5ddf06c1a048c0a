package com.obsalio.data;

import unnamed.kc2;

public enum RemoteConfigEntryType {
    STRING("STRING"),
    NUMBER("NUMBER"),
    BOOLEAN("BOOLEAN"),
    /**
     * UNDEFINED carries an empty type string, so it cannot be matched by a server type name.
     */
    UNDEFINED("");
    
    @kc2
    private final String type;

    private RemoteConfigEntryType(String str) {
        this.type = str;
    }

    @kc2
    public final String getType() {
        return this.type;
    }
}
