/*
 * Enumerates three kinds of logging record: the event, a property and an exception.
 */
package magic;

public enum LoggingEventType {
    LOGGING_EVENT,

    LOGGING_EVENT_PROPERTY,

    LOGGING_EVENT_EXCEPTION
}
