package unnamed;

/**
 * Static accessors forward to the Companion, which reads the private constant through the access
 * method.
 */
public final class AppConstants implements DescriptorProvider {
   @NeverNull
   public static final AppConstants.Companion Companion = new AppConstants.Companion((DefaultsMarker)null);
   @NeverNull
   private static final String Empty = "";

   public static final String access$getEmpty$cp() {
      return Empty;
   }

   @NeverNull
   public static final String getEmpty() {
      return Companion.getEmpty();
   }

   @StaticMember
   @NeverNull
   public static final AppConstants createEmpty() {
      return Companion.createEmpty();
   }

   /**
    * Holds the shared accessors; the public constructor takes an ignored marker.
    */
   public static final class Companion {
      @StaticMember
      public static void getEmpty$annotations() {
      }

      @StaticMember
      @NeverNull
      public final AppConstants createEmpty() {
         return new AppConstants();
      }

      @NeverNull
      public final String getEmpty() {
         return AppConstants.access$getEmpty$cp();
      }

      private Companion() {
      }

      public Companion(DefaultsMarker marker) {
         this();
      }
   }
}
