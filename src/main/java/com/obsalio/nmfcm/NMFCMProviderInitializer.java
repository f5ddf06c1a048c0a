/*
 * Runs at app startup through androidx.startup and registers an FCM provider component, but only
 * when Google Play services are usable on the device; otherwise it only logs why. create passes
 * the context to registerProvider, and NMFCMRegistrationCallback logs the outcome of the
 * registration.
 */
package com.obsalio.nmfcm;

import android.content.Context;
import android.util.Log;

import androidx.startup.Initializer;

import com.google.android.gms.common.GoogleApiAvailability;
import com.obsalio.NMInitializer;
import com.obsalio.Obsalio;

import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.FcmProvider;
import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NMFCMProviderInitializer implements Initializer {
	@Override
	public  Object create(Context context) {
		registerProvider(context);
		// Unit is returned because this initializer produces no value of its own.
		return Unit.INSTANCE;
	}

	@Override
	@NonNull
	public List<Class<? extends Initializer<?>>> dependencies() {
		// Must run after NMInitializer so that Obsalio is set up before the provider registers.
		return CollectionsKt.listOf(new Class[]{NMInitializer.class});
	}

	public void registerProvider(@NonNull Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		if (isGmsAvailable(context)) {
			Obsalio.registerProviderComponent(
					new FcmProvider(context),new NMFCMRegistrationCallback()
			);
		}
		else {
			Log.i("NMProvider", "Obsalio FCM Component was NOT initialized. Reason :: GooglePlayServices are not available on device.");
		}

	}

	private final boolean isGmsAvailable(Context context) {
		// 0 is the success status from isGooglePlayServicesAvailable. Any other status, such as
		// services missing or out of date, skips registration.
		return context != null && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
	}
}
