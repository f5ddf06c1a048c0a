package unnamed;

import org.jetbrains.annotations.NotNull;

public enum ShapeType {
    Rectangle,
    Circle;

    /**
     * Built once from values(), so callers share one list and avoid the array copy values() makes.
     */
    private static final EnumList<ShapeType> entries = j51.c(values());

    @NotNull
    public static EnumList<ShapeType> getEntries() {
        return entries;
    }
}
