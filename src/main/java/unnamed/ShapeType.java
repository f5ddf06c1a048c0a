/*
 * Defines the two shape kinds and builds their entry list once, when the enum loads, from
 * values(); each call then returns that same list.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShapeType {
    Rectangle,
    Circle;

    private static final EnumEntries<ShapeType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ShapeType> getEntries() {
        return entries;
    }
}
