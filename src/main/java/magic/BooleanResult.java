/*
 * Wraps a single boolean as a Result, and booleanValue returns it unchanged.
 */
package magic;

public final class BooleanResult extends Result {

    public boolean value;


    public BooleanResult(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean booleanValue() {
        return value;
    }

}
