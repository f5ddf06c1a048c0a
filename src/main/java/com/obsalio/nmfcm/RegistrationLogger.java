/*
 * Writes each registration outcome to the Android info log under the tag "OBSALIO" and keeps no
 * state, so it can be reused freely.
 */
package com.obsalio.nmfcm;

import android.util.Log;

import com.obsalio.callbacks.NMProviderRegistrationCallback;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class RegistrationLogger implements NMProviderRegistrationCallback {
    @Override
    public void onFailure(@Nullable String reason) {
        // stringPlus turns a null reason into the text "null" rather than failing, so the message
        // always logs.
        Log.i("OBSALIO", Intrinsics.stringPlus("Obsalio FCM Component was NOT initialized. Reason :: ", reason));
    }

    @Override
    public void onSuccess() {
        Log.i("OBSALIO", "Obsalio FCM Component was initialized.");
    }

    @Override
    public void onSuccessBySwitch() {
        Log.i("OBSALIO", "Obsalio FCM Component was reselected as NMProvider.");
    }
}
