package com.calvitia.sdk.logger;

import android.util.Log;

/**
 * SDK-wide logger. Messages go to a {@link Logger}, by default one that writes through
 * android.util.Log. While the config is disabled only loggers that ignore the switch receive
 * messages.
 */
public final class AppLogger {

    private static final String TAG = "CalviTia";

    private static final Config config = new Config(false);

    private static volatile Logger logger = new Logger() {
        @Override
        public void println(int level, String tag, String msg) {
            Log.println(level, tag, msg);
        }

        @Override
        public boolean ignoreDisabled() {
            return false;
        }
    };

    private AppLogger() {
    }

    public static Config getConfig() {
        return config;
    }

    public static void d(Object msg) {
        println(Log.DEBUG, TAG, msg);
    }

    public static void d(String format, Object... args) {
        println(Log.DEBUG, TAG, format, args);
    }

    public static void w(Object msg) {
        println(Log.WARN, TAG, msg);
    }

    public static void w(String format, Object... args) {
        println(Log.WARN, TAG, format, args);
    }

    public static void e(Object msg) {
        println(Log.ERROR, TAG, msg);
    }

    public static void e(String format, Object... args) {
        println(Log.ERROR, TAG, format, args);
    }

    /**
     * Warning with the caller's own tag.
     */
    public static void wt(String tag, String msg) {
        println(Log.WARN, tag, msg);
    }

    public static void wt(String tag, String msg, Throwable tr) {
        println(Log.WARN, tag, msg + '\n' + Log.getStackTraceString(tr));
    }

    private static void println(int level, String tag, Object msg) {
        if (msg instanceof Throwable) {
            println(level, tag, Log.getStackTraceString((Throwable) msg));
        } else {
            println(level, tag, String.valueOf(msg));
        }
    }

    /**
     * The message is formatted with the arguments when there are any; a trailing Throwable is
     * not a format argument but has its stack trace appended.
     */
    private static void println(int level, String tag, String format, Object... args) {
        Throwable tr = null;
        if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable) {
            tr = (Throwable) args[args.length - 1];
            Object[] rest = new Object[args.length - 1];
            System.arraycopy(args, 0, rest, 0, rest.length);
            args = rest;
        }
        String msg = String.valueOf(format);
        if (args != null && args.length > 0) {
            try {
                msg = String.format(msg, args);
            } catch (RuntimeException ignored) {
                // A message that is not a valid format string is logged as it is.
            }
        }
        if (tr != null) {
            msg = msg + '\n' + Log.getStackTraceString(tr);
        }
        println(level, tag, msg);
    }

    private static void println(int level, String tag, String msg) {
        Logger current = logger;
        if (config.isEnabled() || current.ignoreDisabled()) {
            current.println(level, tag, msg);
        }
    }

    /**
     * The on/off switch of the SDK log.
     */
    public static class Config {
        private volatile boolean enabled;

        public Config(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * A log sink.
     */
    public interface Logger {
        void println(int level, String tag, String msg);

        /**
         * True when this sink takes messages even while the log is disabled.
         */
        boolean ignoreDisabled();
    }
}
