package com.obsalio;

import java.util.HashMap;

import unnamed.Sg3;
import unnamed.aA0;
import unnamed.kc2;
import unnamed.zd2;

public class ResponseRemoteConfig extends ResponseBase {
    /**
     * Both A/B test ids stay null when the response omits them; callers must handle null.
     */
    @Sg3("abTestId")
    @aA0
    @zd2
    private Integer abTestId;
    @Sg3("abTestOptionId")
    @aA0
    @zd2
    private Integer abTestOptionId;
    /**
     * Initialized to an empty map, so getData never returns null even when the response has no
     * data field.
     */
    @Sg3("data")
    @aA0
    @kc2
    private final HashMap<String, RemoteConfigEntry> data;

    public ResponseRemoteConfig() {
        this.data = new HashMap<>();
    }

    @zd2
    public final Integer getAbTestId() {
        return this.abTestId;
    }

    @zd2
    public final Integer getAbTestOptionId() {
        return this.abTestOptionId;
    }

    @kc2
    public final HashMap<String, RemoteConfigEntry> getData() {
        return this.data;
    }
}
