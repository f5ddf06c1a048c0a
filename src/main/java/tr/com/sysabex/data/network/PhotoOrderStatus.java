/*
 * Lists seven photo order states with no attached string, so names and ordinals are their only
 * identity, and reordering the constants changes the ordinals. getEntries returns a list built
 * once from values(), in declaration order.
 */
package tr.com.sysabex.data.network;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;

public enum PhotoOrderStatus {
    ORDER_RECEIVED_DIALOG_SUCCESS,
    NEW_ORDER,
    IN_PROGRESS,
    DELIVERED,
    UNDELIVERED,
    DELIVERED_CARGO,
    ORDER_NOT_DELIVERED;
    
    private static final EnumEntries<PhotoOrderStatus> entries = EnumEntriesKt.enumEntries(values());
    
    @NotNull
    public static EnumEntries<PhotoOrderStatus> getEntries() {
        return entries;
    }
}
