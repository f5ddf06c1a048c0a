/*
 * Maps backup metadata to a backup history list item, copying the id, the creation time and the
 * key, and using the total as the contacts count.
 */
package tr.com.sysabex.data.mapper.converter;

import tr.com.sysabex.data.mapper.SimpleConverter;
import tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemMetadata;

public final class BackupVersionToBackupHistoryItemVoConverter extends SimpleConverter<ItemMetadata, BackupHistoryItemVo> {
    public BackupVersionToBackupHistoryItemVoConverter() {
        super(ItemMetadata.class, BackupHistoryItemVo.class);
    }

    @Override
    @NotNull
    public BackupHistoryItemVo convert(@NotNull ItemMetadata value) {
        Intrinsics.checkNotNullParameter(value, "value");
        BackupHistoryItemVo backupHistoryItemVo = new BackupHistoryItemVo();
        backupHistoryItemVo.setBackupId(value.getId());
        backupHistoryItemVo.setBackupTime(value.getCreated());
        // The total is narrowed from a Number through long to int, so a null total throws
        // NullPointerException and a value beyond int range wraps around.
        backupHistoryItemVo.setContactsCount((int) value.getTotal().longValue());
        backupHistoryItemVo.setKey(value.getKey());
        return backupHistoryItemVo;
    }
}
