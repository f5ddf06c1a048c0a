/*
 * Logger built with LogLevel.NONE whose log method checks its arguments for null and then discards
 * them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class NoOpLogger extends Logger {
  @Override
  public void log(@NotNull LogLevel level, @NotNull String msg) {
    Intrinsics.checkNotNullParameter(level, "level");
    Intrinsics.checkNotNullParameter(msg, "msg");
  }

  public NoOpLogger() {
    super(LogLevel.NONE);
  }

}
