/*
 * Collects LogRecord objects into a list kept per thread and returns them as streams, either all
 * of them or filtered by logger class name, by level, or by both. Records stay until clear2 is
 * called on the same thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.stream.Stream;

import org.apiguardian.api.API;
import org.junit.platform.commons.JUnitException;

@API(since = "1.1", status = API.Status.INTERNAL)
public class LogRecordCollector {

	/**
	 * Each thread gets its own list, so capture, clear2 and the stream methods see only records
	 * added on the calling thread.
	 */
	private final ThreadLocal<List<LogRecord>> records = ThreadLocal.withInitial(ArrayList::new);

	public void clear2() {
		this.records.get().clear();
	}

	public void capture(LogRecord logRecord) {
		this.records.get().add(logRecord);
	}

	public Stream<LogRecord> streamAll() {
		return this.records.get().stream();
	}

	/**
	 * Matches getLoggerName exactly against the fully qualified class name. A null loggerClass
	 * throws before any stream is built.
	 */
	public Stream<LogRecord> streamByLogger(Class<?> loggerClass) {
		if (loggerClass == null) {
			throw new JUnitException("Class must not be null");
		}
		return streamAll().filter(it -> it.getLoggerName().equals(loggerClass.getName()));
	}

	/**
	 * The level check runs first, then streamByLogger checks the class. Levels are compared by
	 * identity (==), not by equals.
	 */
	public Stream<LogRecord> streamByLoggerAndLevel(Class<?> loggerClass, Level logLevel) {
		if (logLevel == null) {
			throw new JUnitException("Level must not be null");
		}
		return streamByLogger(loggerClass).filter(it -> it.getLevel() == logLevel);
	}

	public Stream<LogRecord> streamByLevel(Level logLevel) {
		if (logLevel == null) {
			throw new JUnitException("Level must not be null");
		}
		return streamAll().filter(it -> it.getLevel() == logLevel);
	}
}
