/*
 * Holds one badge's display settings as a plain mutable bean: four string fields, eighteen int
 * fields and one boolean, each read and written through a matching getter and setter. Nothing here
 * validates, converts or copies values. Each setter stores its argument as given and each getter
 * returns the stored value, so the units, ranges and meaning of the int values are left to the
 * code that reads them. There is no synchronization, so sharing one instance across threads needs
 * outside coordination.
 */
package magic;

// 徽章样式 badge style
public class BadgeStyle {
    /**
     * The label, text, hint and font family strings start as null until set, so their getters can
     * return null on a fresh instance.
     */
    private String label;
    /**
     * Int fields start at 0, so a 0 read back looks the same as an explicit set to 0.
     */
    private int count;
    private int height;
    private int radius;
    private int spacing;
    private int strokeWidth;
    private int duration;
    private int angle;
    private int orientation;
    private int position;
    private int gravity;
    private int animation;
    private int padding;
    private int backgroundColor;
    private int strokeColor;
    private int textColor;
    private int textSize;
    private int elevation;
    /**
     * Stored as a bare int with no check that it names a real resource, and 0 until set.
     */
    private int iconRes;
    private String text;
    private String hint;
    private String fontFamily;
    /**
     * This is the only field with a non-default start value, so a new instance reports enabled
     * until setEnabled(false) is called.
     */
    private boolean enabled = true;

    public String getLabel() {
        return this.label;
    }

    public int getElevation() {
        return this.elevation;
    }

    public int getCount() {
        return this.count;
    }

    public int getHeight() {
        return this.height;
    }

    public int getRadius() {
        return this.radius;
    }

    public int getStrokeWidth() {
        return this.strokeWidth;
    }

    public int getSpacing() {
        return this.spacing;
    }

    public String getHint() {
        return this.hint;
    }

    public int getAngle() {
        return this.angle;
    }

    public int getDuration() {
        return this.duration;
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public int getPadding() {
        return this.padding;
    }

    public String getText() {
        return this.text;
    }

    public int getTextSize() {
        return this.textSize;
    }

    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    public int getStrokeColor() {
        return this.strokeColor;
    }

    public String getFontFamily() {
        return this.fontFamily;
    }

    public int getGravity() {
        return this.gravity;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public int getOrientation() {
        return this.orientation;
    }

    public int getPosition() {
        return this.position;
    }

    public int getAnimation() {
        return this.animation;
    }

    /**
     * Returns true on a fresh instance because of the field initializer, even if no setter has
     * run.
     */
    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Negative values and zero are stored as given, with no clamping.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setElevation(int elevation) {
        this.elevation = elevation;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Accepts null, which puts the field back in the same state as a never-set instance.
     */
    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setAnimation(int animation) {
        this.animation = animation;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
