package unnamed;

/**
 * Holds a method that does nothing.
 */
public final class NoOpHolder {

  /**
   * No operation.
   */
  public static void noOp() {
    // Do Nothing
  }

}
