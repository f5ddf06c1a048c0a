package com.gallavio.client.ui.view;

/**
 * Full source view that also reports the state of a scan.
 */
public interface SourceSelectiveUploadView extends FullSourceView {

    /**
     * Indicate that the scan was complete
     */
    public void scanCompleted();

    /**
     * Return true if the date scan operation is in progress, false otherwise.
     */
    public boolean isScanning();
}
