/*
 * Progress value for duplicate analysis that can also carry two mutable results: a map from
 * strings to integers for merging, and a list of strings to delete. Only progress is fixed at
 * construction, and only progress takes part in equals, hashCode, toString and copy. Two objects
 * with the same progress are therefore equal whatever results they hold.
 */
package tr.com.sysabex.data.contacts;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class DuplicatesAnalyzeProgress {
    private final double progress;
    @Nullable
    private HashMap<String, Integer> contactsForMerge;
    @Nullable
    private List<String> contactsToDelete;

    public DuplicatesAnalyzeProgress(double d) {
        this.progress = d;
    }

    // Bit 0 of mask keeps the current progress instead of the given value.
    public static DuplicatesAnalyzeProgress copy$default(DuplicatesAnalyzeProgress source, double d, int mask, Object marker) {
        return source.copy((mask & 1) != 0 ? source.progress : d);
    }

    public final double component1() {
        return this.progress;
    }

    @NotNull
    public final DuplicatesAnalyzeProgress copy(double d) {
        // The returned instance carries only progress; both result fields start null and must be
        // set again.
        return new DuplicatesAnalyzeProgress(d);
    }

    public final double getProgress() {
        return this.progress;
    }

    @Nullable
    public final HashMap<String, Integer> getContactsForMerge() {
        return this.contactsForMerge;
    }

    @Nullable
    public final List<String> getContactsToDelete() {
        return this.contactsToDelete;
    }

    @Override
    @NotNull
    public String toString() {
        return "DuplicatesAnalyzeProgress(progress=" + this.progress + ')';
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
        if (!(object instanceof DuplicatesAnalyzeProgress)) {
            return false;
        }
        // Double.compare makes two NaN progresses equal and keeps 0.0 apart from -0.0, which
        // matches Double.hashCode.
        if (Double.compare(this.progress, ((DuplicatesAnalyzeProgress) object).progress) == 0) {
            return true;
        }
        return false;
    }

    public final void setContactsForMerge(@Nullable HashMap<String, Integer> hashMap) {
        // Stores the map reference itself, so later changes to that map show through
        // getContactsForMerge.
        this.contactsForMerge = hashMap;
    }

    public final void setContactsToDelete(@Nullable List<String> list) {
        this.contactsToDelete = list;
    }
}
