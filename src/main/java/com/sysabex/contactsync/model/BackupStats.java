/*
 * Turns one JSON object describing a backup run into a plain holder: an optional key, a sync mode
 * and five nullable server counts. Callers then read or change these through the getters and
 * setters. Only the constructor parses, and any field it does not reach stays null.
 */
package com.sysabex.contactsync.model;

import com.sysabex.contactsync.SyncSettings;
import com.sysabex.contactsync.util.Log;

import java.io.Serializable;

import org.json.JSONObject;

public class BackupStats implements Serializable {

	/**
	 * Each key is read only when it is present and not JSON null, so an absent key leaves its
	 * field null rather than zero. All reads share one try block and run in source order. If one
	 * read throws, for example because "operation" is not a SyncSettings.Mode constant name or a
	 * count is not numeric, the fields assigned before it keep their values and the rest stay
	 * null. The error is only logged.
	 */
	public BackupStats(JSONObject json) {

		try {
			this.key = json.has("key") && !json.isNull("key") ? json.getString("key") : null;
			// The JSON key "operation" feeds the mode field, and valueOf needs the exact constant
			// name.
			this.mode = json.has("operation") && !json.isNull("operation") ? SyncSettings.Mode.valueOf(json.getString("operation")) : null;
			this.createdOnServer = json.has("createdOnServer") && !json.isNull("createdOnServer") ? json.getLong("createdOnServer") : null;
			this.updatedOnServer = json.has("updatedOnServer") && !json.isNull("updatedOnServer") ? json.getLong("updatedOnServer") : null;
			this.deletedOnServer = json.has("deletedOnServer") && !json.isNull("deletedOnServer") ? json.getLong("deletedOnServer") : null;
			this.onServerAtStart = json.has("onServerAtStart") && !json.isNull("onServerAtStart") ? json.getLong("onServerAtStart") : null;
			this.onServerAtEnd = json.has("onServerAtEnd") && !json.isNull("onServerAtEnd") ? json.getLong("onServerAtEnd") : null;
		} catch (Exception e) {
			Log.e("Parse exception: " + e);
		}
	}

	private String key;
	private SyncSettings.Mode mode;
	private Long createdOnServer;
	private Long updatedOnServer;
	private Long deletedOnServer;
	private Long onServerAtStart;
	private Long onServerAtEnd;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public SyncSettings.Mode getMode() {
		return mode;
	}

	public void setMode(SyncSettings.Mode mode) {
		this.mode = mode;
	}

	public Long getCreatedOnServer() {
		return createdOnServer;
	}

	public void setCreatedOnServer(Long createdOnServer) {
		this.createdOnServer = createdOnServer;
	}

	public Long getUpdatedOnServer() {
		return updatedOnServer;
	}

	public void setUpdatedOnServer(Long updatedOnServer) {
		this.updatedOnServer = updatedOnServer;
	}

	public Long getDeletedOnServer() {
		return deletedOnServer;
	}

	public void setDeletedOnServer(Long deletedOnServer) {
		this.deletedOnServer = deletedOnServer;
	}

	public Long getOnServerAtStart() {
		return onServerAtStart;
	}

	public void setOnServerAtStart(Long onServerAtStart) {
		this.onServerAtStart = onServerAtStart;
	}

	public Long getOnServerAtEnd() {
		return onServerAtEnd;
	}

	public void setOnServerAtEnd(Long onServerAtEnd) {
		this.onServerAtEnd = onServerAtEnd;
	}

}
