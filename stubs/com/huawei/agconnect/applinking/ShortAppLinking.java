// Stand-in for Huawei AppGallery Connect App Linking (agconnect-applinking; Huawei's repository is not
// served by the registry). A link shortened by the App Linking server.
package com.huawei.agconnect.applinking;

import android.net.Uri;

public interface ShortAppLinking {
    Uri getShortUrl();
}
