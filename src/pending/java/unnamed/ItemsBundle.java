/*
 * Holds a folder's metadata, its list of items and its share info, all fixed at construction and
 * returned unchanged through the ItemsBundleContract getters.
 */
package unnamed;

import java.util.List;

public class ItemsBundle implements ItemsBundleContract {

    private final FolderMeta folderMeta;
    private final List<InvocationContext> items;
    private final ShareInfo shareInfo;

    public ItemsBundle(FolderMeta folderMeta, List<InvocationContext> items, ShareInfo shareInfo) {
        this.folderMeta = folderMeta;
        // The list reference is stored as passed, so later changes made by the caller show through
        // getItems.
        this.items = items;
        this.shareInfo = shareInfo;
    }

    @Override
    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    @Override
    public List<InvocationContext> getItems() {
        return items;
    }

    @Override
    public FolderMeta getFolderMeta() {
        return folderMeta;
    }
}
