package com.gallavio.client.engine;

import com.gallavio.client.localization.Localization;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.storage.Table;

/**
 * Downloads an item's binary (its remote url) into the gallery directory through the temp
 * directory, and records its local path in the item's row. A failed download is tried again
 * when the reschedule strategy says so (never without one).
 */
public class ItemDownloadToGalleryTask extends ItemDownloadTask {

    protected final Localization localization;
    protected final SourcePlugin sourcePlugin;
    protected final RescheduleStrategy rescheduleStrategy;

    public ItemDownloadToGalleryTask(String url, String fileName, Long id, String galleryDirectory,
                                     String tempDirectory, Table metadata, boolean suspendable,
                                     Localization localization, SourcePlugin sourcePlugin,
                                     RescheduleStrategy rescheduleStrategy) {
        super(url, fileName, id, galleryDirectory, tempDirectory, metadata,
              "item_remote_url", "item_path", "item_remote_dirty", suspendable);
        this.localization = localization;
        this.sourcePlugin = sourcePlugin;
        this.rescheduleStrategy = rescheduleStrategy;
    }

    public SourcePlugin getSourcePlugin() {
        return sourcePlugin;
    }

    @Override
    public long shallBeRescheduled(int attempt, Throwable t) {
        if (rescheduleStrategy == null || lastErrorCode == -1 || lastErrorCode == ERROR_CODE_CANCELLED) {
            return -1;
        }
        return rescheduleStrategy.computeNextRescheduleTime(attempt);
    }
}
