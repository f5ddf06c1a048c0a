/*
 * A single-method callback that hands its implementer a non-null SharingContactVo item.
 */
package unnamed;

import tr.com.sysabex.data.ui.SharingContactVo;
import org.jetbrains.annotations.NotNull;

public interface SharingContactListener {
    void onSharingContact(@NotNull SharingContactVo item);
}
