package com.gallavio.platform;

/** Facts about the device the app runs on. */
public interface DeviceInfoInterface {
    /**
     * This is a free-form model string, so callers should not parse it.
     */
    String getDeviceModel();

    String getManufacturer();

    String getOSVersion();

    /**
     * DeviceInfo returns null when the device has no telephony service.
     */
    String getCarrier();

    String getTimezone();

    /** The user's e-mail address known to the device, or null. */
    String getEmailAddress();

    /** Whether the device is a tablet (a large screen). */
    boolean isTablet();
}
