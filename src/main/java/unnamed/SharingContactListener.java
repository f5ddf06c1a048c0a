package unnamed;

import tr.com.sysabex.data.ui.SharingContactVo;

public interface SharingContactListener {
    /**
     * Called with the item chosen for sharing; item is never null.
     */
    void onSharingContact(@NotNull SharingContactVo item);
}
