package com.gallavio.client.engine;

import com.gallavio.client.source.SourcePlugin;
import com.gallavio.sync.SyncReport;

import java.util.Hashtable;

/**
 * What a refresh of one source did: whether it succeeded, whether the device ran out of space,
 * the result of each item download, upload and delete, and the report of the metadata sync.
 */
public class GallavioSourceReport {

    private final SourcePlugin sourcePlugin;
    private boolean success;
    private boolean deviceFull;
    private SyncReport metadataReport;
    // item id (and column, for downloads) -> Boolean result
    private final Hashtable<String, Boolean> downloads = new Hashtable<String, Boolean>();
    private final Hashtable<String, Boolean> uploads = new Hashtable<String, Boolean>();
    private final Hashtable<String, Boolean> deletes = new Hashtable<String, Boolean>();

    public GallavioSourceReport(SourcePlugin sourcePlugin) {
        this.sourcePlugin = sourcePlugin;
    }

    public SourcePlugin getSourcePlugin() {
        return sourcePlugin;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setDeviceFull(boolean deviceFull) {
        this.deviceFull = deviceFull;
    }

    public SyncReport getMetadataReport() {
        return metadataReport;
    }

    public void setMetadataReport(SyncReport metadataReport) {
        this.metadataReport = metadataReport;
    }

    public void addDownloadResult(String itemId, String columnName, boolean ok) {
        downloads.put(itemId + "/" + columnName, Boolean.valueOf(ok));
    }

    public void addUploadResult(String itemId, boolean ok) {
        uploads.put(itemId, Boolean.valueOf(ok));
    }

    public void addDeleteResult(String itemId, boolean ok) {
        deletes.put(itemId, Boolean.valueOf(ok));
    }
}
