/*
 * Declares one accessor that returns an untyped value from its implementer.
 */
package unnamed;

public interface ValueHolder4 {
  Object getValue();
}
