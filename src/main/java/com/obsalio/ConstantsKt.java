/*
 * Two string keys, one for a remote config version, one for its data.
 */
package com.obsalio;

import androidx.annotation.NonNull;

public final class ConstantsKt {
	 public static final @NonNull String KEY_REMOTE_CONFIG_VERSION = "krcv";

	 public static final @NonNull String KEY_REMOTE_CONFIG_DATA = "krcd";
}
