package tr.com.sysabex.data.ui;

import unnamed.EnumEntriesKt;
import unnamed.EnumList;
import org.jetbrains.annotations.NotNull;

/**
 * Whether an account is verified, unverified or not yet added.
 */
public enum AccountStatus {
    VERIFIED,
    UNVERIFIED,
    NOT_ADDED;

    /**
     * Cached once so that getEntries does not allocate a new array on each call.
     */
    private static final EnumList $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumList<AccountStatus> getEntries() {
        return $ENTRIES;
    }
}
