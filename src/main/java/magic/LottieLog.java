/*
 * A static facade that forwards each debug, warning, error and info call to one shared LogWriter.
 * setLogger swaps that writer for every caller.
 */
package magic;

/** Routes log messages to a replaceable logger. */
public class LottieLog {

  /**
   * Must stay non-null, because every static method calls it without a check.
   */
  private static LogWriter logger = new DefaultLogWriter();

  public static void debug(String message) {
    logger.debug(message);
  }

  public static void debug(String message, Throwable ex) {
    logger.debug(message, ex);
  }

  public static void warning(String message) {
    logger.warning(message);
  }

  public static void error(String message, Throwable ex) {
    logger.error(message, ex);
  }

  public static void info(String s, Throwable e) {
    logger.info(s, e);
  }

  /** Change the logger. **/
  public static void setLogger(LogWriter logger) {
    LottieLog.logger = logger;
  }

}
