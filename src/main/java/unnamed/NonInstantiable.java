/*
 * A final class whose only constructor is private, so nothing outside it can create instances.
 */
package unnamed;

public final class NonInstantiable {
   private NonInstantiable() {
   }
}
