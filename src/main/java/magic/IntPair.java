/*
 * Mutable holder for two ints, with first and second set directly.
 */
package magic;

public class IntPair {
    public int first;
    public int second;


    public IntPair() {
    }

    public IntPair(int start, int end) {
        this.first = start;
        this.second = end;
    }
}
