/*
 * Tells an array pool how to handle int arrays: four bytes per element, the length, allocation and
 * a log tag.
 */
package unnamed;

public final class IntArrayAdapter implements ArrayPoolAdapter<int[]> {
  private static final String TAG = "IntegerArrayPool";

  @Override
  public int getElementSize() {
    return 4;
  }

  @Override
  public int getLength(int[] array) {
    return array.length;
  }

  @Override
  public int[] newArray(int length) {
    return new int[length];
  }

  @Override
  public String getTag() {
    return TAG;
  }
}
