/*
 * A final subclass of UnsignedMinMaxKt whose private constructor stops other classes from creating
 * instances.
 */
package unnamed;

public final class DefaultsHolder extends UnsignedMinMaxKt {
   private DefaultsHolder() {
   }
}
