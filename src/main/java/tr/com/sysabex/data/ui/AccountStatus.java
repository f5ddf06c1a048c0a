/*
 * Three account verification states, with the entries list built once from values() and returned
 * as the same object every time.
 */
package tr.com.sysabex.data.ui;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;

public enum AccountStatus {
    VERIFIED,
    UNVERIFIED,
    NOT_ADDED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AccountStatus> getEntries() {
        return $ENTRIES;
    }
}
