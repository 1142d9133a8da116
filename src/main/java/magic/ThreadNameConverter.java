/*
 * Log pattern converter whose output is the event's thread name.
 */
package magic;

public class ThreadNameConverter extends LogEventConverter {

    @Override
    public String convert(LogEvent event) {
        return event.getThreadName();
    }
}
