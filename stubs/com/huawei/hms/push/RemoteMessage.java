// Stand-in for Huawei Mobile Services (HMS Core; Huawei's repository is not served by the registry).
// HMS is a device service that this host lacks: a push as the bundle it arrives in: the sender
// ("from") and the data entries.
package com.huawei.hms.push;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    /** The data entries as the JSON text HMS delivers them in. */
    public String getData() {
        return new JSONObject(getDataOfMap()).toString();
    }

    public Map<String, String> getDataOfMap() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.equals("from")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
