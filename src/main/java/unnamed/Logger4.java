/*
 * Logging contract for tagged messages with a priority and an optional throwable, plus a settable
 * level.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Logger4 {
	void log(@NotNull String tag, int priority, @Nullable String msg, @Nullable Throwable t);
	
	void setLevel(int level);
	
	int getLevel();
}
