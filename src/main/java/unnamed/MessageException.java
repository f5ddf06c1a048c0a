/*
 * An assertion error subtype that takes only a message and hands it unchanged to
 * ChainedAssertionError.
 */
package unnamed;

public class MessageException extends ChainedAssertionError {
  public MessageException(String message) {
    super(message);
  }
}
