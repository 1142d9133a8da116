/*
 * Runs a chain of turbo filters over one log request and returns the first definite answer. The
 * first filter to reply DENY or ACCEPT wins. If every filter replies NEUTRAL, or the list is
 * empty, the result is NEUTRAL.
 */
package magic;

import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Marker;

import ch.qos.logback.core.spi.FilterReply;

/**
 * An implementation of
 * {@link java.util.concurrent.CopyOnWriteArrayList CopyOnWriteArrayList} for
 * {@link TurboFilterBase}s.
 */
final public class TurboFilterList extends CopyOnWriteArrayList<TurboFilterBase> {

	private static final long SERIAL_VERSION = 1L;

	public FilterReply decide(Marker marker,
			LoggerNode logger, LogLevel level,
			String format, Object params[], Throwable t) {
		final int size = size();
		// The one-filter case skips copying the array; if another thread empties the list between
		// size() and get(0), the catch returns NEUTRAL.
		if(size == 1) {
			try {
				TurboFilterBase tf = get(0);
				return tf.decide(marker, logger, level, format, params, t);
			} catch(IndexOutOfBoundsException ioobe) {
				// in case the filter has been removed in the mean time
				return FilterReply.NEUTRAL;
			}		
		}

		// Works on one snapshot, so filters added or removed during the loop do not affect this
		// call.
		Object[] filterArray = toArray();
		FilterReply r;
		for(Object loopElement: filterArray) {
			TurboFilterBase tf = (TurboFilterBase) loopElement;
			r = tf.decide(marker, logger, level, format, params, t);
			if(r == FilterReply.DENY || r == FilterReply.ACCEPT) {
				return r;	
			}
		}
		return FilterReply.NEUTRAL;
	}
}
