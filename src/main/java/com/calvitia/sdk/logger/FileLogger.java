/*
 * Base for loggers that keep a fixed log directory, leaving the rest of the logging to subclasses.
 */
package com.calvitia.sdk.logger;

import java.io.File;

public abstract class FileLogger implements AppLogger.Logger {

  private final File logsDir;

  public FileLogger(File logsDir) {
    this.logsDir = logsDir;
  }

  public File getLogsDir() {
    return logsDir;
  }

  /**
   * Returns true for every subclass that does not override it.
   */
  @Override
  public boolean ignoreDisabled() {
    return true;
  }
}
