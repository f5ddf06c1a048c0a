/*
 * Immutable pair of a numeric id and a non-null text, with value equality over both fields and
 * copy support for building altered instances.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityQuestionEntity {
    private final long id;

    @NotNull
    private final String text;

    /**
     * Rejects a null text before assignment, since Intrinsics throws naming the parameter; text is
     * therefore non-null in every instance, and hashCode and equals call it directly.
     */
    public SecurityQuestionEntity(long id, @NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.text = text;
    }

    /**
     * Mask bit 1 keeps the original id and bit 2 keeps the original text; for example, mask 2 with
     * j=7 yields a copy with id 7 and the old text.
     */
    public static SecurityQuestionEntity copy$default(SecurityQuestionEntity securityQuestionEntity, long j, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            j = securityQuestionEntity.id;
        }
        if ((i & 2) != 0) {
            str = securityQuestionEntity.text;
        }
        return securityQuestionEntity.copy(j, str);
    }

    public final long component1() {
        return this.id;
    }

    @NotNull
    public final String component2() {
        return this.text;
    }

    @NotNull
    public final SecurityQuestionEntity copy(long id, @NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return new SecurityQuestionEntity(id, text);
    }

    public final long getId() {
        return this.id;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 * hash(id) + hash(text), so id 1 gives 31 plus the text hash;
        // int overflow simply wraps.
        return (Long.hashCode(this.id) * 31) + this.text.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "SecurityQuestionEntity(id=" + this.id + ", text=" + this.text + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecurityQuestionEntity)) {
            return false;
        }
        SecurityQuestionEntity securityQuestionEntity = (SecurityQuestionEntity) other;
        if (this.id != securityQuestionEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, securityQuestionEntity.text)) {
            return false;
        }
        return true;
    }
}
