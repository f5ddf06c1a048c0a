/*
 * Action that takes its deep link from the "uri" key. When k returns true for that key, the q()
 * string of its entry is parsed into a Uri; otherwise getDeepLink returns null.
 */
package com.obsalio;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.gson.n;

class ObsalioActionDeepLink extends ObsalioAction {

    private static final String DEEP_LINK = "uri";

    private Uri deepLink;

    ObsalioActionDeepLink(@NonNull n actionJsonObject) {
        super(actionJsonObject);
        if (actionJsonObject.k(DEEP_LINK)) {
            deepLink = Uri.parse(actionJsonObject.get(DEEP_LINK).q());
        }
    }

    Uri getDeepLink() {
        return deepLink;
    }
}
