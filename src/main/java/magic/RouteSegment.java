/*
 * Holds two Place endpoints, a list of Place waypoints, two scale factors, a zoom, a label and an
 * icon URL, and moves them between components as a Parcelable. writeToParcel and the Parcel
 * constructor must move the fields in the same order, and CREATOR is what Parcel uses to rebuild
 * an instance.
 */
package magic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RouteSegment implements Parcelable {
    public Place from;
    public Place to;
    public float scaleX;
    public float scaleY;
    public String label;
    public String iconUrl;

    /**
     * The list starts empty, but a segment rebuilt from a parcel whose list was null gets null
     * here, because createTypedArrayList returns null for a null typed list.
     */
    public List<Place> waypoints = new ArrayList<>();
    public float zoom;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.from, flags);
        dest.writeParcelable(this.to, flags);
        dest.writeFloat(this.scaleX);
        dest.writeFloat(this.scaleY);
        dest.writeString(this.label);
        dest.writeString(this.iconUrl);
        // zoom is written before waypoints even though it is declared after them; the constructor
        // reads in this same order, so any change has to be made on both sides.
        dest.writeFloat(this.zoom);
        dest.writeTypedList(this.waypoints);
    }

    public RouteSegment() {
    }

    public RouteSegment(Parcel in) {
        // Place's class loader lets the parcel find the Parcelable class of each endpoint.
        this.from = in.readParcelable(Place.class.getClassLoader());
        this.to = in.readParcelable(Place.class.getClassLoader());
        this.scaleX = in.readFloat();
        this.scaleY = in.readFloat();
        this.label = in.readString();
        this.iconUrl = in.readString();
        this.zoom = in.readFloat();
        this.waypoints = in.createTypedArrayList(Place.CREATOR);
    }

    public static final Parcelable.Creator<RouteSegment> CREATOR = new Parcelable.Creator<RouteSegment>() {
        @Override
        public RouteSegment createFromParcel(Parcel source) {
            return new RouteSegment(source);
        }

        @Override
        public RouteSegment[] newArray(int size) {
            return new RouteSegment[size];
        }
    };

    public Place getTo() {
        return to;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public Place getFrom() {
        return from;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<Place> getWaypoints() {
        return waypoints;
    }

    public float getZoom() {
        return zoom;
    }

    public String getLabel() {
        return label;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setTo(Place to) {
        this.to = to;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setFrom(Place from) {
        this.from = from;
    }

    public void setWaypoints(List<Place> waypoints) {
        // The given list is stored as it is, so any later change the caller makes to it shows
        // through here.
        this.waypoints = waypoints;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
