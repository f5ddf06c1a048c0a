package tr.com.sysabex.data;

/**
 * Bindable property ids of the data module, as the data binding compiler generates them: the
 * code reads only _all.
 */
public class BR {
  /**
   * Zero is the id that tells observers every property changed at once.
   */
  public static final int _all = 0;
}
