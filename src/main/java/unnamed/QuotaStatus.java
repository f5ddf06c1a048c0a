/*
 * Holds the three quota state names as string constants, plus one shared instance built in the
 * static initializer; the private constructor prevents any other instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class QuotaStatus {
   @NotNull
   public static final String NON_OVER_QUOTA = "NON_OVER_QUOTA";
   @NotNull
   public static final String OVER_QUOTA_FREEMIUM = "OVER_QUOTA_FREEMIUM";
   @NotNull
   public static final String OVER_QUOTA_PREMIUM = "OVER_QUOTA_PREMIUM";
   @NotNull
   public static final QuotaStatus INSTANCE;

   private QuotaStatus() {
   }

   static {
      QuotaStatus instance = new QuotaStatus();
      INSTANCE = instance;
   }
}
