/*
 * Turns a logging event into a Serializable form: null gives null, an unserializable event is
 * copied, and a serializable one is returned as it is.
 */
package magic;

import java.io.Serializable;

public class LoggingEventTransformer implements Evaluator<ILoggingEvent> {

    @Override
    public Serializable transform(ILoggingEvent event) {
        if (event == null) {
            return null;
        }

        // This check comes first, so an event that is both types is still copied.
        if (event instanceof UnserializableLoggingEvent) {
            return SerializableLoggingEvent.build(event);
        }

        if (event instanceof SerializableLoggingEvent) {
            return (SerializableLoggingEvent) event;
        }

        // Any other event class fails here rather than passing through unconverted.
        throw new IllegalArgumentException("Unsupported type " + event.getClass().getName());
    }
}
