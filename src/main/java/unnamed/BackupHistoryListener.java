/*
 * Callback for one backup history entry, invoked when that entry should be restored or deleted.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import tr.com.sysabex.data.ui.contacts.BackupHistoryItemVo;

public interface BackupHistoryListener {

    void onHistoryItemRestore(@NotNull BackupHistoryItemVo vo);

    void onHistoryItemDelete(@NotNull BackupHistoryItemVo vo);
}
