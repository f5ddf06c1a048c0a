package unnamed;

public final class ProtobufExtensions {

  /**
   * Private constructor: the class holds only static members and is never instantiated.
   */
  private ProtobufExtensions() {}

  // There are no extensions to register.
  public static void registerAllExtensions(
      com.google.protobuf.F registry) {
  }

}
