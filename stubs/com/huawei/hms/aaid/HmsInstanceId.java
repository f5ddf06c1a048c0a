// Stand-in for Huawei Mobile Services (HMS Core; Huawei's repository is not served by the registry).
// HMS is a device service that this host lacks: no push token can be issued, so getToken fails.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /**
     * Always throws here; on a device with HMS Core, HMS issues a push token.
     */
    public String getToken(String appId, String scope) throws ApiException {
        throw ApiException.serviceMissing();
    }
}
