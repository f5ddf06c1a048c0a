/*
 * Runs at app startup through androidx.startup, after NMInitializer, and registers an HMS provider
 * component when HMS services are usable on the device; otherwise it logs why it did not. The
 * outcome of registration goes to an inline callback that only writes info logs under the
 * NMProvider tag, in the same way as the FCM initializer.
 */
package com.obsalio.nmhms;

import android.content.Context;
import android.util.Log;

import androidx.startup.Initializer;

import com.huawei.hms.api.HuaweiApiAvailability;
import com.obsalio.NMInitializer;
import com.obsalio.Obsalio;
import com.obsalio.callbacks.NMProviderRegistrationCallback;

import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.Intrinsics;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class NMHMSProviderInitializer implements Initializer {
	@Override
	public  Object create(Context context) {
		registerProvider(context);
		// Returns Unit because this initializer has no value to hand to the initializers that
		// depend on it.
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
		if (isHmsAvailable(context)) {
			// The anonymous callback covers the same three outcomes as NMFCMRegistrationCallback.
			// A null failure message logs as "null" because stringPlus appends it as text.
			Obsalio.registerProviderComponent(new NMHMSProvider(context), new NMProviderRegistrationCallback() {
				@Override
				public void onSuccess() {
					Log.i("NMProvider", "Obsalio HMS Component was initialized.");
				}

				@Override
				public void onSuccessBySwitch() {
					Log.i("NMProvider", "Obsalio HMS Component was reselected as NMProvider. This should not happen! Please inform Obsalio Support!!");
				}

				@Override
				public void onFailure(@Nullable String errorMessage) {
					Log.i("NMProvider", Intrinsics.stringPlus("Obsalio HMS Component was NOT initialized. Reason :: ", errorMessage));
				}
			});
		}
		else {
			Log.i("NMProvider", "Obsalio HMS Component was NOT initialized. Reason :: HuaweiMobileServices are not available on device.");
		}

	}

	private final boolean isHmsAvailable(Context context) {
		// 0 is the success status from isHuaweiMobileServicesAvailable. Any other status skips
		// registration, and so does a null context.
		return context != null && HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0;
	}
}
