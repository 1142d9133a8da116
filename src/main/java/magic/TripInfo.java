/*
 * Holds a trip's text, numeric and date fields, together with lists of Place and Tag, and passes
 * them between components as a Parcelable. Equality and hashing depend only on id, so two
 * instances with the same id are treated as the same key in sets and maps whatever their other
 * fields hold. The two dates are copied on the way in and out through their accessors, while the
 * lists are stored and returned as they are given. Across a parcel, the dates travel as strings
 * made by DateUtils.format and are rebuilt by DateUtils.parse.
 */
package magic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TripInfo implements Parcelable {
    public String code;
    public float price;
    public float rating;
    public String origin;
    public String remark;
    public Date startDate;
    public Date endDate;
    public String title;
    public String destination;
    public String id;
    public String status;
    public List<Place> stops = new ArrayList<>();
    public List<Place> extras = new ArrayList<>();
    public float distance;

    public List<Tag> tags = new ArrayList<>();

    public TripInfo() {
    }


    public void setStartDate(Date startDate) {
        // Null clears the date; otherwise a clone is kept, so later changes the caller makes to
        // its own Date don't reach this object.
        if (null == startDate) {
            this.startDate = null;
            return;
        }
        this.startDate = (Date) startDate.clone();
    }

    public void setEndDate(Date endDate) {
        if (null == endDate) {
            this.endDate = null;
            return;
        }
        this.endDate = (Date) endDate.clone();
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them, which differs from their
     * declaration order, so a change on one side must be mirrored on the other.
     */
    public TripInfo(Parcel data) {
        this.rating = data.readFloat();
        this.title = data.readString();
        this.code = data.readString();
        this.origin = data.readString();
        // writeList stores each element together with its type, and Place's class loader lets the
        // reader resolve those element classes.
        this.stops = data.readArrayList(Place.class.getClassLoader());
        this.extras = data.readArrayList(Place.class.getClassLoader());
        this.id = data.readString();
        this.destination = data.readString();
        this.remark = data.readString();
        // The dates are rebuilt from their formatted strings, so they keep only what
        // DateUtils.format puts into the string.
        this.startDate = DateUtils.parse(data.readString());
        this.endDate = DateUtils.parse(data.readString());
        this.status = data.readString();
        this.distance = data.readFloat();
        this.price = data.readFloat();
        this.tags = data.readArrayList(Tag.class.getClassLoader());
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TripInfo other = (TripInfo) obj;
        // Two trips whose ids are both null count as equal; otherwise the ids are compared with
        // String.equals.
        if (id == null) {
            return other.id == null;
        } else
            return id.equals(other.id);
    }

    @Override
    public int hashCode() {
        // This stays consistent with equals: a null id hashes to 31, and an id of "a" (hash 97)
        // gives 128.
        return 31 + (id == null ? 0 : id.hashCode());
    }


    public Date getStartDate() {
        // Returns a copy, so a caller cannot change the stored date through the result.
        return startDate == null ? null : (Date) startDate.clone();
    }

    public Date getEndDate() {
        return this.endDate == null ? null : (Date) this.endDate.clone();
    }

    @Override
    public String toString() {
        // A null title prints as "null", because string concatenation converts it that way.
        return title + " " + DateUtils.format(startDate) + "-" + DateUtils.format(endDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(rating);
        dest.writeString(title);
        dest.writeString(code);
        dest.writeString(origin);
        dest.writeList(stops);
        dest.writeList(extras);
        dest.writeString(id);
        dest.writeString(destination);
        dest.writeString(remark);
        dest.writeString(DateUtils.format(startDate));
        dest.writeString(DateUtils.format(endDate));
        dest.writeString(status);
        dest.writeFloat(distance);
        dest.writeFloat(price);
        dest.writeList(tags);
    }


    public static final Creator<TripInfo> CREATOR = new Creator<TripInfo>() {
        @Override
        public TripInfo createFromParcel(Parcel source) {
            return new TripInfo(source);
        }

        @Override
        public TripInfo[] newArray(int size) {
            return null;
        }
    };


    public void setCode(String code) {
        this.code = code;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setStops(List<Place> stops) {
        this.stops = stops;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getDistance() {
        return distance;
    }

    public List<Place> getExtras() {
        return extras;
    }

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    /**
     * Unlike the dates, the lists are returned live, so a caller's edits change this trip.
     */
    public List<Tag> getTags() {
        return tags;
    }

    public String getOrigin() {
        return origin;
    }


    public List<Place> getStops() {
        return stops;
    }

    public float getRating() {
        return rating;
    }

    public String getDestination() {
        return destination;
    }

    public String getRemark() {
        return remark;
    }

    public float getPrice() {
        return price;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setExtras(List<Place> extras) {
        this.extras = extras;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
