/*
 * Holds the string keys for campaign id and name, deep link, fid, medium, source and a push
 * marker. The private constructor leaves INSTANCE as the only object.
 */
package com.obsalio;

import org.jetbrains.annotations.NotNull;

public final class NMConstans {
   @NotNull
   public static final String KEY_CAMPAIGN_ID = "nm_campid";
   @NotNull
   public static final String KEY_CAMPAIGN_NAME = "nm_campname";
   @NotNull
   public static final String KEY_DEEPLINK = "nm_deeplink";
   @NotNull
   public static final String KEY_FID = "nm_fid";
   @NotNull
   public static final String KEY_MEDIUM = "nm_medium";
   /**
    * Unlike the other keys, this one starts with an underscore instead of nm_.
    */
   @NotNull
   public static final String KEY_OBSALIO_PUSH = "_nm";
   @NotNull
   public static final String KEY_SOURCE = "nm_source";
   @NotNull
   public static final NMConstans INSTANCE = new NMConstans();

   private NMConstans() {
   }
}
