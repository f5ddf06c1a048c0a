/*
 * Holds fixed integer resource identifiers in nested holder classes. Private constructors keep
 * these holders, and the outer class, from being instantiated.
 */
package unnamed;

public final class ResourceIds {
   private ResourceIds() {
   }

   public static final class PrimaryIds {
      public static final int firstId = 2131886080;
      public static final int secondId = 2131886081;

      private PrimaryIds() {
      }
   }

   public static final class SecondaryIds {
      public static final int thirdId = 2132213762;

      private SecondaryIds() {
      }
   }

   public static final class Id {
      public static final int ID = 2131362149;

      private Id() {
      }
   }
}
