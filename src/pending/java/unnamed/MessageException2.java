package unnamed;

import org.jetbrains.annotations.NotNull;

public final class MessageException2 extends Throwable {
  public MessageException2(@NotNull String message) {
    // Rejects a null message before the superclass stores it. The error names the parameter "s".
    Intrinsics.checkNotNullParameter(message, "s");
    super(message);
  }
}
