/*
 * BaseItem with an added mutable int index, which stays 0 until setIndex is called.
 */
package magic;

public class PositionedItem extends BaseItem {
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
