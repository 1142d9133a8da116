/*
 * Declares storage operations for event records and their logs, stats and spans, most of them
 * keyed by an int id. openBatch returns an EventBatch, an iterable group of records edited through
 * add, insertAt and removeEvent and finished with flush. The interface fixes signatures only, so
 * ordering and persistence rules belong to each implementation.
 */
package magic;

import java.util.List;

public interface EventStore {
    interface EventBatch extends Iterable<EventRecord> {
        void add(EventRecord record);
        void insertAt(int i, EventRecord record);

        void flush();
        void removeEvent(EventRecord record);
    }

    EventBatch openBatch();
    void deleteEvent(int id);
    EventRecord findEvent(int id);
    void updateEvent(EventRecord evt);

    void updateStatus(int id, int status);

    void removeOlder(int type, long timeLeft);
    void clear();

    void insertEvent(EventRecord event);
    void insertLog(int id, long time, String message, String data);

    void insertStat(EventStat stat);

    void insertSpan(int id, String name, long startTime, long duration, int status);

    void pruneBefore(int type, long timeLimit);

    void recordFailure(int id, Throwable ex, long timestamp);

    void markFailed(int id);

    void markSent(int id);
    void updateTimestamp(int id, long timestamp);
    void recordError(int id, Throwable ex);

    /**
     * Unlike the other removal methods, which return nothing, this one reports its outcome as a
     * boolean.
     */
    boolean remove(int triggeredId);

    void updateCounter(int statId, int newCount, long elapsed);

    List<EventStat> getStats(int statId);
}
