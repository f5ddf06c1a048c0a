/*
 * Immutable record of one challenge entry that can be written to and rebuilt from an Android
 * Parcel. It holds an optional token, a type, an authenticator id, an optional display name and an
 * optional one-time code. writeToParcel and Creator.createFromParcel handle the five strings in
 * one fixed order, so each value comes back into its own field. LoginRequiredVerifyEntity relies
 * on this when it writes a list of these entries. equals, hashCode and toString cover all five
 * fields. The @Keep annotation keeps code shrinking from removing or renaming the class.
 */
package tr.com.sysabex.data.error;

import androidx.annotation.Keep;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@Keep()
public final class ChallengeTypeEntity implements android.os.Parcelable {
	@Nullable()
	private final java.lang.String token;
	@NotNull()
	private final java.lang.String type;
	@NotNull()
	private final java.lang.String authenticatorId;
	@Nullable()
	private final java.lang.String displayName;
	@Nullable()
	private final java.lang.String otpCode;
	@NotNull()
	public static final android.os.Parcelable.Creator<tr.com.sysabex.data.error.ChallengeTypeEntity> CREATOR = new ChallengeTypeEntity.Creator();
	
	public ChallengeTypeEntity(@Nullable()
	java.lang.String token, @NotNull()
	java.lang.String type, @NotNull()
	java.lang.String authenticatorId, @Nullable()
	java.lang.String displayName, @Nullable()
	java.lang.String otpCode) {
		super();
		this.token = token;
		this.type = type;
		this.authenticatorId = authenticatorId;
		this.displayName = displayName;
		this.otpCode = otpCode;
	}
	
	@Nullable()
	public final java.lang.String getToken() {
		return token;
	}
	
	@NotNull()
	public final java.lang.String getType() {
		return type;
	}
	
	@NotNull()
	public final java.lang.String getAuthenticatorId() {
		return authenticatorId;
	}
	
	@Nullable()
	public final java.lang.String getDisplayName() {
		return displayName;
	}
	
	@Nullable()
	public final java.lang.String getOtpCode() {
		return otpCode;
	}
	
	/**
	 * The componentN getters return the fields in constructor order, 1 for token through 5 for
	 * otpCode, which is the order copy takes them.
	 */
	@Nullable()
	public final java.lang.String component1() {
		return token;
	}
	
	@NotNull()
	public final java.lang.String component2() {
		return type;
	}
	
	@NotNull()
	public final java.lang.String component3() {
		return authenticatorId;
	}
	
	@Nullable()
	public final java.lang.String component4() {
		return displayName;
	}
	
	@Nullable()
	public final java.lang.String component5() {
		return otpCode;
	}
	
	@NotNull()
	public final tr.com.sysabex.data.error.ChallengeTypeEntity copy(@Nullable()
	java.lang.String token, @NotNull()
	java.lang.String type, @NotNull()
	java.lang.String authenticatorId, @Nullable()
	java.lang.String displayName, @Nullable()
	java.lang.String otpCode) {
		return new ChallengeTypeEntity(token, type, authenticatorId, displayName, otpCode);
	}
	
	// Each set bit of mask keeps the matching field of entity instead of the given value
	public static tr.com.sysabex.data.error.ChallengeTypeEntity copy$default(ChallengeTypeEntity entity,
			java.lang.String token, java.lang.String type, java.lang.String authenticatorId,
			java.lang.String displayName, java.lang.String otpCode, int mask, java.lang.Object marker) {
		// Each bit maps to one argument in constructor order: 1 token, 2 type, 4 authenticatorId,
		// 8 displayName, 0x10 otpCode. For example, mask 0x12 keeps type and otpCode from entity
		// and takes the other three from the arguments.
		return entity.copy((mask & 1) != 0 ? entity.token : token, (mask & 2) != 0 ? entity.type : type,
				(mask & 4) != 0 ? entity.authenticatorId : authenticatorId,
				(mask & 8) != 0 ? entity.displayName : displayName, (mask & 0x10) != 0 ? entity.otpCode : otpCode);
	}
	
	@java.lang.Override()
	public int hashCode() {
		java.lang.String token = this.token;
		// Folds the fields left to right with multiplier 31 and counts a null token or displayName
		// as 0, so entities that are equal under equals get the same hash.
		int result = (((token == null ? 0 : token.hashCode()) * 31 + type.hashCode()) * 31 + authenticatorId.hashCode()) * 31;
		java.lang.String displayName = this.displayName;
		int result1 = (result + (displayName == null ? 0 : displayName.hashCode())) * 31;
		java.lang.String otpCode = this.otpCode;
		return result1 + (otpCode != null ? otpCode.hashCode() : 0);
	}
	
	@java.lang.Override()
	public boolean equals(@Nullable()
	java.lang.Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ChallengeTypeEntity)) {
			return false;
		}
		ChallengeTypeEntity entity = (ChallengeTypeEntity) other;
		if (!Intrinsics.areEqual(token, entity.token)) {
			return false;
		}
		if (!Intrinsics.areEqual(type, entity.type)) {
			return false;
		}
		if (!Intrinsics.areEqual(authenticatorId, entity.authenticatorId)) {
			return false;
		}
		if (!Intrinsics.areEqual(displayName, entity.displayName)) {
			return false;
		}
		if (!Intrinsics.areEqual(otpCode, entity.otpCode)) {
			return false;
		}
		return true;
	}
	
	@java.lang.Override()
	@NotNull()
	public java.lang.String toString() {
		return "ChallengeTypeEntity(token=" + token + ", type=" + type + ", authenticatorId=" + authenticatorId
				+ ", displayName=" + displayName + ", otpCode=" + otpCode + ")";
	}
	
	@java.lang.Override()
	public final int describeContents() {
		// No file descriptors are written, so no special content flags are reported.
		return 0;
	}
	
	@java.lang.Override()
	public final void writeToParcel(@NotNull()
	android.os.Parcel dest, int flags) {
		// This write order must match the read order in createFromParcel. Swapping two writes
		// would swap those fields after a round trip.
		dest.writeString(token);
		dest.writeString(type);
		dest.writeString(authenticatorId);
		dest.writeString(displayName);
		dest.writeString(otpCode);
	}
	
	public static final class Creator implements android.os.Parcelable.Creator<tr.com.sysabex.data.error.ChallengeTypeEntity> {
		
		@java.lang.Override()
		public final tr.com.sysabex.data.error.ChallengeTypeEntity createFromParcel(@NotNull()
		android.os.Parcel in) {
			// Java evaluates arguments left to right, so the five reads fill token, type,
			// authenticatorId, displayName and otpCode in the order writeToParcel wrote them.
			return new ChallengeTypeEntity(in.readString(), in.readString(), in.readString(), in.readString(),
					in.readString());
		}
		
		@java.lang.Override()
		public final tr.com.sysabex.data.error.ChallengeTypeEntity[] newArray(int size) {
			return new ChallengeTypeEntity[size];
		}
		
		public Creator() {
			super();
		}
	}
}
