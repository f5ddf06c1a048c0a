/*
 * Plain holder for one backup report, set and read through its accessors. No field is checked or
 * derived, so the counts hold whatever the caller set; they are 0, and the timestamp null, until
 * then.
 */
package com.sysabex.contactsync.model;

import java.util.Date;

/** The server's last backup of this account: when it ran and how many contacts it held, created, updated, deleted. */
public class BackupStatus {

    /**
     * Stays null until setTimestamp is called; the setter stores the given Date reference itself.
     */
    private Date timestamp;

    private int contacts;

    private int created;

    private int updated;

    private int deleted;

    public Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Date timestamp) {
        this.timestamp = timestamp;
    }

    public int getContacts() {
        return contacts;
    }

    public void setContacts(int contacts) {
        this.contacts = contacts;
    }

    public int getCreated() {
        return created;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public int getUpdated() {
        return updated;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }
}
