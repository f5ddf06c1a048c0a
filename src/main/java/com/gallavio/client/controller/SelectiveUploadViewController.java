package com.gallavio.client.controller;

/**
 * This interface is used to expose necessary methods that need to be implemented
 * by widget platforms for each implementation of SelectiveUploadViewController
 */
public interface SelectiveUploadViewController {
    /**
     * Select all items
     */
    void selectAllItems();

    /**
     * Unselect all items
     */
    void unselectAllItems();
}
