/*
 * Holds one remote config entry as Gson reads it from JSON: the raw "type" text and an untyped
 * "value". getType turns the text into a RemoteConfigEntryType, and getValue returns the value
 * unchanged, so callers cast it according to that type.
 */
package com.obsalio;

import com.obsalio.data.RemoteConfigEntryType;

import com.google.gson.annotations.Expose;
import androidx.annotation.NonNull;
import com.google.gson.annotations.SerializedName;

public final class RemoteConfigEntry {
	@SerializedName("type")
	@Expose
	private final @NonNull String _type;
	@SerializedName("value")
	@Expose
	@NonNull
	private final Object value = "";

	// Defaults; both fields are filled in by deserialization.
	public RemoteConfigEntry() {
		this._type = "";
	}

	@NonNull
	public final RemoteConfigEntryType getType() {
		String type = this._type;

		byte typeIndex = -1;
		// The hash switch only narrows the candidates and equals confirms the match, so a
		// different string with a colliding hash stays UNDEFINED. Matching is case-sensitive, so
		// "number" or an empty type also gives UNDEFINED.
		switch(type.hashCode()) {
		case -1981034679:
			if (type.equals("NUMBER")) {
				typeIndex = 0;
			}
			break;
		case -1838656495:
			if (type.equals("STRING")) {
				typeIndex = 1;
			}
			break;
		case 782694408:
			if (type.equals("BOOLEAN")) {
				typeIndex = 2;
			}
		}

		RemoteConfigEntryType entryType;
		switch(typeIndex) {
		case 0:
			entryType = RemoteConfigEntryType.NUMBER;
			break;
		case 1:
			entryType = RemoteConfigEntryType.STRING;
			break;
		case 2:
			entryType = RemoteConfigEntryType.BOOLEAN;
			break;
		default:
			entryType = RemoteConfigEntryType.UNDEFINED;
		}

		return entryType;
	}

	@NonNull
	public final Object getValue() {
		return this.value;
	}
}
