/*
 * Lists four await variants, each holding a fixed name string that getS and toString both return.
 * getEntries hands out one list of all constants, built once at class load.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

enum AwaitMode {
    FIRST("awaitFirst"),
    FIRST_OR_DEFAULT("awaitFirstOrDefault"),
    LAST("awaitLast"),
    SINGLE("awaitSingle");

    AwaitMode(String s) {
        this.s = s;
    }

    @NotNull
    public final String getS() {
        return s;
    }

    @Override
    @NotNull
    public String toString() {
        return s;
    }

    @NotNull
    private final String s;
    private static final EnumList<AwaitMode> $ENTRIES = EnumLists.of(values());

    @NotNull
    public static EnumList<AwaitMode> getEntries() {
        return $ENTRIES;
    }
}
