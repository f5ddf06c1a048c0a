/*
 * Describes the offer returned by a promo-code activation in ten fields: name, display name,
 * description, an int price, a default flag, a role, a long offer id, period, type and status.
 * Every field has a setter, yet equals, hashCode and toString read the current values in
 * constructor order, so mutating an instance after hashing it moves it to another hash bucket. The
 * no-argument constructor goes through the masked constructor and yields null strings, price 0,
 * isIsDefault false and offer id 0L.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PromocodeActivateValueEntity {

	@Nullable
	private String description;
	@Nullable
	private String displayName;
	/**
	 * Read through isIsDefault() and written through setIsDefault; toString labels it isIsDefault.
	 */
	private boolean isIsDefault;
	@Nullable
	private String name;
	@Nullable
	private String period;
	/**
	 * No range check is made, so any int, negative values included, is stored as given.
	 */
	private int price;
	@Nullable
	private String role;
	/**
	 * As a primitive long, its default is 0L, and that cannot be told apart from a real offer id
	 * of 0.
	 */
	private long slcmOfferId;
	@Nullable
	private String status;
	@Nullable
	private String type;

	public PromocodeActivateValueEntity() {
		// 1023 is binary 1111111111, which sets all ten mask bits, so every argument is replaced
		// by its default; the zeros and false passed here are never read.
		this(null, null, null, 0, false, null, 0L, null, null, null, 1023, null);
	}

	/**
	 * Argument order differs from field declaration order; componentN, equals, hashCode, toString
	 * and copy all follow this constructor order, name first and status tenth.
	 */
	public PromocodeActivateValueEntity(@Nullable String name, @Nullable String displayName, @Nullable String description, int price, boolean isIsDefault, @Nullable String role, long slcmOfferId, @Nullable String period, @Nullable String type, @Nullable String status) {
		this.name = name;
		this.displayName = displayName;
		this.description = description;
		this.price = price;
		this.isIsDefault = isIsDefault;
		this.role = role;
		this.slcmOfferId = slcmOfferId;
		this.period = period;
		this.type = type;
		this.status = status;
	}

	public final void setPeriod(@Nullable String period) {
		this.period = period;
	}

	public final void setPrice(int price) {
		this.price = price;
	}

	public final void setRole(@Nullable String role) {
		this.role = role;
	}

	public final void setSlcmOfferId(long slcmOfferId) {
		this.slcmOfferId = slcmOfferId;
	}

	public final void setStatus(@Nullable String status) {
		this.status = status;
	}

	public final void setType(@Nullable String type) {
		this.type = type;
	}

	/**
	 * component1 through component10 map to constructor positions, so component10 returns status;
	 * they are declared out of numeric order, but each returns the field at its position.
	 */
	@Nullable
	public final String component1() {
		return this.name;
	}

	@Nullable
	public final String component10() {
		return this.status;
	}

	@Nullable
	public final String component2() {
		return this.displayName;
	}

	@Nullable
	public final String component3() {
		return this.description;
	}

	public final int component4() {
		return this.price;
	}

	/**
	 * Primitives compare with != and reference fields through Intrinsics.g, checked in constructor order;
	 * the first mismatch returns false.
	 */
	@Override
	public boolean equals(@Nullable Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PromocodeActivateValueEntity)) {
			return false;
		}
		PromocodeActivateValueEntity promocodeActivateValueEntity = (PromocodeActivateValueEntity) obj;
		if (!Intrinsics.areEqual(this.name, promocodeActivateValueEntity.name)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.displayName, promocodeActivateValueEntity.displayName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.description, promocodeActivateValueEntity.description)) {
			return false;
		}
		if (this.price != promocodeActivateValueEntity.price) {
			return false;
		}
		if (this.isIsDefault != promocodeActivateValueEntity.isIsDefault) {
			return false;
		}
		if (!Intrinsics.areEqual(this.role, promocodeActivateValueEntity.role)) {
			return false;
		}
		if (this.slcmOfferId != promocodeActivateValueEntity.slcmOfferId) {
			return false;
		}
		if (!Intrinsics.areEqual(this.period, promocodeActivateValueEntity.period)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.type, promocodeActivateValueEntity.type)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.status, promocodeActivateValueEntity.status)) {
			return false;
		}
		return true;
	}

	public final boolean component5() {
		return this.isIsDefault;
	}

	@Nullable
	public final String component6() {
		return this.role;
	}

	public final long component7() {
		return this.slcmOfferId;
	}

	@Override
	public int hashCode() {
		int displayNameHash;
		int descriptionHash;
		int roleHash;
		int periodHash;
		int typeHash;
		int statusHash;
		String name = this.name;
		// Each step computes h = (h + fieldHash) * 31 with nulls counting as 0; primitives hash
		// through Integer.hashCode, Boolean.hashCode and Long.hashCode.
		int namePart = (name == null ? 0 : name.hashCode()) * 31;
		String displayName = this.displayName;
		if (displayName == null) {
			displayNameHash = 0;
		} else {
			displayNameHash = displayName.hashCode();
		}
		int displayNamePart = (namePart + displayNameHash) * 31;
		String description = this.description;
		if (description == null) {
			descriptionHash = 0;
		} else {
			descriptionHash = description.hashCode();
		}
		// Folds description, price and isIsDefault in one expression; for example, with all
		// strings null, price 5 and isIsDefault false (Boolean hash 1237), this is (5*31 + 1237) *
		// 31 = 43152.
		int isDefaultPart = (((((displayNamePart + descriptionHash) * 31) + Integer.hashCode(this.price)) * 31) + Boolean.hashCode(this.isIsDefault)) * 31;
		String role = this.role;
		if (role == null) {
			roleHash = 0;
		} else {
			roleHash = role.hashCode();
		}
		// Long.hashCode(x) is (int)(x ^ (x >>> 32)), so an offer id of 7 contributes 7.
		int slcmOfferIdPart = (((isDefaultPart + roleHash) * 31) + Long.hashCode(this.slcmOfferId)) * 31;
		String period = this.period;
		if (period == null) {
			periodHash = 0;
		} else {
			periodHash = period.hashCode();
		}
		int periodPart = (slcmOfferIdPart + periodHash) * 31;
		String type = this.type;
		if (type == null) {
			typeHash = 0;
		} else {
			typeHash = type.hashCode();
		}
		int typePart = (periodPart + typeHash) * 31;
		String status = this.status;
		if (status == null) {
			statusHash = 0;
		} else {
			statusHash = status.hashCode();
		}
		// The int arithmetic wraps on overflow without error, as hash codes allow.
		return typePart + statusHash;
	}

	@Nullable
	public final String component8() {
		return this.period;
	}

	@Nullable
	public final String component9() {
		return this.type;
	}

	@NotNull
	public final PromocodeActivateValueEntity copy(@Nullable String name, @Nullable String displayName, @Nullable String description, int price, boolean isIsDefault, @Nullable String role, long slcmOfferId, @Nullable String period, @Nullable String type, @Nullable String status) {
		return new PromocodeActivateValueEntity(name, displayName, description, price, isIsDefault, role, slcmOfferId, period, type, status);
	}

	@Nullable
	public final String getDescription() {
		return this.description;
	}

	@Nullable
	public final String getDisplayName() {
		return this.displayName;
	}

	@Nullable
	public final String getName() {
		return this.name;
	}

	@Nullable
	public final String getPeriod() {
		return this.period;
	}

	public final int getPrice() {
		return this.price;
	}

	@Nullable
	public final String getRole() {
		return this.role;
	}

	public final long getSlcmOfferId() {
		return this.slcmOfferId;
	}

	@Nullable
	public final String getStatus() {
		return this.status;
	}

	@Override
	@NotNull
	public String toString() {
		// Primitives print as numbers and as true or false, and null strings print as null.
		return "PromocodeActivateValueEntity(name=" + this.name + ", displayName=" + this.displayName + ", description=" + this.description + ", price=" + this.price + ", isIsDefault=" + this.isIsDefault + ", role=" + this.role + ", slcmOfferId=" + this.slcmOfferId + ", period=" + this.period + ", type=" + this.type + ", status=" + this.status + ")";
	}

	@Nullable
	public final String getType() {
		return this.type;
	}

	public final boolean isIsDefault() {
		return this.isIsDefault;
	}

	public final void setDescription(@Nullable String description) {
		this.description = description;
	}

	public final void setDisplayName(@Nullable String displayName) {
		this.displayName = displayName;
	}

	public final void setIsDefault(boolean isIsDefault) {
		this.isIsDefault = isIsDefault;
	}

	public final void setName(@Nullable String name) {
		this.name = name;
	}

	// Each argument whose bit is set in mask is replaced by its default (null, 0 or false).
	public PromocodeActivateValueEntity(String name, String displayName, String description, int price, boolean isIsDefault, String role, long slcmOfferId, String period, String type, String status, int mask, DefaultConstructorMarker marker) {
		// For example, mask 72 (8 + 64) resets price to 0 and slcmOfferId to 0L and keeps the
		// other eight arguments.
		this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : displayName, (mask & 4) != 0 ? null : description, (mask & 8) != 0 ? 0 : price, (mask & 16) != 0 ? false : isIsDefault, (mask & 32) != 0 ? null : role, (mask & 64) != 0 ? 0L : slcmOfferId, (mask & 128) != 0 ? null : period, (mask & 256) != 0 ? null : type, (mask & 512) != 0 ? null : status);
	}

	// Copies the entity; each argument whose bit is set in mask is taken from the source entity instead.
	public static PromocodeActivateValueEntity copy$default(PromocodeActivateValueEntity entity, String name, String displayName, String description, int price, boolean isIsDefault, String role, long slcmOfferId, String period, String type, String status, int mask, Object marker) {
		// Bit values follow constructor positions, 1 for name up to 512 for status; for example,
		// mask 512 keeps the source status and uses the nine other arguments as passed.
		return entity.copy((mask & 1) != 0 ? entity.name : name, (mask & 2) != 0 ? entity.displayName : displayName, (mask & 4) != 0 ? entity.description : description, (mask & 8) != 0 ? entity.price : price, (mask & 16) != 0 ? entity.isIsDefault : isIsDefault, (mask & 32) != 0 ? entity.role : role, (mask & 64) != 0 ? entity.slcmOfferId : slcmOfferId, (mask & 128) != 0 ? entity.period : period, (mask & 256) != 0 ? entity.type : type, (mask & 512) != 0 ? entity.status : status);
	}
}
