/*
 * Registers an FCM provider component with Obsalio only when Google Play services report success;
 * otherwise it just logs why. RegistrationLogger reports the outcome.
 */
package com.obsalio.nmfcm;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;
import com.obsalio.NMProvider;
import com.obsalio.Obsalio;

import unnamed.FcmProvider;
import unnamed.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NMFCMProvider implements NMProvider {
    private final boolean isGmsAvailable(Context context) {
        // Zero is ConnectionResult.SUCCESS; any other status, or a null context, counts as
        // unavailable.
        return context != null && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
    }

    @Override
    public void register(@NotNull Context context) {
        Intrinsics.p(context, "context");
        if (isGmsAvailable(context)) {
            Obsalio.registerProviderComponent(new FcmProvider(context), new RegistrationLogger());
            return;
        }
        Log.i("OBSALIO", "Obsalio FCM Component was NOT initialized. Reason :: GooglePlayServices are not available on device.");
    }
}
