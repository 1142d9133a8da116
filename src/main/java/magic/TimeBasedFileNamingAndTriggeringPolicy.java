/*
 * Declares a time-based file policy that names the current and elapsed period files and owns a
 * clock that can be read or set.
 */
package magic;

public interface TimeBasedFileNamingAndTriggeringPolicy<E> extends TriggeringEventPolicy<E>,
        gj {

    String getCurrentPeriodsFileNameWithoutCompressionSuffix();

    String getElapsedPeriodsFileName();

    long getCurrentTime();

    /**
     * Setting the time lets callers drive period changes directly rather than by the wall clock.
     */
    void setCurrentTime(long timeInMillis);

    void setTimeBasedRollingPolicy(magic.TimeBasedRollingPolicy<E> parent);

    ArchiveRemover getArchiveRemover();

}
