package tr.com.sysabex.data.enums;

import org.jetbrains.annotations.NotNull;
import unnamed.h51;
import unnamed.j51;

public enum RegistrationStep {
    REGISTRATION,
    VERIFY_1,
    VERIFY_2,
    SUCCESS;

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final h51 $ENTRIES = j51.c(values());

    @NotNull
    public static h51<RegistrationStep> getEntries() {
        return $ENTRIES;
    }
}
