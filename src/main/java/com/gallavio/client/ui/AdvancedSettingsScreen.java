package com.gallavio.client.ui;

/** The advanced settings: log level, cloud and device marks, roaming, and the sections the customization hides. */
public interface AdvancedSettingsScreen extends Screen {

    int getViewLogLevel();

    void setViewLogLevel(int logLevel);

    boolean isCloudMarkDisplayed();

    void setCloudMarkDisplayed(boolean displayed);

    boolean isDeviceMarkDisplayed();

    void setDeviceMarkDisplayed(boolean displayed);

    int getRoamingStatus();

    void setRoamingMode(int roamingMode);

    /**
     * Each hide call drops a section the Customization turns off, for example the send log command
     * when sendLogEnabled is false.
     */
    void hideLogsSection();

    void hideSendLogCommand();

    void hideResetSection();

    void hideImportContactsSection();

    void hideDevSettingsSection();

    void hideRoamingSection();
}
