/*
 * Hands out named loggers that write to java.util.logging and also pass each record to a
 * process-wide set of listeners. getLogger wraps a Logger for the class's name, and every level
 * method funnels into one log routine. That routine builds the message only when the logger
 * accepts the level or a listener is registered. Listeners are added and removed through static
 * methods and are shared by all loggers.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.apiguardian.api.API;
import org.junit.platform.commons.JUnitException;

/**
 * Factory for {@link LevelLogger} instances.
 *
 * <p><strong>WARNING</strong>: Neither this class nor its public methods should be
 * used by clients directly.
 *
 * @since 1.0
 */
@API(status = API.Status.INTERNAL, since = "1.0")
public final class qB2 {

	/**
	 * A concurrent key set lets threads add or remove listeners while others log. Iteration in log
	 * sees a weakly consistent view and does not throw on concurrent change.
	 */
	private static final Set<LogRecordCollector> listeners = ConcurrentHashMap.newKeySet();

	private qB2() {
	}

	static Set<LogRecordCollector> getListeners() {
		return listeners;
	}

	public static void addListener(LogRecordCollector listener) {
		listeners.add(listener);
	}

	public static LevelLogger getLogger(Class<?> clazz) {
		if (clazz == null) {
			throw new JUnitException("Class must not be null");
		}
		// A new wrapper is made on each call, but Logger.getLogger returns the same Logger for the
		// same name.
		return new a(clazz.getName());
	}

	public static void removeListener(LogRecordCollector listener) {
		listeners.remove(listener);
	}

	private static final class a implements LevelLogger {

		// binary name of this class, used to find the caller's frame in the stack trace
		private static final String loggerClassName = a.class.getName();
		private final String name;
		private final Logger logger;

		a(String name) {
			this.name = name;
			this.logger = Logger.getLogger(name);
		}

		@Override
		public void error(Throwable throwable, Supplier<String> messageSupplier) {
			log(Level.SEVERE, throwable, messageSupplier);
		}

		@Override
		public void warn(Throwable throwable, Supplier<String> messageSupplier) {
			log(Level.WARNING, throwable, messageSupplier);
		}

		@Override
		public void info(Throwable throwable, Supplier<String> messageSupplier) {
			log(Level.INFO, throwable, messageSupplier);
		}

		@Override
		public void config(Throwable throwable, Supplier<String> messageSupplier) {
			log(Level.CONFIG, throwable, messageSupplier);
		}

		@Override
		public void debug(Throwable throwable, Supplier<String> messageSupplier) {
			log(Level.FINE, throwable, messageSupplier);
		}

		@Override
		public void trace(Throwable throwable, Supplier<String> messageSupplier) {
			log(Level.FINER, throwable, messageSupplier);
		}

		@Override
		public void error(Supplier<String> messageSupplier) {
			log(Level.SEVERE, null, messageSupplier);
		}

		@Override
		public void warn(Supplier<String> messageSupplier) {
			log(Level.WARNING, null, messageSupplier);
		}

		@Override
		public void info(Supplier<String> messageSupplier) {
			log(Level.INFO, null, messageSupplier);
		}

		@Override
		public void config(Supplier<String> messageSupplier) {
			log(Level.CONFIG, null, messageSupplier);
		}

		@Override
		public void debug(Supplier<String> messageSupplier) {
			log(Level.FINE, null, messageSupplier);
		}

		@Override
		public void trace(Supplier<String> messageSupplier) {
			log(Level.FINER, null, messageSupplier);
		}

		/**
		 * Listeners get the record even when the logger rejects the level. For example, debug maps
		 * to FINE, which the default INFO threshold drops, yet any registered listener still
		 * captures it.
		 */
		private void log(Level level, Throwable throwable, Supplier<String> messageSupplier) {
			boolean logging = logger.isLoggable(level);
			if (!logging && getListeners().isEmpty()) {
				return;
			}
			LogRecord record = createRecord(level, throwable, messageSupplier.get());
			if (logging) {
				logger.log(record);
			}
			getListeners().forEach(listener -> listener.capture(record));
		}

		private LogRecord createRecord(Level level, Throwable throwable, String message) {
			// Walks the captured stack to find the caller. Frames of the wrapper class are
			// skipped, and the first frame after them is taken as the source. For a call from
			// Foo.run through info, log and createRecord, the three wrapper frames set found and
			// Foo.run is recorded. If no wrapper frame is seen, the source class and method stay
			// null.
			StackTraceElement[] stackTrace = new Throwable().getStackTrace();
			String sourceClassName = null;
			String sourceMethodName = null;
			boolean found = false;
			for (StackTraceElement element : stackTrace) {
				String className = element.getClassName();
				if (loggerClassName.equals(className)) {
					found = true;
					continue;
				}
				if (found) {
					sourceClassName = className;
					sourceMethodName = element.getMethodName();
					break;
				}
			}
			LogRecord logRecord = new LogRecord(level, message);
			logRecord.setLoggerName(this.name);
			logRecord.setThrown(throwable);
			logRecord.setSourceClassName(sourceClassName);
			logRecord.setSourceMethodName(sourceMethodName);
			// The logger's resource bundle is copied so handlers can localize the message the same
			// way the logger itself would.
			logRecord.setResourceBundleName(logger.getResourceBundleName());
			logRecord.setResourceBundle(logger.getResourceBundle());
			return logRecord;
		}
	}
}
