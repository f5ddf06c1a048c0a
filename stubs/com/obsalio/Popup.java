// Stand-in for the push/in-app message SDK core (its core classes are not in the first commit, and no
// registry serves them): a popup that a push of a popup type carries, with the push's ids and its
// action (for a web popup: "url" the page, "tprms" the template parameters, "ptl" seconds to close)
// and whether it is shown only at once (instant show) or kept until the app lets popups show. The SDK's
// rule for popups shown over the home screen is not in the tree: none is.
package com.obsalio;

import com.google.gson.JsonObject;

public final class Popup {
    private final String id;
    private final String instanceId;
    private final JsonObject action;
    private final boolean instantShow;

    public Popup(String id, String instanceId, JsonObject action, boolean instantShow) {
        this.id = id;
        this.instanceId = instanceId;
        this.action = action;
        this.instantShow = instantShow;
    }

    public boolean canPopupOnHome() {
        return false;
    }

    public boolean isInstantShow() {
        return instantShow;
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
