package com.gallavio.platform;

/** What a network transfer is about (its phase and item), handed to the downloader. */
public class NetworkTestData {
    private String phase;
    private String itemName;

    /**
     * Either value may stay null, since nothing here checks them.
     */
    public void setPhase(String phase) {
        this.phase = phase;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
