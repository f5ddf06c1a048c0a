package unnamed;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Sync state of a shown file: the values of {@link tr.com.sysabex.util.constants.FileSyncState}
 * (0 unsynced, 1 in queue, 2 syncing, 3 error, 4 synced) and 5, which MediaItemVo gives its own icon.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({0, 1, 2, 3, 4, 5})
public @interface AppSyncState {
}
