/*
 * Wraps the CallingAppInfo constructor in one static method that passes package name, signing info
 * and origin through unchanged.
 */
package unnamed;

import android.content.pm.SigningInfo;
import android.service.credentials.CallingAppInfo;

public final class CallingAppInfoFactory {
  public static CallingAppInfo createCallingAppInfo(String packageName, SigningInfo signingInfo, String origin) {
    return new CallingAppInfo(packageName, signingInfo, origin);
  }
}
