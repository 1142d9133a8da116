/*
 * Logback-style converter that prints the event's marker, or the shared field h when the event has
 * none.
 */
package magic;

import org.slf4j.Marker;

public class MarkerConverter extends ClassicConverter {

    private static String h = "";

    @Override
    public String convert(ILoggingEvent event) {
        Marker marker = event.getMarker();
        if (marker == null) {
            return h;
        } else {
            // Uses the marker's own toString, so the output is whatever Marker gives for it.
            return marker.toString();
        }
    }
}
