/*
 * Base action that keeps the n object it was built from and returns it from getData.
 */
package com.obsalio;

import androidx.annotation.NonNull;

import com.google.gson.n;

class ObsalioAction {

    private n data;

    ObsalioAction(@NonNull n actionJsonObject) {
        this.data = actionJsonObject;
    }

    n getData() {
        return data;
    }
}
