/*
 * Holds a marker's display settings (position, texts, anchor, icons, z-index, animation period,
 * visibility, drag and flat flags) behind chainable setters, and writes them to a Parcel for
 * CREATOR to rebuild. The icons list is shared state: setIcon replaces it with one entry, getIcon
 * reads its first entry, and the parcel writer reads it twice.
 */
package magic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MarkerOptions implements Parcelable {
    /**
     * Parcelable requires this static CREATOR field; it reads back what writeToParcel writes.
     */
    public static final MarkerOptionsCreator CREATOR = new MarkerOptionsCreator();
    public float               anchorU               = 0.5f;
    public float               anchorV               = 1.0f;
    public boolean             draggable             = false;
    public ArrayList<BitmapDescriptor> icons                 = new ArrayList<>();
    public boolean                     flat                  = false;
    public LatLng                      position;
    public String                      snippet;
    public String                      title;
    public boolean                     visible               = true;
    public String                      subtitle;
    public float                       zIndex;
    /**
     * Starts at 20; setPeriod never stores less than 1.
     */
    public int                         period                = 20;

    /**
     * Needed because setIcons can store null, after which setIcon would otherwise fail on clear().
     */
    public final void ensureIcons() {
        if (this.icons == null) {
            this.icons = new ArrayList<>();
        }
    }

    public MarkerOptions setAnchor(float anchorU, float anchorV) {
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        return this;
    }

    public BitmapDescriptor getIcon() {
        // Returns the first icon, or null when the list is null or empty.
        return this.icons != null && this.icons.size() != 0 ? this.icons.get(0) : null;
    }

    /**
     * Leaves exactly one icon in the list. Any Throwable is swallowed, so the call still returns
     * this for chaining.
     */
    public MarkerOptions setIcon(BitmapDescriptor icon) {
        try {
            this.ensureIcons();
            this.icons.clear();
            this.icons.add(icon);
            return this;
        } catch (Throwable e) {
            return this;
        }
    }

    public MarkerOptions setPeriod(int period) {
        // Clamps to at least 1: setPeriod(0) and setPeriod(-5) both store 1, while setPeriod(30)
        // stores 30.
        if (period <= 1) {
            this.period = 1;
        } else {
            this.period = period;
        }

        return this;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.position, flags);
        // The first icon is written only when the list is non-empty, so the number of values in
        // the parcel depends on the list's contents.
        if (this.icons != null && this.icons.size() != 0) {
            parcel.writeParcelable(this.icons.get(0), flags);
        }

        parcel.writeString(this.title);
        parcel.writeString(this.snippet);
        parcel.writeFloat(this.anchorU);
        parcel.writeFloat(this.anchorV);
        parcel.writeByte((byte)(this.visible ? 1 : 0));
        parcel.writeByte((byte)(this.draggable ? 1 : 0));
        parcel.writeByte((byte)(this.flat ? 1 : 0));
        parcel.writeString(this.subtitle);
        parcel.writeFloat(this.zIndex);
        // The whole list, first icon included, is written once more at the end, after the scalar
        // fields.
        parcel.writeList(this.icons);
    }

    public MarkerOptions setSnippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions setTitle(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions setZIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions setDraggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public float getAnchorU() {
        return this.anchorU;
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public float getAnchorV() {
        return this.anchorV;
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        return this.icons;
    }

    public int getPeriod() {
        return this.period;
    }

    public LatLng getPosition() {
        return this.position;
    }

    public String getSnippet() {
        return this.snippet;
    }

    public String getTitle() {
        return this.title;
    }

    public float getZIndex() {
        return this.zIndex;
    }

    /**
     * Stores the given reference as is, including null; getIcon and writeToParcel check for null,
     * and setIcon rebuilds the list through ensureIcons.
     */
    public MarkerOptions setIcons(ArrayList<BitmapDescriptor> icons) {
        this.icons = icons;
        return this;
    }

    public boolean isDraggable() {
        return this.draggable;
    }

    public boolean isFlat() {
        return this.flat;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public MarkerOptions setPosition(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        this.flat = flat;
        return this;
    }
}
