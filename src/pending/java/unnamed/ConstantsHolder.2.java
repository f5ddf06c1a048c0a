package unnamed;

/**
 * Declares no fields or methods, so an instance carries no state.
 */
public final class ConstantsHolder {
   public ConstantsHolder() {
   }
}
