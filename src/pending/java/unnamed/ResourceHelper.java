package unnamed;

import org.jetbrains.annotations.NotNull;

public enum ResourceHelper {
    FULL,
    PARTIAL,
    NONE;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumList<ResourceHelper> entries = EnumEntriesKt.enumEntries(ResourceHelper.values());


    @NotNull
    public static EnumList<ResourceHelper> getEntries() {
        return entries;
    }
}
