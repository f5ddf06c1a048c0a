package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum ShapeType {
    Rectangle,
    Circle;

    /**
     * Built once from values(), so callers share one list and avoid the array copy values() makes.
     */
    private static final EnumList<ShapeType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumList<ShapeType> getEntries() {
        return entries;
    }
}
