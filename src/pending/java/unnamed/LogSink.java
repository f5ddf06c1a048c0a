/*
 * Logging abstraction with two log methods and two implementations: one prints to standard output,
 * the other delegates to a named java.util.logging Logger. The factory returns the sink held by
 * LoggingSetup once it is configured, and otherwise a console sink.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public interface LogSink {

    void log(Level level, String message);

    void log(Level level, String message, Throwable throwable);

    /**
     * Returns the configured sink when logging has been set up, otherwise a console sink.
     */
    class LogSinkFactory {
        public static LogSink getDefault() {
            // Unconfigured calls get a new ConsoleLogSink each time, not a shared one.
            if (LoggingSetup.isConfigured()) {
                return LoggingSetup.getInstance().sink;
            } else {
                return new ConsoleLogSink();
            }
        }
    }

    class ConsoleLogSink implements LogSink {

        @Override
        public void log(Level level, String s) {
            System.out.println("[" + level + "] " + s);
        }

        @Override
        public void log(Level level, String s, Throwable throwable) {
            // Prints the same line as the two-argument form, followed by the throwable's stack
            // trace on standard output.
            System.out.println("[" + level + "] " + s);
            throwable.printStackTrace(System.out);
        }
    }

    class JulLogSink implements LogSink {

        protected final Logger logger;

        public JulLogSink(String log) {
            logger = Logger.getLogger(log);
        }

        @Override
        public void log(Level level, String s) {
            logger.log(level, s);
        }

        @Override
        public void log(Level level, String s, Throwable throwable) {
            logger.log(level, s, throwable);
        }
    }

}
