/*
 * Lists the registration stages in declaration order, from registration through two verification
 * steps to success. getEntries exposes them as a cached list.
 */
package tr.com.sysabex.data.enums;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RegistrationStep {
    REGISTRATION,
    VERIFY_1,
    VERIFY_2,
    SUCCESS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RegistrationStep> getEntries() {
        return $ENTRIES;
    }
}
