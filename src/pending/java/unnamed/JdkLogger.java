/*
 * Adapts PlatformLogger to java.util.logging, mapping trace to FINER, debug to FINE, info to INFO,
 * warn to WARNING and error to SEVERE. Each enabled check and each log call goes to one named
 * Logger at the matching level, so the level and handlers configured for that name decide what is
 * written.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

class JdkLogger implements PlatformLogger {

  private final Logger logger;

  JdkLogger(String name) {
    // Logger.getLogger returns the same instance for the same name, so two JdkLogger objects
    // created with one name share level and handlers.
    this.logger = Logger.getLogger(name);
  }

  @Override
  public String getName() {
    return logger.getName();
  }

  @Override
  public boolean isTraceEnabled() {
    return isLoggable(Level.FINER);
  }

  @Override
  public boolean isDebugEnabled() {
    return isLoggable(Level.FINE);
  }

  @Override
  public boolean isInfoEnabled() {
    return isLoggable(Level.INFO);
  }

  @Override
  public boolean isWarnEnabled() {
    return isLoggable(Level.WARNING);
  }

  @Override
  public boolean isErrorEnabled() {
    return isLoggable(Level.SEVERE);
  }

  /**
   * return true if Logger should log.
   */
  private boolean isLoggable(Level level) {
    // Uses the logger's effective level, which comes from a parent logger when this one has no
    // level set.
    return logger.isLoggable(level);
  }

  @Override
  public void trace(String message) {
    logLevel(Level.FINER, message);
  }

  @Override
  public void debug(String message) {
    logLevel(Level.FINE, message);
  }

  @Override
  public void info(String message) {
    logLevel(Level.INFO, message);
  }

  @Override
  public void warn(String message) {
    logLevel(Level.WARNING, message);
  }

  @Override
  public void error(String message) {
    logLevel(Level.SEVERE, message);
  }

  @Override
  public void trace(String message, Throwable throwable) {
    logWithThrowable(Level.FINER, message, throwable);
  }

  @Override
  public void debug(String message, Throwable throwable) {
    logWithThrowable(Level.FINE, message, throwable);
  }

  @Override
  public void info(String message, Throwable throwable) {
    logWithThrowable(Level.INFO, message, throwable);
  }

  @Override
  public void warn(String message, Throwable throwable) {
    logWithThrowable(Level.WARNING, message, throwable);
  }

  @Override
  public void errorWithThrowable(String message, Throwable throwable) {
    logWithThrowable(Level.SEVERE, message, throwable);
  }

  private void logLevel(Level level, String message) { logger.log(level, message); }
  /**
   * Public, unlike logLevel, so a caller can log at any java.util.logging Level, including levels
   * the interface does not map.
   */
  public void logWithThrowable(Level level, String message, Throwable throwable) {
    logger.log(level, message, throwable);
  }
}
