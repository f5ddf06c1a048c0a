/*
 * Non-instantiable holder that offers only what BindingUtilsBase provides.
 */
package unnamed;

public final class BindingUtils extends BindingUtilsBase {
   private BindingUtils() {
   }
}
