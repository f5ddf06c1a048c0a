package unnamed;

/**
 * Holds only static helpers and cannot be instantiated.
 */
public final class MessageValidators {

  private MessageValidators() {}

  // Does nothing with the message.
  public static void checkMessage(com.google.protobuf.F message) {}
}
