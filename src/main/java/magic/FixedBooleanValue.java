/*
 * ChainedHandler whose local check always returns the boolean fixed at construction.
 */
package magic;

public final class FixedBooleanValue extends ChainedHandler {
    private boolean value;

    public FixedBooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean canHandleLocal() {
        return this.value;
    }
}
