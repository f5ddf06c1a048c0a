/*
 * Plain mutable holder of five fields with getters, setters and toString; it does no validation,
 * so fields that are never set stay 0 or null.
 */
package com.sysabex.contactsync.model;

public class SyncRecord {

    private long id;

    private long remoteId;

    private String lastHash;

    private int lastVersion;

    private long remoteUpdateDate;

    public String getLastHash() {
        return lastHash;
    }

    public void setLastHash(String lastHash) {
        this.lastHash = lastHash;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(long remoteId) {
        this.remoteId = remoteId;
    }

    public int getLastVersion() {
        return lastVersion;
    }

    public void setLastVersion(int lastVersion) {
        this.lastVersion = lastVersion;
    }

    public long getRemoteUpdateDate() {
        return remoteUpdateDate;
    }

    public void setRemoteUpdateDate(long remoteUpdateDate) {
        this.remoteUpdateDate = remoteUpdateDate;
    }

    @Override
    public String toString() {
        // Lists all five fields, in a different order from their declaration, with lastHash in
        // quotes; a null hash prints as 'null'.
        return "SyncRecord{" +
                "id=" + id +
                ", remoteId=" + remoteId +
                ", remoteUpdateDate=" + remoteUpdateDate +
                ", lastVersion=" + lastVersion +
                ", lastHash='" + lastHash + '\'' +
                '}';
    }
}
