/*
 * Holds an ordered collection of entries of type a that can be added, found by name or identity,
 * removed, or all given one event. Every method works on the single appenderList field. stop calls
 * stop on each entry and then empties the collection, so later calls to appendAll reach nothing
 * until entries are added again. Null arguments make lookups return null or false, but addAppender
 * throws.
 */
package magic;

import java.util.Iterator;

public class AppenderAttachableList<E> implements AppenderAttachable<E> {

  /**
   * Milliseconds since the epoch, captured once when the class is loaded.
   */
  public static final long START_TIME = java.lang.System.currentTimeMillis();
  private final AppenderCollection<ch.qos.logback.core.a<E>> appenderList = new AppenderCollection<>(new ch.qos.logback.core.a[0]);

  /**
   * Stops all appenders and removes them.
   */
  @Override
  public void stop() {
    for (final ch.qos.logback.core.a<E> a : appenderList) {
      a.stop();
    }
    appenderList.clear();
  }

  public int appendAll(final E e) {
    int size = 0;
    // Counts one per entry reached through toArray, so the result is the number of entries e was
    // passed to; an empty collection returns 0.
    for (final ch.qos.logback.core.a<E> appender : appenderList.toArray()) {
      appender.o0(e);
      size++;
    }

    return size;
  }

  @Override
  public boolean detachAppender(final ch.qos.logback.core.a<E> appender) {
    if (appender == null) {
      return false;
    }
    final boolean result = appenderList.remove(appender);

    return result;
  }

  @Override
  public Iterator<ch.qos.logback.core.a<E>> appenderIterator() {
    return appenderList.iterator();
  }

  @Override
  public ch.qos.logback.core.a<E> getAppender(final String name) {
    if (name == null) {
      return null;
    }
    for (final ch.qos.logback.core.a<E> appender : appenderList) {
      if (name.equals(appender.getName())) {
        return appender;
      }
    }
    return null;
  }

  @Override
  public void addAppender(final ch.qos.logback.core.a<E> newAppender) {
    if (newAppender == null) {
      throw new IllegalArgumentException("Null argument disallowed");
    }
    appenderList.add(newAppender);
  }

  @Override
  public boolean detachAppenderByName(final String name) {
    if (name == null) {
      return false;
    }
    boolean result = false;
    // Stops at the first name match, so at most one entry is removed even if several share a name.
    for (final ch.qos.logback.core.a<E> app : appenderList) {
      if (name.equals(app.getName())) {
        result = appenderList.remove(app);
        break;
      }
    }
    return result;
  }

  @Override
  public boolean isAttached(final ch.qos.logback.core.a<E> appender) {
    if (appender == null) {
      return false;
    }
    for (final ch.qos.logback.core.a<E> a : appenderList) {
      // Compares by identity, not equals, so an equal but distinct entry reports false.
      if (a == appender) {
        return true;
      }
    }
    return false;
  }
}
