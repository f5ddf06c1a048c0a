/*
 * Logging helpers that check the logger's minimum level before doing any work.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class LogUtil {

	public static final void logLazy(@NotNull Logger5 logger, @NotNull String tag, int type, @NotNull Function0<String> messageProvider) {
		if (logger.getMinLevel() <= type) {
			// The message is built only when the level passes; with minLevel 4 and type 3, the
			// provider is never invoked.
			String message = messageProvider.invoke();
			logger.log(tag, type, message, (Throwable) null);
		}

	}

	public static final void logError(@NotNull Logger5 logger, @NotNull String tag, @NotNull Throwable throwable) {
		// 6 is the error priority
		int errorLevel = 6;
		if (logger.getMinLevel() <= errorLevel) {
			logger.log(tag, errorLevel, (String) null, throwable);
		}

	}
}
