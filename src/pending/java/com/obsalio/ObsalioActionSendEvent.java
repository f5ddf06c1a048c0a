/*
 * Action whose event data is the result of i("event") on the given object, read once in the
 * constructor and returned by getEventData.
 */
package com.obsalio;

import androidx.annotation.NonNull;

import com.google.gson.n;

class ObsalioActionSendEvent extends ObsalioAction {

    private static final String EVENT_DATA = "event";

    private n eventData;

    ObsalioActionSendEvent(@NonNull n actionJsonObject) {
        super(actionJsonObject);
        eventData = actionJsonObject.i(EVENT_DATA);
    }

    n getEventData() {
        return eventData;
    }
}
