/*
 * Gives a shared empty-string constant and a factory for new AppConstants instances. The static
 * methods forward to the Companion object, which reads the private field back through a static
 * accessor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;


public final class AppConstants implements DescriptorProvider {
   @NotNull
   public static final AppConstants.Companion Companion = new AppConstants.Companion((DefaultsMarker)null);
   @NotNull
   private static final String Empty = "";

   /**
    * Static accessor that lets Companion read the private Empty field; both getEmpty methods end
    * here.
    */
   public static final String access$getEmpty$cp() {
      return Empty;
   }

   @NotNull
   public static final String getEmpty() {
      return Companion.getEmpty();
   }

   @StaticMember
   @NotNull
   public static final AppConstants createEmpty() {
      return Companion.createEmpty();
   }

   public static final class Companion {
      @StaticMember
      public static void getEmpty$annotations() {
      }

      @StaticMember
      @NotNull
      public final AppConstants createEmpty() {
         return new AppConstants();
      }

      @NotNull
      public final String getEmpty() {
         return AppConstants.access$getEmpty$cp();
      }

      private Companion() {
      }

      /**
       * The marker argument is ignored; this constructor only delegates to the private one so the
       * static Companion field can be built.
       */
      public Companion(DefaultsMarker marker) {
         this();
      }
   }
}
