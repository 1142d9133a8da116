package magic;

import java.io.File;

/**
 * Indicates to an appender that the log file should be switched over.
 *
 */
public interface TriggeringEventPolicy<E> extends AnimationController {
    /**
     * Is the current logging event the trigger for a rollover.
     *
     * @param activeFile file currently being written to
     * @param event      Event to check
     * @return true if a rollover should occur immediately
     */
    boolean isTriggeringEvent(File activeFile, E event);
}
