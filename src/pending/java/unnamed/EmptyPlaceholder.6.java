/*
 * Stateless singleton reachable only through INSTANCE, since the constructor is private.
 */
package unnamed;

public final class EmptyPlaceholder {
   public static final EmptyPlaceholder INSTANCE;

   private EmptyPlaceholder() {
   }

   static {
      INSTANCE = new EmptyPlaceholder();
   }
}
