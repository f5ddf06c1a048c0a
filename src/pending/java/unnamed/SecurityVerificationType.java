/*
 * Lists four verification kinds and builds one EnumEntryList once from values(), which getEntries
 * returns.
 */
package unnamed;

public enum SecurityVerificationType {
    EMAIL_ADDRESS,
    PHONE_NUMBER,
    RECOVERY_EMAIL,
    SECURITY_QUESTION;

    private static final EnumEntryList entries = EnumEntryLists.fromArray(values());

    @NonNullable
    public static EnumEntryList<SecurityVerificationType> getEntries() {
        return entries;
    }
}
