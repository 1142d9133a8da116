/*
 * A plain mutable holder of twenty-two independent values: sixteen ints, four booleans and two
 * strings. Each value has one setter and one getter that store or return it unchanged. No method
 * reads one field to compute another, and nothing checks ranges or ties values together.
 */
package magic;

public class StyleConfig {
    /**
     * Every field keeps Java's default of 0, false or null until its setter runs. Negative or
     * out-of-range numbers are stored exactly as given.
     */
    private int position;
    private boolean enabled;
    private boolean selected;
    private boolean checked;
    private boolean visible;
    private int duration;
    private int rows;
    private int limit;
    private int radius;
    private int extra;
    private int count;
    /**
     * label and title may be null; their getters do not substitute a default.
     */
    private String label;
    private int delay;
    private int start;
    private int end;
    private int gravity;
    private int columns;
    private int index;
    private int weight;
    private String title;
    private int spacing;
    private int offset;

    /**
     * Setters have no side effects and no synchronization, so an instance shared across threads
     * needs outside locking.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Getters return the stored values directly; the string fields are returned as the same
     * references that were set.
     */
    public int getPosition() {
        return position;
    }

    public int getDuration() {
        return duration;
    }

    public int getRows() {
        return rows;
    }

    public int getLimit() {
        return limit;
    }

    public int getRadius() {
        return radius;
    }

    public int getDelay() {
        return delay;
    }

    public int getExtra() {
        return extra;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public int getEnd() {
        return end;
    }

    public int getWeight() {
        return weight;
    }

    public int getStart() {
        return start;
    }

    public String getTitle() {
        return title;
    }

    public int getGravity() {
        return gravity;
    }

    public int getIndex() {
        return index;
    }

    public int getColumns() {
        return columns;
    }

    public int getSpacing() {
        return spacing;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * The four boolean flags are independent, so, for example, isSelected can be true while
     * isEnabled is false.
     */
    public boolean isVisible() {
        return visible;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
