package tr.com.sysabex.data.network;

import unnamed.EnumEntriesKt;
import unnamed.EnumList;
import org.jetbrains.annotations.NotNull;

public enum NotificationType {
    /**
     * The wire string differs from the constant name; use getType, not name(), when talking to the
     * server.
     */
    InApp("IN_APP"),
    Popup("POP_UP");
    
    /**
     * Built once from values(), so getEntries does not allocate a fresh array per call.
     */
    private static final EnumList<NotificationType> entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String type;
    
    NotificationType(String type) {
        this.type = type;
    }
    
    @NotNull
    public static EnumList<NotificationType> getEntries() {
        return entries;
    }
    
    @NotNull
    public final String getType() {
        return this.type;
    }
}
