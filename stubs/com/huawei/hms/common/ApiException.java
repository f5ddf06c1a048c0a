// Stand-in for Huawei Mobile Services (HMS Core; Huawei's repository is not served by the registry).
// HMS is a device service that this host lacks: an HMS call fails with this, carrying the status code.
package com.huawei.hms.common;

public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public static ApiException serviceMissing() {
        return new ApiException(1, "HMS Core is not available on this device");
    }
}
