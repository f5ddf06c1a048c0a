/*
 * A mutable pair of nullable values, a Long lastBackupDate and an Integer numberOfContacts; both
 * start null because only the default constructor exists, and each setter also accepts null.
 */
package tr.com.sysabex.data.network;

import org.jetbrains.annotations.Nullable;

public final class ContactBackupCardEntity {
    @Nullable
    private Long lastBackupDate;

    @Nullable
    private Integer numberOfContacts;

    @Nullable
    public final Long getLastBackupDate() {
        return this.lastBackupDate;
    }

    @Nullable
    public final Integer getNumberOfContacts() {
        return this.numberOfContacts;
    }

    public final void setLastBackupDate(@Nullable Long lastBackupDate) {
        this.lastBackupDate = lastBackupDate;
    }

    public final void setNumberOfContacts(@Nullable Integer numberOfContacts) {
        this.numberOfContacts = numberOfContacts;
    }
}
