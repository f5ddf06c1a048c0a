/*
 * Lists three states, each holding an upper-case text that differs from its constant name.
 * valueOf("NOT_ALLOWED") therefore throws, so lookups by text must compare against getStatus.
 * getEntries returns one list built from values() when the class loads.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DrawCampaignApplyStatus {
    Allowed("ALLOWED"),
    NotAllowed("NOT_ALLOWED"),
    AlreadyParticipated("ALREADY_PARTICIPATED");

    private final static EnumEntries<DrawCampaignApplyStatus> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String status;

    DrawCampaignApplyStatus(String status) {
        this.status = status;
    }


    @NotNull
    public static EnumEntries<DrawCampaignApplyStatus> getEntries() {
        return entries;
    }

    @NotNull
    public final String getStatus() {
        return this.status;
    }
}
