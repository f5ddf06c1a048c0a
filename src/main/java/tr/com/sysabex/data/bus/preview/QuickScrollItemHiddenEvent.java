/*
 * Event that names file ids and collects the content types that have acted on it until both 1 and
 * 2 are present. Equality, hashing, text form and copy depend on fileIds only. Two events with the
 * same ids therefore compare equal even when one has been fully handled, and copy yields an event
 * with nothing recorded.
 */
package tr.com.sysabex.data.bus.preview;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class QuickScrollItemHiddenEvent {
    @NotNull
    private final List<String> fileIds;
    // The content types (1 photos, 2 videos) whose lists applied the event; left out of equality.
    private final Set<Integer> handledContentTypes = new LinkedHashSet<>();

    public QuickScrollItemHiddenEvent(@NotNull List<String> list) {
        Intrinsics.checkNotNullParameter(list, "fileIds");
        this.fileIds = list;
    }

    // Bit 0 of mask keeps the current file ids instead of the given list.
    public static QuickScrollItemHiddenEvent copy$default(QuickScrollItemHiddenEvent event, List list, int mask, Object marker) {
        return event.copy((mask & 1) != 0 ? event.fileIds : list);
    }

    @NotNull
    public final List<String> component1() {
        return this.fileIds;
    }

    @NotNull
    public final QuickScrollItemHiddenEvent copy(@NotNull List<String> list) {
        Intrinsics.checkNotNullParameter(list, "fileIds");
        // The new event gets a fresh, empty handled set; types recorded on this one are not
        // carried over.
        return new QuickScrollItemHiddenEvent(list);
    }

    @NotNull
    public final List<String> getFileIds() {
        return this.fileIds;
    }

    @Override
    @NotNull
    public String toString() {
        return "QuickScrollItemHiddenEvent(fileIds=" + this.fileIds + ')';
    }

    @Override
    public int hashCode() {
        return this.fileIds.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QuickScrollItemHiddenEvent)) {
            return false;
        }
        QuickScrollItemHiddenEvent quickScrollItemHiddenEvent = (QuickScrollItemHiddenEvent) object;
        if (Intrinsics.areEqual(this.fileIds, quickScrollItemHiddenEvent.fileIds)) {
            return true;
        }
        return false;
    }

    public final void addHandledContentType(int contentType) {
        // Autoboxes the int. Because the field is a set, recording the same type twice has no
        // further effect.
        this.handledContentTypes.add(contentType);
    }

    public final boolean hasAllContentTypesHandled() {
        // Ignores any extra types in the set: {2, 5, 1} returns true, while {1, 5} returns false
        // because 2 is missing.
        return this.handledContentTypes.containsAll(Arrays.asList(1, 2));
    }
}
