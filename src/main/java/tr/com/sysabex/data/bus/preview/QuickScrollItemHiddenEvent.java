package tr.com.sysabex.data.bus.preview;

import java.util.List;

import unnamed.Hf3;
import unnamed.Jd3;
import unnamed.Yd2;

/**
 * Event for hidden quick scroll files. Equality and hashing depend only on the fileIds list, so
 * events holding equal lists compare equal.
 */
public final class QuickScrollItemHiddenEvent {
    @Jd3
    private final List<String> fileIds;

    public QuickScrollItemHiddenEvent(@Jd3 List<String> list) {
        Yd2.p(list, "fileIds");
        this.fileIds = list;
    }

    // Bit 0 of mask keeps the current file ids instead of the given list.
    public static QuickScrollItemHiddenEvent copy$default(QuickScrollItemHiddenEvent event, List list, int mask, Object marker) {
        return event.copy((mask & 1) != 0 ? event.fileIds : list);
    }

    @Jd3
    public final List<String> component1() {
        return this.fileIds;
    }

    @Jd3
    public final QuickScrollItemHiddenEvent copy(@Jd3 List<String> list) {
        // Builds a new event instead of changing this one. The given list is stored as is and is
        // not copied.
        Yd2.p(list, "fileIds");
        return new QuickScrollItemHiddenEvent(list);
    }

    @Jd3
    public final List<String> getFileIds() {
        return this.fileIds;
    }

    @Override
    @Jd3
    public String toString() {
        return "QuickScrollItemHiddenEvent(fileIds=" + this.fileIds + ')';
    }

    @Override
    public int hashCode() {
        return this.fileIds.hashCode();
    }

    @Override
    public boolean equals(@Hf3 Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof QuickScrollItemHiddenEvent)) {
            return false;
        }
        QuickScrollItemHiddenEvent quickScrollItemHiddenEvent = (QuickScrollItemHiddenEvent) object;
        if (Yd2.g(this.fileIds, quickScrollItemHiddenEvent.fileIds)) {
            return true;
        }
        return false;
    }
}
