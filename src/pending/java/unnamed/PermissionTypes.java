package unnamed;

/**
 * String constants for permission type names; INSTANCE is the only object.
 */
public final class PermissionTypes {
   @NeverNull
   public static final String ETK_TYPE = "ETK";
   @NeverNull
   public static final String ETK_SMS_TYPE = "ETK_SMS";
   @NeverNull
   public static final String ETK_CALL_TYPE = "ETK_CALL";
   @NeverNull
   public static final String ETK_EMAIL_TYPE = "ETK_EMAIL";
   @NeverNull
   public static final String GLOBAL_PERMISSION_TYPE = "GLOBAL_PERMISSION";
   @NeverNull
   public static final String MOBILE_PAYMENT_TYPE = "MOBILE_PAYMENT";
   @NeverNull
   public static final PermissionTypes INSTANCE;
   @NeverNull
   public static final String KVKK_TYPE = "KVKK";

   private PermissionTypes() {
   }

   static {
      PermissionTypes instance = new PermissionTypes();
      INSTANCE = instance;
   }
}
