/*
 * Holds one error-type string as an immutable value, with equality, hashing and text form all
 * based on that one field. The public string constants give named values that callers can compare
 * against getErrorType or getRawErrorType, which both return the same field. copy and copy$default
 * build a new instance and leave this one unchanged. The nested Companion has no members of its
 * own.
 */
package tr.com.sysabex.data.error;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AuthenticationErrorEntity {
	@NotNull()
	private final java.lang.String errorType;
	@NotNull()
	public static final tr.com.sysabex.data.error.AuthenticationErrorEntity.Companion Companion = new Companion(null);
	@NotNull()
	public static final java.lang.String INVALID_SESSION = "INVALID_SESSION";
	@NotNull()
	public static final java.lang.String INVALID_OTP_CODE = "INVALID_OTP_CODE";
	@NotNull()
	public static final java.lang.String TOO_MANY_INVALID_ATTEMPTS = "TOO_MANY_INVALID_ATTEMPTS";
	@NotNull()
	public static final java.lang.String INVALID_REQUEST_WITH_MISSING_PARAMETERS = "INVALID_REQUEST_WITH_MISSING_PARAMETERS";
	@NotNull()
	public static final java.lang.String INVALID_CHALLENGE = "INVALID_CHALLENGE";
	
	public AuthenticationErrorEntity(@NotNull()
	java.lang.String errorType) {
		super();
		this.errorType = errorType;
	}
	
	@NotNull()
	public final java.lang.String getErrorType() {
		return errorType;
	}
	
	@NotNull()
	public final tr.com.sysabex.data.error.AuthenticationErrorEntity copy(@NotNull()
	java.lang.String errorType) {
		return new AuthenticationErrorEntity(errorType);
	}
	
	@NotNull()
	public final java.lang.String getRawErrorType() {
		return errorType;
	}
	
	@java.lang.Override()
	public boolean equals(@Nullable()
	java.lang.Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AuthenticationErrorEntity)) {
			return false;
		}
		AuthenticationErrorEntity entity = (AuthenticationErrorEntity) other;
		// Intrinsics.areEqual checks for null before calling equals, so two entities with equal
		// strings match even when they are distinct objects.
		if (!Intrinsics.areEqual(errorType, entity.errorType)) {
			return false;
		}
		return true;
	}
	
	@java.lang.Override()
	public int hashCode() {
		// Only errorType takes part in both equals and hashCode, so equal entities always get
		// equal hash codes.
		return errorType.hashCode();
	}
	
	@java.lang.Override()
	@NotNull()
	public java.lang.String toString() {
		return "AuthenticationErrorEntity(errorType=" + errorType + ")";
	}
	
	// Each set bit of mask keeps the matching field of entity instead of the given value
	public static tr.com.sysabex.data.error.AuthenticationErrorEntity copy$default(AuthenticationErrorEntity entity,
			java.lang.String errorType, int mask, java.lang.Object marker) {
		// With mask 1 the existing errorType is kept and the errorType argument is ignored. With
		// mask 0 the argument is used.
		return entity.copy((mask & 1) != 0 ? entity.errorType : errorType);
	}
	
	public static final class Companion {
		
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
		
		private Companion() {
			super();
		}
	}
}
