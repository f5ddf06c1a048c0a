/*
 * Declares two float-pair operations: setting an x/y offset and a boolean point test.
 */
package unnamed;

public interface FloatPairHandler {
	void setOffset(float offsetX, float offsetY);
	boolean isWithin(float x, float y);
}
