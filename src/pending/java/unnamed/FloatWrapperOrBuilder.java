/*
 * Exposes a single float value through getValue.
 */
package unnamed;

public interface FloatWrapperOrBuilder extends com.google.protobuf.p0 {

  float getValue();
}
