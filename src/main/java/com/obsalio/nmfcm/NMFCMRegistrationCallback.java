/*
 * Reports each outcome of registering the FCM provider component as an info log line under the
 * NMProvider tag, and does nothing else.
 */
package com.obsalio.nmfcm;

import android.util.Log;

import com.obsalio.callbacks.NMProviderRegistrationCallback;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class NMFCMRegistrationCallback implements NMProviderRegistrationCallback {
	@Override
	public void onSuccess() {
		Log.i("NMProvider", "Obsalio FCM Component was initialized.");
	}

	@Override
	public void onSuccessBySwitch() {
		Log.i("NMProvider", "Obsalio FCM Component was reselected as NMProvider.");
	}

	@Override
	public void onFailure(@Nullable String errorMessage) {
		// stringPlus appends the message as text, so a null message logs as "null".
		Log.i("NMProvider", Intrinsics.stringPlus("Obsalio FCM Component was NOT initialized. Reason :: ", errorMessage));
	}
}
