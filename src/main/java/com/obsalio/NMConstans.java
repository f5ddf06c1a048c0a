package com.obsalio;

import unnamed.Jd3;

/**
 * Holds the key strings, so changing a value breaks matching against data that already uses it.
 */
public final class NMConstans {
   @Jd3
   public static final String KEY_CAMPAIGN_ID = "nm_campid";
   @Jd3
   public static final String KEY_CAMPAIGN_NAME = "nm_campname";
   @Jd3
   public static final String KEY_DEEPLINK = "nm_deeplink";
   @Jd3
   public static final String KEY_FID = "nm_fid";
   @Jd3
   public static final String KEY_MEDIUM = "nm_medium";
   /**
    * This key has a different prefix from the nm_ keys above.
    */
   @Jd3
   public static final String KEY_OBSALIO_PUSH = "_nm";
   @Jd3
   public static final String KEY_SOURCE = "nm_source";
   @Jd3
   public static final NMConstans INSTANCE = new NMConstans();

   private NMConstans() {
   }
}
