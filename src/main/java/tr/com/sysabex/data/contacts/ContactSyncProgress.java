/*
 * Immutable holder of a single double progress value, from which equality, hashing and text form
 * are all derived.
 */
package tr.com.sysabex.data.contacts;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class ContactSyncProgress {
    private final double progress;

    public ContactSyncProgress(double d) {
        this.progress = d;
    }

    // Bit 0 of mask keeps the current progress instead of the given value.
    public static ContactSyncProgress copy$default(ContactSyncProgress source, double d, int mask, Object marker) {
        return source.copy((mask & 1) != 0 ? source.progress : d);
    }

    public final double component1() {
        return this.progress;
    }

    @NotNull
    public final ContactSyncProgress copy(double d) {
        // Performs no range check: negative values, values above any bound, and NaN are all stored
        // unchanged.
        return new ContactSyncProgress(d);
    }

    public final double getProgress() {
        return this.progress;
    }

    @Override
    @NotNull
    public String toString() {
        return "ContactSyncProgress(progress=" + this.progress + ')';
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.progress);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ContactSyncProgress)) {
            return false;
        }
        // Double.compare, rather than ==, treats NaN as equal to NaN and separates 0.0 from -0.0,
        // which keeps equals in line with Double.hashCode.
        if (Double.compare(this.progress, ((ContactSyncProgress) object).progress) == 0) {
            return true;
        }
        return false;
    }
}
