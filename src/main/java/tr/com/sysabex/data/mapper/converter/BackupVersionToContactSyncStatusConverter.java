/*
 * Builds a contact sync status from backup metadata, setting the last sync date, contact total,
 * backup key and backup id. Each is set only when its source value is non-null, so absent fields
 * keep the status object's defaults.
 */
package tr.com.sysabex.data.mapper.converter;

import java.util.Date;

import tr.com.sysabex.contacts.ContactSyncStatus;
import tr.com.sysabex.data.mapper.SimpleConverter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemMetadata;

public final class BackupVersionToContactSyncStatusConverter extends SimpleConverter<ItemMetadata, ContactSyncStatus> {
    public BackupVersionToContactSyncStatusConverter() {
        super(ItemMetadata.class, ContactSyncStatus.class);
    }

    @Override
    @NotNull
    public ContactSyncStatus convert(@NotNull ItemMetadata value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ContactSyncStatus contactSyncStatus = new ContactSyncStatus();
        Number created = value.getCreated();
        if (created != null) {
            // The created number is read as epoch milliseconds for the Date; for example, 1000
            // becomes one second past the epoch.
            contactSyncStatus.setLastSyncDate(new Date(created.longValue()));
        }
        Number total = value.getTotal();
        if (total != null) {
            // The long is cast to int, so totals beyond int range wrap around.
            contactSyncStatus.setTotalContact((int) total.longValue());
        }
        String key = value.getKey();
        if (key != null) {
            contactSyncStatus.setContactBackupKey(key);
        }
        String id = value.getId();
        if (id != null) {
            contactSyncStatus.setContactBackupId(id);
        }
        return contactSyncStatus;
    }
}
