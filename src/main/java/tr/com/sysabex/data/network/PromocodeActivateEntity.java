/*
 * Pairs a status string with an optional PromocodeActivateValueEntity as the result of a
 * promo-code activation. Both fields have setters, and equals and hashCode read the current
 * values, so changing a field after the instance is placed in a hashed collection changes its
 * hash. The no-argument constructor leaves both fields null through the masked constructor, and
 * copy$default lets a caller replace either field while keeping the other.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PromocodeActivateEntity {

	@Nullable
	private String status;
	@Nullable
	private PromocodeActivateValueEntity value;

	public PromocodeActivateEntity() {
		// 3 sets both mask bits, so status and value both default to null.
		this(null, null, 3, null);
	}

	public PromocodeActivateEntity(@Nullable String status, @Nullable PromocodeActivateValueEntity promocodeActivateValueEntity) {
		this.status = status;
		this.value = promocodeActivateValueEntity;
	}

	@Nullable
	public final String component1() {
		return this.status;
	}

	@Nullable
	public final PromocodeActivateValueEntity component2() {
		return this.value;
	}

	@NotNull
	public final PromocodeActivateEntity copy(@Nullable String status, @Nullable PromocodeActivateValueEntity promocodeActivateValueEntity) {
		return new PromocodeActivateEntity(status, promocodeActivateValueEntity);
	}

	@Nullable
	public final String getStatus() {
		return this.status;
	}

	@Override
	public boolean equals(@Nullable Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PromocodeActivateEntity)) {
			return false;
		}
		PromocodeActivateEntity promocodeActivateEntity = (PromocodeActivateEntity) obj;
		// Nulls match only nulls; the value comparison defers to
		// PromocodeActivateValueEntity.equals, which checks all ten of its fields.
		if (!Intrinsics.areEqual(this.status, promocodeActivateEntity.status)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.value, promocodeActivateEntity.value)) {
			return false;
		}
		return true;
	}

	@Nullable
	public final PromocodeActivateValueEntity getValue() {
		return this.value;
	}

	public final void setStatus(@Nullable String status) {
		this.status = status;
	}

	public final void setValue(@Nullable PromocodeActivateValueEntity promocodeActivateValueEntity) {
		this.value = promocodeActivateValueEntity;
	}

	@Override
	public int hashCode() {
		int valueHash;
		String status = this.status;
		// The hash is statusHash * 31 + valueHash with nulls counting as 0; for example, both
		// fields null gives 0.
		int statusPart = (status == null ? 0 : status.hashCode()) * 31;
		PromocodeActivateValueEntity promocodeActivateValueEntity = this.value;
		if (promocodeActivateValueEntity == null) {
			valueHash = 0;
		} else {
			valueHash = promocodeActivateValueEntity.hashCode();
		}
		return statusPart + valueHash;
	}

	@Override
	@NotNull
	public String toString() {
		return "PromocodeActivateEntity(status=" + this.status + ", value=" + this.value + ")";
	}

	// Each argument whose bit is set in mask is replaced by its default (null).
	public PromocodeActivateEntity(String status, PromocodeActivateValueEntity promocodeActivateValueEntity, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : status, (mask & 2) != 0 ? null : promocodeActivateValueEntity);
	}

	// Copies the entity; each argument whose bit is set in mask is taken from the source entity instead.
	public static PromocodeActivateEntity copy$default(PromocodeActivateEntity entity, String status, PromocodeActivateValueEntity promocodeActivateValueEntity, int mask, Object marker) {
		// For example, mask 1 keeps the source status and takes value from the argument.
		return entity.copy((mask & 1) != 0 ? entity.status : status, (mask & 2) != 0 ? entity.value : promocodeActivateValueEntity);
	}
}
