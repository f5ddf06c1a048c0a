// Stand-in for the maker's updater library (see UpdaterDialogManager): the device and app properties an
// update check sends (package name, version code and name, OS version).
package tr.com.turkcellteknoloji.turkcellupdater;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

public class Properties {
    private final Map<String, String> values = new LinkedHashMap<>();

    public Properties(Context context) {
        values.put("appPackageName", context.getPackageName());
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            values.put("appVersionName", info.versionName);
            values.put("appVersionCode", String.valueOf(info.versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            // the running package always has an info; nothing to add otherwise
        }
        values.put("osVersion", Build.VERSION.RELEASE);
    }
}
