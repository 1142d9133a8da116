/*
 * Declares the contract for a drawable map marker. It covers position, rotation, anchor,
 * visibility, alpha, z-index and draw order, fill, stroke and font colors, typeface, title and an
 * attached object. It also declares drawing onto a Canvas and removal.
 */
package magic;

import android.graphics.Canvas;
import android.graphics.Typeface;

public interface MapMarkerDelegate {
    void setPosition(com.amap.api.maps2d.model.e position);

    float getRotation();

    void draw(Canvas canvas);

    void setRotation(float rotation);

    int getDrawOrder();

    com.amap.api.maps2d.model.e getPosition();

    void setObject(Object obj);

    Object getObject();

    boolean isVisible();

    void setFillColor(int argb);

    void setStrokeColor(int argb);

    String getTitle();

    void setZIndex(int zIndex);

    Typeface getTypeface();

    int getStrokeColor();

    /**
     * The anchor is given as two int values, not as fractions.
     */
    void setAnchor(int anchorU, int anchorV);

    int getFillColor();

    void remove();

    int getStrokeWidth();

    void setVisible(boolean bVisible);

    void setFontColor(int argb);

    void setAlpha(float alpha);

    int getFontColor();

    void setTypeface(Typeface typeface);

    void setTitle(String title);

    float getAlpha();

    int getZIndex();
}
