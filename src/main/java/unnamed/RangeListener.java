/*
 * Callback that receives the new start and end of a visible range.
 */
package unnamed;

public interface RangeListener {
  void onRangeChanged(int visibleStart, int visibleEnd);
}
