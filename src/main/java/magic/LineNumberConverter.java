/*
 * Renders the line number of the first caller stack frame as text, or "?" when the event carries
 * no caller data.
 */
package magic;

public class LineNumberConverter extends BaseTextProcessor {

    @Override
    public String convert(LogEvent event) {
        final StackTraceElement[] callerData = event.getCallerData();
        if (callerData != null && callerData.length > 0) {
            return Integer.toString(callerData[0].getLineNumber());
        } else {
            return "?";
        }
    }
}
