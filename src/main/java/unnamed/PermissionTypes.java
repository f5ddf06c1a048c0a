/*
 * Holds string codes for permission categories as public constants, plus one instance, created
 * when the class loads, exposed through INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;


public final class PermissionTypes {
   @NotNull
   public static final String ETK_TYPE = "ETK";
   @NotNull
   public static final String ETK_SMS_TYPE = "ETK_SMS";
   @NotNull
   public static final String ETK_CALL_TYPE = "ETK_CALL";
   @NotNull
   public static final String ETK_EMAIL_TYPE = "ETK_EMAIL";
   @NotNull
   public static final String GLOBAL_PERMISSION_TYPE = "GLOBAL_PERMISSION";
   @NotNull
   public static final String MOBILE_PAYMENT_TYPE = "MOBILE_PAYMENT";
   @NotNull
   public static final PermissionTypes INSTANCE;
   @NotNull
   public static final String KVKK_TYPE = "KVKK";

   private PermissionTypes() {
   }

   static {
      // The constructor is private, so this static block makes the only instance during class
      // initialization.
      PermissionTypes instance = new PermissionTypes();
      INSTANCE = instance;
   }
}
