package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MessageException2 extends Throwable {
  public MessageException2(@NotNull String message) {
    super(message);
    // Rejects a null message. The error names the parameter "s".
    Intrinsics.checkNotNullParameter(message, "s");
  }
}
