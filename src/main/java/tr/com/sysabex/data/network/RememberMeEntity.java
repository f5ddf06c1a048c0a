/*
 * Builds a remember-me payload for one device from the given uuid plus values read at
 * construction: the device model and OS release from android.os.Build, the fixed platform name
 * ANDROID, the current language from LocaleUtils and a fixed app version string.
 */
package tr.com.sysabex.data.network;

import tr.com.sysabex.util.LocaleUtils;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RememberMeEntity {
   @NotNull
   private final String uuid;
   @NotNull
   private final String name;
   @NotNull
   private final String deviceType;
   @NotNull
   private final String language;
   @NotNull
   private final String appVersion;
   @NotNull
   private final String osVersion;

   public RememberMeEntity(@NotNull String uuid) {
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      this.uuid = uuid;
      String value = Build.MODEL;
      Intrinsics.checkNotNullExpressionValue(value, "MODEL");
      this.name = value;
      this.deviceType = "ANDROID";
      // The language is captured once into a final field, so a later locale change does not update
      // an existing entity.
      this.language = LocaleUtils.INSTANCE.getLanguage();
      this.appVersion = "41";
      value = Build.VERSION.RELEASE;
      Intrinsics.checkNotNullExpressionValue(value, "RELEASE");
      this.osVersion = value;
   }
}
