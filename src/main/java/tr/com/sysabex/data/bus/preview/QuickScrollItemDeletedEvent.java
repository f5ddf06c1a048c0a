/*
 * Event that carries a list of file ids and keeps a mutable record of which content types have
 * processed it. Each consumer calls addHandledContentType with its type, and
 * hasAllContentTypesHandled turns true once both 1 and 2 are recorded. The handled set sits
 * outside the value: equals, hashCode, toString and copy look only at fileIds. As a result, copy
 * returns an event whose set starts empty, and two events with the same ids are equal whatever
 * they have recorded.
 */
package tr.com.sysabex.data.bus.preview;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuickScrollItemDeletedEvent {
    @NotNull
    private final List<String> fileIds;
    @NotNull
    private final Set<Integer> handledContentTypes;

    public QuickScrollItemDeletedEvent(@NotNull List<String> list) {
        Intrinsics.checkNotNullParameter(list, "fileIds");
        this.fileIds = list;
        // Each new event starts with no types handled, and because it is a set, adding the same
        // type again does not count it twice.
        this.handledContentTypes = new LinkedHashSet();
    }

    // Bit 0 of mask keeps the current file ids instead of the given list.
    public static QuickScrollItemDeletedEvent copy$default(QuickScrollItemDeletedEvent event, List list, int mask, Object marker) {
        return event.copy((mask & 1) != 0 ? event.fileIds : list);
    }

    @NotNull
    public final List<String> component1() {
        return this.fileIds;
    }

    @NotNull
    public final QuickScrollItemDeletedEvent copy(@NotNull List<String> list) {
        Intrinsics.checkNotNullParameter(list, "fileIds");
        return new QuickScrollItemDeletedEvent(list);
    }

    @NotNull
    public final List<String> getFileIds() {
        return this.fileIds;
    }

    @Override
    @NotNull
    public String toString() {
        return "QuickScrollItemDeletedEvent(fileIds=" + this.fileIds + ')';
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
        if (!(object instanceof QuickScrollItemDeletedEvent)) {
            return false;
        }
        QuickScrollItemDeletedEvent quickScrollItemDeletedEvent = (QuickScrollItemDeletedEvent) object;
        if (Intrinsics.areEqual(this.fileIds, quickScrollItemDeletedEvent.fileIds)) {
            return true;
        }
        return false;
    }

    public final void addHandledContentType(int i) {
        // The int is boxed before it is stored. A repeated add leaves the set as it was.
        this.handledContentTypes.add(Integer.valueOf(i));
    }

    public final boolean hasAllContentTypesHandled() {
        Collection collection = this.handledContentTypes;
        boolean z = false;
        // Other recorded types do not matter: {1, 2, 3} passes and {1} fails. Adding 2 twice still
        // leaves 1 missing.
        if (collection.containsAll(CollectionsKt.listOf(new Integer[]{1, 2}))) {
            z = true;
        }
        return z;
    }
}
