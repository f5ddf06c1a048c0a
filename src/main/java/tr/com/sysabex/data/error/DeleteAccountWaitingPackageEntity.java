/*
 * Holds an optional result string and an optional end-date number, both nullable and both
 * changeable through setters. The no-argument constructor passes mask 3 to the masked constructor,
 * which turns both fields into null. copy and copy$default create new instances. equals compares
 * both fields with null-aware equality, and hashCode counts a null field as 0.
 */
package tr.com.sysabex.data.error;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeleteAccountWaitingPackageEntity {

    @Nullable
    private String result;

    /**
     * A boxed Long, so an absent date is null rather than 0. Nothing in this class fixes its unit.
     */
    @Nullable
    private Long waitingSubscriptionEndDate;

    public DeleteAccountWaitingPackageEntity() {
        // Mask 3 sets bits 1 and 2, so the masked constructor replaces both null arguments with
        // its null defaults.
        this((String) null, (Long) null, 3, (DefaultConstructorMarker) null);
    }

    public DeleteAccountWaitingPackageEntity(@Nullable String result, @Nullable Long waitingSubscriptionEndDate) {
        this.result = result;
        this.waitingSubscriptionEndDate = waitingSubscriptionEndDate;
    }

    public DeleteAccountWaitingPackageEntity(String result, Long waitingSubscriptionEndDate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : result, (mask & 2) != 0 ? null : waitingSubscriptionEndDate);
    }

    /**
     * Bit 1 keeps this entity's result and bit 2 keeps its end date. No null check is made here,
     * so a null argument is copied as null. For example, mask 1 with a date of 5 keeps the result
     * and sets the date to 5.
     */
    public static DeleteAccountWaitingPackageEntity copy$default(DeleteAccountWaitingPackageEntity entity, String result, Long waitingSubscriptionEndDate, int mask, Object unused) {
        if ((mask & 1) != 0) {
            result = entity.result;
        }
        if ((mask & 2) != 0) {
            waitingSubscriptionEndDate = entity.waitingSubscriptionEndDate;
        }
        return entity.copy(result, waitingSubscriptionEndDate);
    }

    @Nullable
    public final String component1() {
        return this.result;
    }

    @Nullable
    public final Long component2() {
        return this.waitingSubscriptionEndDate;
    }

    @NotNull
    public final DeleteAccountWaitingPackageEntity copy(@Nullable String result, @Nullable Long waitingSubscriptionEndDate) {
        return new DeleteAccountWaitingPackageEntity(result, waitingSubscriptionEndDate);
    }

    @Nullable
    public final String getResult() {
        return this.result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteAccountWaitingPackageEntity)) {
            return false;
        }
        DeleteAccountWaitingPackageEntity deleteAccountWaitingPackageEntity = (DeleteAccountWaitingPackageEntity) other;
        if (!Intrinsics.areEqual(this.result, deleteAccountWaitingPackageEntity.result) || !Intrinsics.areEqual(this.waitingSubscriptionEndDate, deleteAccountWaitingPackageEntity.waitingSubscriptionEndDate)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final Long getWaitingSubscriptionEndDate() {
        return this.waitingSubscriptionEndDate;
    }

    /**
     * Both setters change fields that equals and hashCode read, so mutating an instance changes
     * its hash.
     */
    public final void setResult(@Nullable String result) {
        this.result = result;
    }

    public final void setWaitingSubscriptionEndDate(@Nullable Long waitingSubscriptionEndDate) {
        this.waitingSubscriptionEndDate = waitingSubscriptionEndDate;
    }

    @Override
    public int hashCode() {
        String result = this.result;
        int endDateHash = 0;
        // A null field hashes as 0. With both fields null, the result is 0 * 31 + 0 = 0.
        int hashCode = (result == null ? 0 : result.hashCode()) * 31;
        Long endDate = this.waitingSubscriptionEndDate;
        if (endDate != null) {
            endDateHash = endDate.hashCode();
        }
        return hashCode + endDateHash;
    }

    @Override
    @NotNull
    public String toString() {
        return "DeleteAccountWaitingPackageEntity(result=" + this.result + ", waitingSubscriptionEndDate=" + this.waitingSubscriptionEndDate + ')';
    }
}
