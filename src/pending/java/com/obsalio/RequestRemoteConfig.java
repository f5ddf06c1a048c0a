/*
 * Describes the request that fetches remote config for a given version. Gson sends the version
 * under the key "rcv", and the request supplies its path, its HTTP method code and
 * ResponseRemoteConfig as the type to parse the reply into.
 */
package com.obsalio;

import com.google.gson.annotations.Expose;
import unnamed.Intrinsics;
import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;

public final class RequestRemoteConfig extends RequestBase {
	@SerializedName("rcv")
	@Expose
	private final @NonNull
	String remoteConfigVersion;

	@Override
	@NonNull
	public Class<? extends ResponseBase> getResponseClass() {
		return ResponseRemoteConfig.class;
	}

	@Override
	protected int getHttpMethod() {
		return 1;
	}

	@Override
	@NonNull
	protected String path() {
		return "/remote-config/get";
	}

	public RequestRemoteConfig(@NonNull String remoteConfigVersion) {
		super(3);
		Intrinsics.checkNotNullParameter(remoteConfigVersion, "remoteConfigVersion");
		this.remoteConfigVersion = remoteConfigVersion;
	}
}
