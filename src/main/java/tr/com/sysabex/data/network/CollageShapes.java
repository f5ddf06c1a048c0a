/*
 * Names two collage shapes, each carrying a type string equal to its constant name, and exposes
 * all constants in declaration order through an EnumEntries list.
 */
package tr.com.sysabex.data.network;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;

public enum CollageShapes {
    RECTANGLE("RECTANGLE"),
    CIRCLE("CIRCLE");

    @NotNull
    public static EnumEntries<CollageShapes> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String type;

    CollageShapes(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return type;
    }

}
