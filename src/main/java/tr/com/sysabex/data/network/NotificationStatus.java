/*
 * Pairs each notification read state with its string form, "UNREAD" or "READ", which getStatus
 * returns. getEntries returns a list built once from values(), in declaration order.
 */
package tr.com.sysabex.data.network;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;

public enum NotificationStatus {
    Unread("UNREAD"),
    Read("READ");

    private static final EnumEntries<NotificationStatus> entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String status;

    NotificationStatus(String status) {
        this.status = status;
    }

    @NotNull
    public static EnumEntries<NotificationStatus> getEntries() {
        return entries;
    }

    @NotNull
    public final String getStatus() {
        return this.status;
    }
}
