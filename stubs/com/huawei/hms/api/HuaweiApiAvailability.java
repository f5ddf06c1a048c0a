// Stand-in for Huawei Mobile Services (HMS Core; Huawei's repository is not served by the registry).
// HMS is a device service that this host lacks: the check answers SERVICE_MISSING, so nothing that
// needs HMS is set up.
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    /**
     * Always SERVICE_MISSING here, even on a device with HMS Core.
     */
    public int isHuaweiMobileServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
