// Stand-in for Adjust's OAID plugin (adjust-android-oaid is not served by the registry). The OAID is the
// advertising id of devices with Huawei/MSA services; there is none on this host, so asking Adjust to
// read it only records the request.
package com.adjust.sdk.oaid;

import android.content.Context;

public final class AdjustOaid {
    private static volatile boolean readOaid;

    private AdjustOaid() {
    }

    public static void readOaid(Context context) {
        readOaid = true;
    }
}
