/*
 * Throws IllegalStateException naming objClass's canonical name followed by " must be set" when
 * value is null; otherwise returns without effect.
 */
package unnamed;

public final class Preconditions2 {
  public static void checkSet(final Object value, final Class objClass) {
    if(value == null) {
      throw new IllegalStateException(String.valueOf(objClass.getCanonicalName()).concat(" must be set"));
    }
  }
}
