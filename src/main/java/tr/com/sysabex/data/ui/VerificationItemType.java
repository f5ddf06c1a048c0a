/*
 * The four kinds of verification item. getEntries returns an EnumEntries list built once from
 * values(), in declaration order.
 */
package tr.com.sysabex.data.ui;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;

public enum VerificationItemType {
    PHONE_NUMBER,
    EMAIL,
    RECOVERY_EMAIL,
    SECURITY_QUESTION;

    @NotNull
    public static EnumEntries<VerificationItemType> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<VerificationItemType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
