package com.gallavio.client.controller;

import com.gallavio.concurrent.Task;
import com.gallavio.storage.Table;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;
import com.gallavio.util.StringUtil;

/**
 * Fills in missing thumbnail and preview fields of one media tuple, then writes that tuple back to
 * the table.
 */
public abstract class CreateThumbnailsTask implements Task {

    private static final String TAG_LOG = CreateThumbnailsTask.class.getSimpleName();

    private Tuple item;
    private Table table;

    public CreateThumbnailsTask(Table table, Tuple item) {

        this.table = table;
        this.item = item;
    }

    public void run() {

        // Any failure is only logged, so a broken item never leaves this task, and the table is
        // always closed afterwards.
        try {
            // Read the current thumbnail path, if any
            int thumbPathIdx = item.getColIndexOrThrow("thumbnail_path");
            String thumbPath = null;
            // An undefined column is treated like an empty path, so the thumbnail gets created.
            if (!item.isUndefined(thumbPathIdx)) {
                thumbPath = item.getStringField(thumbPathIdx);
            }
            
            // Create the thumbnail if it is missing or only a provider:// uri
            if (StringUtil.isNullOrEmpty(thumbPath) || thumbPath.startsWith("provider://")) {
                // Create media thumbnail
                createThumbnail(item);
            }
            
            // Create preview (if needed)
            createPreview(item);
            
            // Update the media
            table.open();
            // The table is opened only after both creation steps, so it stays closed while
            // thumbnails are being built.
            table.update(item);
            table.save();
        } catch (Exception e) {
            Log.error(TAG_LOG, "Failed to update media metadata", e);
        } finally {
           try {
               table.close();
           } catch(Exception e) {
               //ignore
           }
        }
    }

    /**
     * Attempts to create the media preview. If the preview can be created, the
     * fields involved will be updated in the input tuple. The caller is
     * responsible to saving the media into the storage.
     */
    protected abstract void createPreview(Tuple media);

    /**
     * Attempts to create the media thumbnail. If the thumbnail can be created,
     * the fields involved will be updated in the input tuple. The caller is
     * responsible to save the media into the storage.
     */
    protected abstract void createThumbnail(Tuple media);

    /**
     * Method from Task
     */
    public String getId() {
        // The task id comes from the tuple's string form, so two tasks on equal tuples share an
        // id.
        return item.toString();
    }

    /**
     * Method from Task. This task is never rescheduled.
     */
    public long shallBeRescheduled(int errCnt, Throwable t) {
        // A negative value means the task is dropped after a failure instead of being retried.
        return -1;
    }
}
