/*
 * Plain mutable holder for five view state booleans. It starts enabled, with pressed, selected,
 * focused and checked false. No logic ties the flags together, so any combination can be set.
 */
package magic;

/**
 * 暴露View状态标识
 *
 */
public class ViewStateFlags {
    private boolean isEnable = true;//是否可用

    private boolean isPressed = false;//是否点击

    private boolean isSelected = false;//是否选中

    private boolean isFocused = false;//是否聚焦

    private boolean isChecked = false;//是否被checked

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isFocused() {
        return isFocused;
    }

    public boolean isPressed() {
        return isPressed;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setFocused(boolean focused) {
        isFocused = focused;
    }

    public void setPressed(boolean pressed) {
        isPressed = pressed;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
