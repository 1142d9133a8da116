/*
 * Interface for an object that holds a LatLng position and styling and paints itself onto a Canvas
 * through draw. Most properties pair a setter with a getter. Text size, stroke width and stroke
 * color can only be read here, and text color can only be set.
 */
package magic;

import android.graphics.Canvas;
import android.graphics.Typeface;

public interface Marker {
    void remove();

    void setAnchor(int anchorTL, int anchorTR);

    String getTitle();

    void setTitle(String t);

    void setTag(Object t);

    Object getTag();

    void setPosition(LatLng p);

    LatLng getPosition();

    void setFillColor(int color);

    int getFillColor();

    void setTextColor(int color);

    void setTypeface(Typeface typeface);

    Typeface getTypeface();

    void setVisible(boolean v);

    boolean isVisible();

    void setZIndex(int zIndex);

    int getZIndex();

    void setAlpha(float alpha);

    float getAlpha();

    void setRotation(float rotation);

    float getRotation();

    void setPadding(int padding);

    int getPadding();

    int getTextSize();

    int getStrokeWidth();

    int getStrokeColor();

    void draw(Canvas canvas);
}
