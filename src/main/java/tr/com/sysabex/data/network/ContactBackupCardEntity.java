package tr.com.sysabex.data.network;

import unnamed.Nullable2;

/**
 * Mutable holder; both fields stay null until a setter assigns them, and callers must handle null.
 */
public final class ContactBackupCardEntity {
    @Nullable2
    private Long lastBackupDate;

    @Nullable2
    private Integer numberOfContacts;

    @Nullable2
    public final Long getLastBackupDate() {
        return this.lastBackupDate;
    }

    @Nullable2
    public final Integer getNumberOfContacts() {
        return this.numberOfContacts;
    }

    public final void setLastBackupDate(@Nullable2 Long lastBackupDate) {
        this.lastBackupDate = lastBackupDate;
    }

    public final void setNumberOfContacts(@Nullable2 Integer numberOfContacts) {
        this.numberOfContacts = numberOfContacts;
    }
}
