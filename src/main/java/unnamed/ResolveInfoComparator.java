/*
 * Sorts ResolveInfo entries so that apps whose package name contains "instagram" come first, then
 * "facebook", then "twitter", with every other pair tied. The checks run in that priority, and
 * each test looks at the first argument before the second. The first match decides the result.
 * Matching is case-sensitive because ignoreCase is false.
 */
package unnamed;

import android.content.pm.ResolveInfo;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.Nullable;

public final class ResolveInfoComparator implements Comparator<ResolveInfo> {
   @Override
   public int compare(@Nullable ResolveInfo i1, @Nullable ResolveInfo i2) {
      // A null first argument throws here, before any comparison.
      Intrinsics.checkNotNull(i1);
      String packageName = i1.activityInfo.packageName;
      Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
      if (StringsKt.contains((CharSequence)packageName, (CharSequence)"instagram", false)) {
         return -1;
      } else {
         // i2 is only touched once i1 has failed the instagram test. If i1 has already matched, a
         // null i2 goes unnoticed.
         Intrinsics.checkNotNull(i2);
         packageName = i2.activityInfo.packageName;
         Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
         if (StringsKt.contains((CharSequence)packageName, (CharSequence)"instagram", false)) {
            return 1;
         } else {
            packageName = i1.activityInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
            // Example: i1 "com.facebook.katana" and i2 "com.twitter.android" fail both instagram
            // tests, then i1 matches here, so the result is -1.
            if (StringsKt.contains((CharSequence)packageName, (CharSequence)"facebook", false)) {
               return -1;
            } else {
               packageName = i2.activityInfo.packageName;
               Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
               if (StringsKt.contains((CharSequence)packageName, (CharSequence)"facebook", false)) {
                  return 1;
               } else {
                  packageName = i1.activityInfo.packageName;
                  Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                  if (StringsKt.contains((CharSequence)packageName, (CharSequence)"twitter", false)) {
                     return -1;
                  } else {
                     packageName = i2.activityInfo.packageName;
                     Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                     // A result of 0 means neither name holds any of the three words. A stable
                     // sort such as Collections.sort leaves those entries in their incoming order.
                     return StringsKt.contains((CharSequence)packageName, (CharSequence)"twitter", false) ? 1 : 0;
                  }
               }
            }
         }
      }
   }
}
