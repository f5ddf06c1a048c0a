/*
 * Callback that receives a new pair of float coordinates on each change.
 */
package unnamed;

public interface PositionListener {

  void onPositionChanged(float x, float y);
}
