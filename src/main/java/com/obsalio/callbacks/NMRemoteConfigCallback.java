/*
 * Lets Java code take the result of a Kotlin suspend call that yields a map of remote config
 * entries, by acting as that call's Continuation. resumeWith splits the Kotlin Result into one of
 * two callbacks: a success callback with the map, or an error callback with the exception text.
 */
package com.obsalio.callbacks;

import com.obsalio.RemoteConfigEntry;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Result;

public abstract class NMRemoteConfigCallback implements Continuation<HashMap<String, RemoteConfigEntry>> {

	@Override
	@NonNull
	public CoroutineContext getContext() {
		// The dispatcher for resuming comes from this context, so the callbacks are not tied to
		// the main thread.
		return Dispatchers.getDefault();
	}

	@Override
	public void resumeWith(@NonNull Object result) {
		// A successful Result arrives unboxed as the value itself, so anything that is not a
		// Result.Failure is taken as the map, which may be null.
		if (!(result instanceof Result.Failure)) {
			this.onRemoteConfigFetched((HashMap) result);
		} else {
			this.onRemoteConfigError(String.valueOf(((Result.Failure) result).exception));
		}

	}

	public abstract void onRemoteConfigFetched(@Nullable HashMap<String, RemoteConfigEntry> remoteConfigEntries);

	public abstract void onRemoteConfigError(@NonNull String error);
}
