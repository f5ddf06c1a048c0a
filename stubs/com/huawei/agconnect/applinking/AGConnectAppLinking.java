// Stand-in for Huawei AppGallery Connect App Linking (agconnect-applinking; Huawei's repository is not
// served by the registry). Resolves the link an activity was opened with. There is no
// App Linking server to expand short links, so only a long link (one carrying its deep link in the
// "deeplink" parameter, as AppLinking.buildAppLinking makes them) resolves; anything else fails.
package com.huawei.agconnect.applinking;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;

public class AGConnectAppLinking {
    private static final AGConnectAppLinking INSTANCE = new AGConnectAppLinking();

    public static AGConnectAppLinking getInstance() {
        return INSTANCE;
    }

    public Task<ResolvedLinkData> getAppLinking(Activity activity) {
        Intent intent = activity.getIntent();
        Uri link = intent != null ? intent.getData() : null;
        String deepLink = link != null && link.isHierarchical() ? link.getQueryParameter(AppLinking.DEEP_LINK) : null;
        if (deepLink == null) {
            return Tasks.fromException(new IllegalStateException("No App Linking link to resolve"));
        }
        return Tasks.fromResult(new ResolvedLinkData(Uri.parse(deepLink)));
    }
}
