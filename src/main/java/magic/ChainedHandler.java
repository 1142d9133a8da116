/*
 * Singly linked handler chain where each call forwards to next until the end; subclasses supply
 * canHandleLocal.
 */
package magic;

public abstract class ChainedHandler {
    public ChainedHandler next;
    public abstract boolean canHandleLocal();

    public void propagateInt(int num) {
        if (next != null)
            next.propagateInt(num);
    }

    public void propagateFlag(boolean flag) {
        if (next != null)
            next.propagateFlag(flag);
    }

    public int chainLimit() {
        return Math.min(Integer.MAX_VALUE,
                next != null ? next.chainLimit() : Integer.MAX_VALUE);
    }

    public final boolean canHandle() {
        // Recurses to the tail first; if any later handler answers false, && skips this handler's
        // canHandleLocal.
        return (next != null ? next.canHandle() : true) && canHandleLocal();
    }

    public ChainedHandler() { }

    public ChainedHandler(ChainedHandler next) {
        this.next = next;
    }
}
