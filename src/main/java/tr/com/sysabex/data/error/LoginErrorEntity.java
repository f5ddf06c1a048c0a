/*
 * Immutable pair of a numeric error code and a message, compared, hashed and printed by both
 * fields together. copy and copy$default return new instances. component1 and component2 give the
 * two fields in constructor order.
 */
package tr.com.sysabex.data.error;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LoginErrorEntity {
	private final int errorCode;
	@NotNull()
	private final java.lang.String errorMessage;
	
	public LoginErrorEntity(int errorCode, @NotNull()
	java.lang.String errorMessage) {
		super();
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}
	
	public final int getErrorCode() {
		return errorCode;
	}
	
	@NotNull()
	public final java.lang.String getErrorMessage() {
		return errorMessage;
	}
	
	@NotNull()
	public final tr.com.sysabex.data.error.LoginErrorEntity copy(int errorCode, @NotNull()
	java.lang.String errorMessage) {
		return new LoginErrorEntity(errorCode, errorMessage);
	}
	
	// Each set bit of mask keeps the matching field of entity instead of the given value
	public static tr.com.sysabex.data.error.LoginErrorEntity copy$default(LoginErrorEntity entity, int errorCode,
			java.lang.String errorMessage, int mask, java.lang.Object marker) {
		// Bit 1 keeps entity's errorCode and bit 2 keeps its errorMessage. For example, mask 2
		// with errorCode 5 gives a copy with code 5 and the original message.
		return entity.copy((mask & 1) != 0 ? entity.errorCode : errorCode,
				(mask & 2) != 0 ? entity.errorMessage : errorMessage);
	}
	
	@java.lang.Override()
	public int hashCode() {
		// Integer.hashCode returns the code itself, so code 5 with message m hashes to 155 +
		// m.hashCode().
		return Integer.hashCode(errorCode) * 31 + errorMessage.hashCode();
	}
	
	@java.lang.Override()
	public boolean equals(@Nullable()
	java.lang.Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof LoginErrorEntity)) {
			return false;
		}
		LoginErrorEntity entity = (LoginErrorEntity) other;
		// The codes are compared as primitive ints before the messages, so a code mismatch ends
		// the check without comparing the strings.
		if (errorCode != entity.errorCode) {
			return false;
		}
		if (!Intrinsics.areEqual(errorMessage, entity.errorMessage)) {
			return false;
		}
		return true;
	}
	
	@java.lang.Override()
	@NotNull()
	public java.lang.String toString() {
		return "LoginErrorEntity(errorCode=" + errorCode + ", errorMessage=" + errorMessage + ")";
	}
	
	public final int component1() {
		return errorCode;
	}
	
	@NotNull()
	public final java.lang.String component2() {
		return errorMessage;
	}
}
