/*
 * Lists two traversal outcomes. getEntries returns a list built once from values() when the enum
 * is initialized.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@SinceKotlin(
        version = "1.8"
)
@ApiMarker
public enum TraversalResult {
    SKIP_SUBTREE,
    TERMINATE;

    private static final EnumList $ENTRIES = EnumLists.create(values());

    @NotNull
    public static EnumList<TraversalResult> getEntries() {
        return $ENTRIES;
    }
}
