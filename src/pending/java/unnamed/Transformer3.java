/*
 * Declares a generic transform that returns a value of its argument's type.
 */
package unnamed;

@Marker4
public interface Transformer3 extends ThrowableSpec {
    <T> T transform(T value);
}
