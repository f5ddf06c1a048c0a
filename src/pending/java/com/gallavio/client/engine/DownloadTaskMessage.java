package com.gallavio.client.engine;

/** A download task's event (ItemTaskMessage codes) with the file it writes. */
public class DownloadTaskMessage extends ItemTaskMessage {
    private String columnName;
    private String fullName;
    private boolean autoOpen;

    public DownloadTaskMessage(int code, boolean belongsToSync) {
        super(code, belongsToSync);
    }

    /** The metadata column the downloaded file's path goes to (e.g. thumbnail_path). */
    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setAutoOpen(boolean autoOpen) {
        this.autoOpen = autoOpen;
    }

    public boolean isAutoOpen() {
        return autoOpen;
    }

    /** Whether the download failed for lack of space on the device. */
    public boolean isDeviceFull() {
        return errorCode == ItemDownloadTask.ERROR_CODE_DEVICE_FULL;
    }
}
