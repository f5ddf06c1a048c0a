/*
 * Mutable holder of an optional status string and an untyped value, both null unless passed in.
 * The constructors funnel into the two-argument one. The no-argument form passes mask 3 to the
 * masked constructor, which replaces both arguments with null, and the one-argument form passes
 * null for value. Equality, hashing and text form use both fields. A setter call therefore changes
 * the equals and hashCode results of an instance already stored in a hash-based collection.
 */
package tr.com.sysabex.data.error;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PreconditionErrorEntity {
	@Nullable()
	private java.lang.String status;
	@Nullable()
	private java.lang.Object value;
	
	public PreconditionErrorEntity() {
		// Mask 3 sets bits 1 and 2, so both status and value become null. The last null fills the
		// marker parameter.
		this(null, null, 3, null);
	}
	
	@Nullable()
	public final java.lang.String getStatus() {
		return status;
	}
	
	public final void setStatus(@Nullable()
	java.lang.String status) {
		this.status = status;
	}
	
	@Nullable()
	public final java.lang.Object getValue() {
		return value;
	}
	
	public final void setValue(@Nullable()
	java.lang.Object value) {
		this.value = value;
	}
	
	public PreconditionErrorEntity(@Nullable()
	java.lang.String status, @Nullable()
	java.lang.Object value) {
		super();
		this.status = status;
		this.value = value;
	}
	
	public PreconditionErrorEntity(@Nullable()
	java.lang.String status) {
		this(status, null);
	}
	
	// Each set bit of mask replaces the matching argument with its default, null
	public PreconditionErrorEntity(java.lang.String status, java.lang.Object value, int mask,
			DefaultConstructorMarker marker) {
		// For example, mask 1 with ("x", v) gives status null and value v. Mask 0 passes both
		// arguments through unchanged.
		this((mask & 1) != 0 ? null : status, (mask & 2) != 0 ? null : value);
	}
	
	@Nullable()
	public final java.lang.String component1() {
		return status;
	}
	
	@Nullable()
	public final java.lang.Object component2() {
		return value;
	}
	
	@NotNull()
	public final tr.com.sysabex.data.error.PreconditionErrorEntity copy(@Nullable()
	java.lang.String status, @Nullable()
	java.lang.Object value) {
		return new PreconditionErrorEntity(status, value);
	}
	
	// Each set bit of mask keeps the matching field of entity instead of the given value
	public static tr.com.sysabex.data.error.PreconditionErrorEntity copy$default(PreconditionErrorEntity entity,
			java.lang.String status, java.lang.Object value, int mask, java.lang.Object marker) {
		// Unlike in the masked constructor, a set bit here keeps entity's current field instead of
		// substituting null.
		return entity.copy((mask & 1) != 0 ? entity.status : status, (mask & 2) != 0 ? entity.value : value);
	}
	
	@java.lang.Override()
	public int hashCode() {
		java.lang.String status = this.status;
		int result = (status == null ? 0 : status.hashCode()) * 31;
		java.lang.Object value = this.value;
		// A null field adds 0, so an entity with both fields null hashes to 0.
		return result + (value != null ? value.hashCode() : 0);
	}
	
	@java.lang.Override()
	public boolean equals(@Nullable()
	java.lang.Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PreconditionErrorEntity)) {
			return false;
		}
		PreconditionErrorEntity entity = (PreconditionErrorEntity) other;
		if (!Intrinsics.areEqual(status, entity.status)) {
			return false;
		}
		if (!Intrinsics.areEqual(value, entity.value)) {
			return false;
		}
		return true;
	}
	
	@java.lang.Override()
	@NotNull()
	public java.lang.String toString() {
		return "PreconditionErrorEntity(status=" + status + ", value=" + value + ")";
	}
}
