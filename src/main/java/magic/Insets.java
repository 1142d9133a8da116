/*
 * Mutable holder of four int gaps, each 0 until set. The setters store values without checks, so
 * negative gaps are kept as given.
 */
package magic;

/**
 * 间隙
 */
public class Insets {
    /**
     * 上
     */
    private int top;
    /**
     * 左侧
     */
    private int left;
    /**
     * 底部
     */
    private int bottom;
    /**
     * 右侧
     */
    private int right;

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }

    public int getRight() {
        return right;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public void setRight(int right) {
        this.right = right;
    }


}
