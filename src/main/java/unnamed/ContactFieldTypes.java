/*
 * Holds four string constants naming contact field kinds; the private constructor leaves INSTANCE
 * as the only object ever made.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ContactFieldTypes {
    @NotNull
    public static final String TYPE_ADDRESS = "ADDRESS";
    @NotNull
    public static final String TYPE_BIRTHDAY = "BIRTHDAY";
    @NotNull
    public static final String TYPE_EMAIL = "EMAIL";
    @NotNull
    public static final ContactFieldTypes INSTANCE = new ContactFieldTypes();
    @NotNull
    public static final String TYPE_PHONE = "PHONE";

    private ContactFieldTypes() {
    }
}
