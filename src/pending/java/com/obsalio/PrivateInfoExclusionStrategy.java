/*
 * Skips a field only when the app config's private profile info list is non-empty and contains the
 * value() of the field's n60 element; classes are never skipped.
 */
package com.obsalio;

import com.google.gson.b;
import com.google.gson.c;

import unnamed.n60;

class PrivateInfoExclusionStrategy implements b {

    public boolean shouldSkipField(c fieldAttributes) {
        // A missing config, a missing list or an empty list means no field is skipped.
        if (Obsalio.getObsalioComponent().stateManager().getAppConfig() == null ||
                Obsalio.getObsalioComponent().stateManager().getAppConfig().getPrivateProfileInfoList() == null || Obsalio.getObsalioComponent().stateManager().getAppConfig().getPrivateProfileInfoList().size() == 0)
            return false;
        return Obsalio.getObsalioComponent().stateManager().getAppConfig().getPrivateProfileInfoList().contains(fieldAttributes.a(n60.class).value());
    }

    public boolean shouldSkipClass(Class<?> aClass) {
        return false;
    }
}
