/*
 * View-like contract for reading and setting position, rotation, alpha and size, with uniform and
 * per-axis scale and read-only pivot values.
 */
package magic;

public interface TransformableView {
    void setAlpha(float value);
    void setScale(float value);
    float getX();
    void setX(float x);
    float getY();
    void setY(float y);
    float getPivotX();
    float getPivotY();
    float getRotation();
    void setRotation(float rotation);

    int getWidth();

    int getHeight();

    float getScale();

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    float getScaleX();

    float getScaleY();
}
