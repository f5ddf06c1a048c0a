/*
 * Callback that receives the selected index as an int.
 */
package unnamed;

public interface IntCallback {
  void onIndexSelected(int index);
}
