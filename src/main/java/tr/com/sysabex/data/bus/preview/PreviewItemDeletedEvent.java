/*
 * Immutable event that carries a list of string ids, and its equality, hashing and text form all
 * come from that list alone. The constructor and copy both reject a null list. The list reference
 * is stored as given, so changes made through the caller's reference are visible in the event.
 */
package tr.com.sysabex.data.bus.preview;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewItemDeletedEvent {
    @NotNull
    private final List<String> ids;

    public PreviewItemDeletedEvent(@NotNull List<String> list) {
        Intrinsics.checkNotNullParameter(list, "ids");
        this.ids = list;
    }

    // Bit 0 of mask keeps the current ids instead of the given list.
    public static PreviewItemDeletedEvent copy$default(PreviewItemDeletedEvent event, List list, int mask, Object marker) {
        return event.copy((mask & 1) != 0 ? event.ids : list);
    }

    @NotNull
    public final List<String> component1() {
        return this.ids;
    }

    @NotNull
    public final PreviewItemDeletedEvent copy(@NotNull List<String> list) {
        Intrinsics.checkNotNullParameter(list, "ids");
        return new PreviewItemDeletedEvent(list);
    }

    @NotNull
    public final List<String> getIds() {
        return this.ids;
    }

    @Override
    @NotNull
    public String toString() {
        return "PreviewItemDeletedEvent(ids=" + this.ids + ')';
    }

    @Override
    public int hashCode() {
        // Uses the list's own hash so that events holding equal lists hash alike, which matches
        // equals.
        return this.ids.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PreviewItemDeletedEvent)) {
            return false;
        }
        PreviewItemDeletedEvent previewItemDeletedEvent = (PreviewItemDeletedEvent) object;
        // Intrinsics.areEqual falls back to List.equals, which compares elements in order, so ids
        // ["a","b"] and ["b","a"] make unequal events.
        if (Intrinsics.areEqual(this.ids, previewItemDeletedEvent.ids)) {
            return true;
        }
        return false;
    }
}
