// Stand-in for the push/in-app message SDK core (its core classes are not in the first commit, and no
// registry serves them): a popup that a push of a popup type carries, with the push's ids and its
// action (for a web popup: "url" the page, "tprms" the template parameters, "ptl" seconds to close).
package com.obsalio;

import com.google.gson.JsonObject;

public final class Popup {
    private final String id;
    private final String instanceId;
    private final JsonObject action;

    public Popup(String id, String instanceId, JsonObject action) {
        this.id = id;
        this.instanceId = instanceId;
        this.action = action;
    }

    public String getId() {
        return id;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public JsonObject getAction() {
        return action;
    }
}
