/*
 * A mutable holder for a marker's style, priority, title, snippet, anchor and position. The two
 * int setters keep their fields in fixed ranges, while the other setters store whatever they get.
 */
package magic;

import com.amap.api.maps2d.model.LatLng;

public class MarkerInfo {
    private int style = 0;
    private String snippet;
    private LatLng anchor;
    private String title;
    private LatLng position;
    private int priority = 0;

    public int getStyle() {
        return this.style;
    }

    public String getSnippet() {
        return this.snippet;
    }

    public LatLng getAnchor() {
        return this.anchor;
    }

    public String getTitle() {
        return this.title;
    }

    public LatLng getPosition() {
        return this.position;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setStyle(int style) {
        // Only 0 through 8 are kept; for example, setStyle(9) or setStyle(-1) returns early and
        // style keeps its previous value.
        if (style < 0 || style >= 9) {
            return;
        }
        this.style = style;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setAnchor(LatLng anchor) {
        this.anchor = anchor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setPriority(int priority) {
        // Only 0 through 5 are kept; setPriority(6) is silently ignored.
        if (priority < 0 || priority >= 6) {
            return;
        }
        this.priority = priority;
    }
}
