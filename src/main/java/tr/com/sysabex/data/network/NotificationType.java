/*
 * Pairs each notification kind with its string form, "IN_APP" or "POP_UP", which getType returns.
 * getEntries returns a list built once from values(), in declaration order.
 */
package tr.com.sysabex.data.network;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;

public enum NotificationType {
    InApp("IN_APP"),
    Popup("POP_UP");
    
    private static final EnumEntries<NotificationType> entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String type;
    
    NotificationType(String type) {
        this.type = type;
    }
    
    @NotNull
    public static EnumEntries<NotificationType> getEntries() {
        return entries;
    }
    
    @NotNull
    public final String getType() {
        return this.type;
    }
}
