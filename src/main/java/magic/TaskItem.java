/*
 * A Parcelable record for one task: string id, name, sort key, note, path and tag, plus four long
 * values (start, end, position and length). writeToParcel and CREATOR must write and read the
 * fields in the same order, or every later field lands in the wrong slot. The two derived getters
 * clamp negative differences to zero.
 */
package magic;

import android.os.Parcel;
import android.os.Parcelable;

public final class TaskItem implements Parcelable {

    public String id;

    public String name;

    public String sortKey;

    public String note;

    public long start;

    public long end;

    public long position;

    public long length;

    public String path;

    public String tag;

    /**
     * id and name stay null; sortKey defaults to "first", while note and tag default to empty
     * strings.
     */
    public TaskItem() {
        start = 0;
        end = 0;
        position = 0;
        length = 0;
        sortKey = "first";
        note = "";
        tag = "";
        path =  null;
    }

    /**
     * For example, length 100 at position 40 leaves 60, and position 120 gives 0 instead of -20.
     */
    public final long getRemaining() {
       long remain = length - position;

        if (remain <= 0) {

            return 0;
        }

        return length - position;
    }

    public final void setPosition(long position) {

        this.position = position;
    }

    public final void setTag(String tag) {

        this.tag = tag;
    }

    public final String getTag() {

        return tag;
    }

    /**
     * For example, start 10 and end 25 give 15, and any end at or before start gives 0.
     */
    public final long getDuration() {

        if (end <= start) {

            return 0;
        }

        return end - start;
    }

    public final void setLength(long length) {

        this.length = length;
    }

    public final void setPath(String path) {

        this.path = path;
    }

    public final String getPath() {

        return path;
    }

    /**
     * Returns 0, which declares no special contents such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    public final void setStart(long start) {

        this.start = start;
    }

    public final void setId(String id) {

        this.id = id;
    }

    public final String getId() {

        return id;
    }

    public final void setEnd(long end) {

        this.end = end;
    }

    public final void setName(String name) {

        this.name = name;
    }

    public final String getName() {

        return name;
    }

    /**
     * setMode and getMode read and write the sortKey field.
     */
    public final void setMode(String sortKey) {

        this.sortKey = sortKey;
    }

    public final String getMode() {

        return sortKey;
    }

    public final void setNote(String note) {

        this.note = note;
    }

    public final String getNote() {

        return note;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        // The write order is id, name, sortKey, note, path, start, end, position, length, tag. Any
        // Throwable is caught and dropped, so a failed write returns normally.
        try {

            dest.writeString(id);

            dest.writeString(name);

            dest.writeString(sortKey);

            dest.writeString(note);

            dest.writeString(path);

            dest.writeLong(start);

            dest.writeLong(end);

            dest.writeLong(position);

            dest.writeLong(length);

            dest.writeString(tag);

        } catch (Throwable ignored) {

        }
    }

    public static final Parcelable.Creator<TaskItem> CREATOR = new Parcelable.Creator<TaskItem>() {

        // Every field is overwritten from the parcel, so a null note or tag comes back null rather
        // than the constructor's empty default.
        public TaskItem readFromParcel(Parcel src) {

            TaskItem item = new TaskItem();

            item.setId(src.readString());

            item.setName(src.readString());

            item.setMode(src.readString());

            item.setNote(src.readString());

            item.setPath(src.readString());

            item.setStart(src.readLong());

            item.setEnd(src.readLong());

            item.setPosition(src.readLong());

            item.setLength(src.readLong());

            item.setTag(src.readString());

            return item;
        }

        public TaskItem[] createArray(int size) {

            return new TaskItem[size];
        }

        @Override
        public final TaskItem[] newArray(int size) {
            // Delegates to createArray, which returns an array of nulls of the requested size.
            return this.createArray(size);
        }

        @Override
        public final TaskItem createFromParcel(Parcel source) {

            // Delegates to readFromParcel, which must read in the same order writeToParcel writes.
            return this.readFromParcel(source);
        }
    };
}
