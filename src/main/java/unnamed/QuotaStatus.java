package unnamed;

/**
 * Holds the quota status string constants; the single instance carries no state.
 */
public final class QuotaStatus {
   @Jd3
   public static final String NON_OVER_QUOTA = "NON_OVER_QUOTA";
   @Jd3
   public static final String OVER_QUOTA_FREEMIUM = "OVER_QUOTA_FREEMIUM";
   @Jd3
   public static final String OVER_QUOTA_PREMIUM = "OVER_QUOTA_PREMIUM";
   @Jd3
   public static final QuotaStatus INSTANCE;

   private QuotaStatus() {
   }

   static {
      QuotaStatus instance = new QuotaStatus();
      INSTANCE = instance;
   }
}
