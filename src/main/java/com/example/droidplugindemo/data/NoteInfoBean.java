package com.example.droidplugindemo.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A private note: title, text, the paths of its images and the time it was written. The
 * *Conversion getters give that time as the list and editor show it. showTag (whether the row
 * shows its date header) is list state and is not stored.
 */
@Entity
public class NoteInfoBean implements Parcelable {
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    @Id(autoincrement = true)
    private Long id;
    private String title;
    private String content;
    @Convert(converter = StringListConverter.class, columnType = String.class)
    private List<String> imgFile = new ArrayList<>();
    private long time;
    @Transient
    private boolean showTag;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImgFile() {
        return imgFile;
    }

    public void setImgFile(List<String> imgFile) {
        this.imgFile = imgFile;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean getShowTag() {
        return showTag;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
    }

    @Generated
    public NoteInfoBean(Long id, String title, String content, List<String> imgFile, long time) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.imgFile = imgFile;
        this.time = time;
    }

    @Generated
    public NoteInfoBean() {
    }

    private Calendar calendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    /** Year and month of the note, e.g. "2024年06月". */
    public String getDataStrConversion() {
        return new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(new Date(time));
    }

    /** Month of the year, 1 to 12. */
    public int getMonthConversion() {
        return calendar().get(Calendar.MONTH) + 1;
    }

    /** Day of the month. */
    public int getDayConversion() {
        return calendar().get(Calendar.DAY_OF_MONTH);
    }

    /** Day of the week as its Chinese numeral, "日" for Sunday. */
    public String getWeekConversion() {
        return WEEK_DAYS[calendar().get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Date and time, e.g. "2024-06-01 09:30". */
    public String getHourStrConversion() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    protected NoteInfoBean(Parcel in) {
        id = in.readByte() == 0 ? null : in.readLong();
        title = in.readString();
        content = in.readString();
        imgFile = in.createStringArrayList();
        time = in.readLong();
        showTag = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(title);
        dest.writeString(content);
        dest.writeStringList(imgFile);
        dest.writeLong(time);
        dest.writeByte((byte) (showTag ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NoteInfoBean> CREATOR = new Creator<NoteInfoBean>() {
        @Override
        public NoteInfoBean createFromParcel(Parcel in) {
            return new NoteInfoBean(in);
        }

        @Override
        public NoteInfoBean[] newArray(int size) {
            return new NoteInfoBean[size];
        }
    };

    @Override
    public String toString() {
        return "NoteInfoBean{id=" + id + ", title='" + title + "', imgFile=" + imgFile + ", time=" + time + "}";
    }
}
