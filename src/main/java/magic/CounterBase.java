/*
 * BaseCounter subclass whose no-argument constructor always passes the value 7 to its superclass.
 */
package magic;

public class CounterBase extends BaseCounter {
    public CounterBase() {
        super(7);
    }
}
