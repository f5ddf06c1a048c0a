/*
 * Immutable, parcelable record of a verification step that carries a reason, an error string, a
 * reference token and a list of ChallengeTypeEntity entries. writeToParcel writes the three
 * strings, then the list size, then each entry through the entry's own writeToParcel.
 * Creator.createFromParcel reads them back in that same order and hands each entry to
 * ChallengeTypeEntity.CREATOR. equals, hashCode and toString cover all four fields, and the list
 * is compared through the List's own equals.
 */
package tr.com.sysabex.data.error;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Keep;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@Keep()
public final class LoginRequiredVerifyEntity implements android.os.Parcelable {
	@NotNull()
	private final java.lang.String reason;
	@NotNull()
	private final java.lang.String error;
	@NotNull()
	@SerializedName("2faToken")
	private final java.lang.String referenceToken;
	@NotNull()
	private final java.util.List<tr.com.sysabex.data.error.ChallengeTypeEntity> challengeTypes;
	@NotNull()
	public static final android.os.Parcelable.Creator<tr.com.sysabex.data.error.LoginRequiredVerifyEntity> CREATOR = new LoginRequiredVerifyEntity.Creator();
	
	public LoginRequiredVerifyEntity(@NotNull()
	java.lang.String reason, @NotNull()
	java.lang.String error, @NotNull()
	java.lang.String referenceToken, @NotNull()
	java.util.List<tr.com.sysabex.data.error.ChallengeTypeEntity> challengeTypes) {
		super();
		this.reason = reason;
		this.error = error;
		this.referenceToken = referenceToken;
		this.challengeTypes = challengeTypes;
	}
	
	@NotNull()
	public final java.lang.String getReferenceToken() {
		return referenceToken;
	}
	
	@NotNull()
	public final java.util.List<tr.com.sysabex.data.error.ChallengeTypeEntity> getChallengeTypes() {
		return challengeTypes;
	}
	
	@NotNull()
	public final tr.com.sysabex.data.error.LoginRequiredVerifyEntity copy(@NotNull()
	java.lang.String reason, @NotNull()
	java.lang.String error, @NotNull()
	java.lang.String referenceToken, @NotNull()
	java.util.List<tr.com.sysabex.data.error.ChallengeTypeEntity> challengeTypes) {
		return new LoginRequiredVerifyEntity(reason, error, referenceToken, challengeTypes);
	}
	
	// Each set bit of mask keeps the matching field of entity instead of the given value
	public static tr.com.sysabex.data.error.LoginRequiredVerifyEntity copy$default(LoginRequiredVerifyEntity entity,
			java.lang.String reason, java.lang.String error, java.lang.String referenceToken,
			List<ChallengeTypeEntity> challengeTypes, int mask, java.lang.Object marker) {
		// Bits 1, 2, 4 and 8 keep reason, error, referenceToken and challengeTypes from entity.
		// Mask 0xF therefore yields a copy equal to entity, whatever the other arguments are.
		return entity.copy((mask & 1) != 0 ? entity.reason : reason, (mask & 2) != 0 ? entity.error : error,
				(mask & 4) != 0 ? entity.referenceToken : referenceToken,
				(mask & 8) != 0 ? entity.challengeTypes : challengeTypes);
	}
	
	@java.lang.Override()
	public int hashCode() {
		// Uses the same 31-based fold as ChallengeTypeEntity. A List's hashCode is built from its
		// elements' hash codes, so equal lists of equal entries hash alike.
		return ((reason.hashCode() * 31 + error.hashCode()) * 31 + referenceToken.hashCode()) * 31
				+ challengeTypes.hashCode();
	}
	
	@java.lang.Override()
	public boolean equals(@Nullable()
	java.lang.Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof LoginRequiredVerifyEntity)) {
			return false;
		}
		LoginRequiredVerifyEntity entity = (LoginRequiredVerifyEntity) other;
		if (!Intrinsics.areEqual(reason, entity.reason)) {
			return false;
		}
		if (!Intrinsics.areEqual(error, entity.error)) {
			return false;
		}
		if (!Intrinsics.areEqual(referenceToken, entity.referenceToken)) {
			return false;
		}
		if (!Intrinsics.areEqual(challengeTypes, entity.challengeTypes)) {
			return false;
		}
		return true;
	}
	
	@java.lang.Override()
	@NotNull()
	public java.lang.String toString() {
		return "LoginRequiredVerifyEntity(reason=" + reason + ", error=" + error + ", referenceToken=" + referenceToken
				+ ", challengeTypes=" + challengeTypes + ")";
	}
	
	@NotNull()
	public final java.lang.String component1() {
		return reason;
	}
	
	/**
	 * getReasonValue and component1 both return reason. component1 to component4 follow
	 * constructor order.
	 */
	@NotNull()
	public final java.lang.String getReasonValue() {
		return reason;
	}
	
	@NotNull()
	public final java.lang.String component2() {
		return error;
	}
	
	@NotNull()
	public final java.lang.String getError() {
		return error;
	}
	
	@NotNull()
	public final java.lang.String component3() {
		return referenceToken;
	}
	
	@NotNull()
	public final java.util.List<tr.com.sysabex.data.error.ChallengeTypeEntity> component4() {
		return challengeTypes;
	}
	
	@java.lang.Override()
	public final int describeContents() {
		return 0;
	}
	
	@java.lang.Override()
	public final void writeToParcel(@NotNull()
	android.os.Parcel dest, int flags) {
		dest.writeString(reason);
		dest.writeString(error);
		dest.writeString(referenceToken);
		List<ChallengeTypeEntity> challengeTypes = this.challengeTypes;
		// The size goes before the entries so the reader knows how many ChallengeTypeEntity
		// records to read back. Without it, the reader could not tell where the list ends.
		dest.writeInt(challengeTypes.size());
		for (ChallengeTypeEntity entity : challengeTypes) {
			// Entries are written inline with the same flags, without a class name, so the reader
			// must call ChallengeTypeEntity.CREATOR directly rather than use a generic Parcelable
			// read.
			entity.writeToParcel(dest, flags);
		}
	}
	
	public static final class Creator implements android.os.Parcelable.Creator<tr.com.sysabex.data.error.LoginRequiredVerifyEntity> {
		
		@java.lang.Override()
		public final tr.com.sysabex.data.error.LoginRequiredVerifyEntity createFromParcel(@NotNull()
		android.os.Parcel in) {
			java.lang.String reason = in.readString();
			java.lang.String error = in.readString();
			java.lang.String referenceToken = in.readString();
			int count = in.readInt();
			// Pre-sizes the list to count. A count of 0 gives an empty list, and the loop body
			// never runs.
			ArrayList<ChallengeTypeEntity> list = new ArrayList<>(count);
			for (int index = 0; index != count; index++) {
				// Each call consumes exactly the five strings one entry wrote, which leaves the
				// parcel positioned at the next entry.
				list.add(ChallengeTypeEntity.CREATOR.createFromParcel(in));
			}
			return new LoginRequiredVerifyEntity(reason, error, referenceToken, list);
		}
		
		@java.lang.Override()
		public final tr.com.sysabex.data.error.LoginRequiredVerifyEntity[] newArray(int size) {
			return new LoginRequiredVerifyEntity[size];
		}
		
		public Creator() {
			super();
		}
	}
}
