/*
 * Unchecked exception carrying an int error type and an optional contact action, with value
 * semantics: equals, hashCode and toString cover both fields, and copy builds a new instance from
 * them. The mask-taking constructor and copy$default fill defaulted arguments from bit flags, bit
 * 1 for the error type and bit 2 for the action.
 */
package tr.com.sysabex.exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContactException extends RuntimeException {
    private final int errorType;
    @Nullable
    private final Integer contactAction;

    public ContactException(int errorType, Integer contactAction, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask turns the given action into null; bit 1 is never checked here, so
        // errorType always passes through unchanged.
        this(errorType, (defaultsMask & 2) != 0 ? null : contactAction);
    }

    public ContactException(int errorType, @Nullable Integer contactAction) {
        super();
        this.errorType = errorType;
        this.contactAction = contactAction;
    }

    public static ContactException copy$default(ContactException exception, int errorType, Integer contactAction, int defaultsMask, Object marker) {
        // Bit 1 keeps this exception's errorType and bit 2 keeps its action: mask 3 gives an equal
        // copy, mask 0 uses both arguments, and mask 2 with errorType 7 gives errorType 7 with the
        // old action.
        return exception.copy((defaultsMask & 1) != 0 ? exception.errorType : errorType, (defaultsMask & 2) != 0 ? exception.contactAction : contactAction);
    }

    public final int component1() {
        return errorType;
    }

    @Nullable
    public final Integer component2() {
        return contactAction;
    }

    @NotNull
    public final ContactException copy(int errorType, @Nullable Integer contactAction) {
        return new ContactException(errorType, contactAction);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactException)) {
            return false;
        }
        ContactException exception = (ContactException) other;
        if (errorType != exception.errorType) {
            return false;
        }
        // The comparison tolerates null, so two exceptions with null actions and the same
        // errorType are equal.
        if (!Intrinsics.areEqual(contactAction, exception.contactAction)) {
            return false;
        }
        return true;
    }

    public final int getErrorType() {
        return errorType;
    }

    @Nullable
    public final Integer getContactAction() {
        return contactAction;
    }

    @Override
    public int hashCode() {
        // Example: errorType 2 with action 5 hashes to 2*31+5 = 67, and with a null action it
        // hashes to 62, since a null action adds 0.
        int result = Integer.hashCode(errorType) * 31;
        Integer contactAction = this.contactAction;
        return result + (contactAction == null ? 0 : contactAction.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "ContactException(errorType=" + errorType + ", contactAction=" + contactAction + ")";
    }

}
