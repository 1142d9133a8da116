/*
 * Formats a logging event as one text line of time, thread, level, logger name and message,
 * followed by the stack trace text when the event carries a throwable.
 */
package magic;

public class TimestampLogLayout extends TextLayoutBase<LoggingEvent> {

    public DateFormatter timeFormat;
    public ThrowableProxyConverter throwableConverter;

    /**
     * <p>Constructor for TimestampLogLayout.</p>
     */
    public TimestampLogLayout() {
        timeFormat = new DateFormatter("HH:mm:ss.SSS");
        throwableConverter = new ThrowableProxyConverter();
    }

    /**
     * <p>start.</p>
     */
    @Override
    public void start() {
        // Starts the throwable converter first, so the layout reports itself started only once the
        // converter is ready.
        throwableConverter.start();
        super.start();
    }

    /**
     * <p>doLayout.</p>
     *
     * @param event a {@link LoggingEvent} object.
     * @return a {@link java.lang.String} object.
     */
    @Override
    public String doLayout(LoggingEvent event) {

        // Before start, every event renders as an empty string.
        if (!isStarted())
            return "";
        StringBuilder b = new StringBuilder();

        long timestamp = event.getTimeStamp();
        // Example: "12:30:05.123 [main] INFO app.Net - sent" followed by the line separator.
        b.append(timeFormat.format(timestamp));
        b.append(" [");
        b.append(event.getThreadName());
        b.append("] ");
        b.append(event.getLevel().toString());
        b.append(" ");
        b.append(event.getLoggerName());
        b.append(" - ");
        b.append(event.getFormattedMessage());
        b.append(LineSeparator.LINE_SEPARATOR);

        if (event.getThrowableProxy() != null)
            b.append(throwableConverter.convert(event));

        return b.toString();
    }

}
