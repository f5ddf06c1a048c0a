/*
 * Reads the running app's label, version code and version name from the package manager into a
 * holder whose fields are set only by the static factory fromContext, then exposed through plain
 * getters.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppVersion {

    private String appName;

    private int versionCode;

    private String versionName;

    /**
     * Private, so instances come only from fromContext.
     */
    private AppVersion() {}

    public static AppVersion fromContext(Context context) {
        PackageManager packageManager = context.getPackageManager();

        PackageInfo packageInfo = null;
        ApplicationInfo applicationInfo = null;

        try {
            // Both lookups use the package name from the context's own application info, so the
            // values describe the app that owns the context; flag 0 asks for no extra data.
            applicationInfo = packageManager.getApplicationInfo(context.getApplicationInfo().packageName, 0);
            packageInfo = packageManager.getPackageInfo(context.getApplicationInfo().packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        AppVersion appVersion = new AppVersion();
        appVersion.appName = packageManager.getApplicationLabel(applicationInfo).toString();
        appVersion.versionCode = packageInfo.versionCode;
        appVersion.versionName = packageInfo.versionName;

        return appVersion;
    }

    public String getAppName() {
        return appName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }
}
