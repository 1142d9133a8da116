/*
 * Adds to EventFilter two logback reply values of type b, one for a match and one for a mismatch,
 * both NEUTRAL until set through the final setters or the public fields.
 */
package magic;

public abstract class ReplyFilter<E> extends EventFilter<E> {
    public ch.qos.logback.core.spi.b onMatch = ch.qos.logback.core.spi.b.NEUTRAL;
    public ch.qos.logback.core.spi.b onMismatch = ch.qos.logback.core.spi.b.NEUTRAL;

    public final ch.qos.logback.core.spi.b getOnMatch() {
        return onMatch;
    }

    public final ch.qos.logback.core.spi.b getOnMismatch() {
        return onMismatch;
    }

    public final void setOnMatch(ch.qos.logback.core.spi.b reply) {
        onMatch = reply;
    }

    public final void setOnMismatch(ch.qos.logback.core.spi.b reply) {
        onMismatch = reply;
    }
}
