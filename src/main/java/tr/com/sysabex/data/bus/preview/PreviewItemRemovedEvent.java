/*
 * Immutable event holding a list of string ids, and only that list decides equals, hashCode and
 * toString. A null list is refused both on construction and in copy. The list is kept by
 * reference, so the event reflects later changes made to it through the caller's reference.
 */
package tr.com.sysabex.data.bus.preview;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewItemRemovedEvent {
    @NotNull
    private final List<String> ids;

    public PreviewItemRemovedEvent(@NotNull List<String> list) {
        Intrinsics.checkNotNullParameter(list, "ids");
        this.ids = list;
    }

    // Bit 0 of mask keeps the current ids instead of the given list.
    public static PreviewItemRemovedEvent copy$default(PreviewItemRemovedEvent event, List list, int mask, Object marker) {
        return event.copy((mask & 1) != 0 ? event.ids : list);
    }

    @NotNull
    public final List<String> component1() {
        return this.ids;
    }

    @NotNull
    public final PreviewItemRemovedEvent copy(@NotNull List<String> list) {
        Intrinsics.checkNotNullParameter(list, "ids");
        return new PreviewItemRemovedEvent(list);
    }

    @NotNull
    public final List<String> getIds() {
        return this.ids;
    }

    @Override
    @NotNull
    public String toString() {
        return "PreviewItemRemovedEvent(ids=" + this.ids + ')';
    }

    @Override
    public int hashCode() {
        // Takes the list's hash directly, so it stays consistent with the list comparison in
        // equals.
        return this.ids.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PreviewItemRemovedEvent)) {
            return false;
        }
        PreviewItemRemovedEvent previewItemRemovedEvent = (PreviewItemRemovedEvent) object;
        // List equality is ordered and element-wise: ["x"] equals another ["x"], but ["x","y"] and
        // ["y","x"] do not match.
        if (Intrinsics.areEqual(this.ids, previewItemRemovedEvent.ids)) {
            return true;
        }
        return false;
    }
}
