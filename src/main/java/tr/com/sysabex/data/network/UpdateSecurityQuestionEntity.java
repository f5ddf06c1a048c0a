/*
 * Immutable pair of a security question id and its answer string; the constructor and copy both
 * require the answer to be non-null. equals checks the id before the answer, and hashCode combines
 * the two, so two instances match only when both agree. The answer appears in full in toString
 * output.
 */
package tr.com.sysabex.data.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateSecurityQuestionEntity {
    private final long securityQuestionId;

    @NotNull
    private final String securityQuestionAnswer;

    public UpdateSecurityQuestionEntity(long securityQuestionId, @NotNull String securityQuestionAnswer) {
        // A null answer throws here before either field is set.
        Intrinsics.checkNotNullParameter(securityQuestionAnswer, "securityQuestionAnswer");
        this.securityQuestionId = securityQuestionId;
        this.securityQuestionAnswer = securityQuestionAnswer;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static UpdateSecurityQuestionEntity copy$default(UpdateSecurityQuestionEntity updateSecurityQuestionEntity, long securityQuestionId, String securityQuestionAnswer,
            int mask, Object ignored) {
        // With mask 2, for example, the current answer is kept and the id comes from the argument.
        return updateSecurityQuestionEntity.copy((mask & 1) != 0 ? updateSecurityQuestionEntity.securityQuestionId : securityQuestionId,
                (mask & 2) != 0 ? updateSecurityQuestionEntity.securityQuestionAnswer : securityQuestionAnswer);
    }

    public final long component1() {
        return this.securityQuestionId;
    }

    @NotNull
    public final String component2() {
        return this.securityQuestionAnswer;
    }

    @NotNull
    public final UpdateSecurityQuestionEntity copy(long securityQuestionId, @NotNull String securityQuestionAnswer) {
        Intrinsics.checkNotNullParameter(securityQuestionAnswer, "securityQuestionAnswer");
        return new UpdateSecurityQuestionEntity(securityQuestionId, securityQuestionAnswer);
    }

    public final long getSecurityQuestionId() {
        return this.securityQuestionId;
    }

    @NotNull
    public final String getSecurityQuestionAnswer() {
        return this.securityQuestionAnswer;
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so id 5 hashes to 5 and the result is 155
        // plus the answer's hash.
        return (Long.hashCode(this.securityQuestionId) * 31) + this.securityQuestionAnswer.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateSecurityQuestionEntity)) {
            return false;
        }

        UpdateSecurityQuestionEntity updateSecurityQuestionEntity = (UpdateSecurityQuestionEntity) obj;
        // The long is compared first, so the string comparison runs only when the ids match.
        if (this.securityQuestionId != updateSecurityQuestionEntity.securityQuestionId) {
            return false;
        }

        return Intrinsics.areEqual(this.securityQuestionAnswer, updateSecurityQuestionEntity.securityQuestionAnswer);
    }

    @Override
    @NotNull
    public String toString() {
        return "UpdateSecurityQuestionEntity(securityQuestionId=" + this.securityQuestionId + ", securityQuestionAnswer="
                + this.securityQuestionAnswer + ")";
    }
}
