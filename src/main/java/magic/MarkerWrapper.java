/*
 * Thin facade over a map marker delegate. Each getter and setter forwards straight to the delegate
 * and keeps no state of its own; some use other names, such as opacity for alpha and tag for the
 * delegate's object. The LABEL_TYPE constants are plain values 1 to 6 that no method here reads.
 */
package magic;

import android.graphics.Typeface;

public final class MarkerWrapper {

    public static final int LABEL_TYPE_1 = 1;
    public static final int LABEL_TYPE_2 = 2;
    public static final int LABEL_TYPE_3 = 3;
    public static final int LABEL_TYPE_4 = 4;
    public static final int LABEL_TYPE_5 = 5;
    public static final int LABEL_TYPE_6 = 6;
    /**
     * Declared as the delegate interface but only ever assigned the concrete implementation passed
     * to the constructor.
     */
    private MapMarkerDelegate marker;

    public MarkerWrapper(MapMarkerDelegateImpl marker) {
        this.marker = marker;
    }

    public int getStrokeColor() {
        return marker.getStrokeColor();
    }

    public int getFillColor() {
        return marker.getFillColor();
    }

    public int getZIndex() {
        return marker.getZIndex();
    }

    public int getStrokeWidth() {
        return marker.getStrokeWidth();
    }

    public int getPriority() {
        return marker.getFontColor();
    }

    public Object getTag() {
        return marker.getObject();
    }

    public com.amap.api.maps2d.model.e getPosition() {
        return marker.getPosition();
    }

    public float getRotation() {
        return marker.getRotation();
    }

    public String getTitle() {
        return marker.getTitle();
    }

    public Typeface getTypeface() {
        return marker.getTypeface();
    }

    public float getOpacity() {
        return marker.getAlpha();
    }

    public boolean isVisible() {
        return marker.isVisible();
    }

    public void destroy() {
        // The field is not cleared after remove, so later calls still forward to the same
        // delegate.
        marker.remove();
    }

    public void setAnchor(int v0, int v1) {
        // Both anchor values are passed on as ints exactly as given, with no conversion.
        marker.setAnchor(v0, v1);
    }

    public void setStrokeColor(int var0) {
        marker.setStrokeColor(var0);
    }

    public void setZIndex(int var0) {
        marker.setZIndex(var0);
    }

    public void setPriority(int var0) {
        marker.setFontColor(var0);
    }

    public void setTag(Object var0) {
        marker.setObject(var0);
    }

    public void setPosition(com.amap.api.maps2d.model.e var0) {
        marker.setPosition(var0);
    }

    public void setRotation(float var0) {
        marker.setRotation(var0);
    }

    public void setTitle(String var0) {
        marker.setTitle(var0);
    }

    public void setTypeface(Typeface var0) {
        marker.setTypeface(var0);
    }

    public void setVisible(boolean var0) {
        marker.setVisible(var0);
    }

    public void setOpacity(float alpha) {
        marker.setAlpha(alpha);
    }
}
