/*
 * Describes one path redirect rule: a source path, a target path, and flags for whether it names a
 * directory and whether it is a whitelist entry. Rules are made with the two factories or the
 * no-arg constructor and filled field by field. They are carried across processes as a Parcel or
 * stored as JSON, and both forms hold the same four values. Equality and hashing use only the two
 * paths, so rules that differ only in their flags count as duplicates in hash-based collections.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class IORedirectRule implements Parcelable, JSONModel {
    public static final Creator<IORedirectRule> CREATOR = new Creator<IORedirectRule>() {
        @Override
        public IORedirectRule createFromParcel(Parcel source) {
            return new IORedirectRule(source);
        }

        @Override
        public IORedirectRule[] newArray(int size) {
            return new IORedirectRule[size];
        }
    };
    public String from;
    public String to;
    public boolean isDirectory;
    public boolean isWhitelist;

    public IORedirectRule() {
    }

    public static IORedirectRule createDirectory(String from, String to, boolean isWhiteList) {
        IORedirectRule rule = new IORedirectRule();
        rule.from = from;
        rule.to = to;
        rule.isDirectory = true;
        rule.isWhitelist = isWhiteList;
        return rule;
    }

    public static IORedirectRule createFile(String from, String to, boolean isWhiteList) {
        IORedirectRule rule = new IORedirectRule();
        rule.from = from;
        rule.to = to;
        rule.isDirectory = false;
        rule.isWhitelist = isWhiteList;
        return rule;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IORedirectRule) {
            IORedirectRule another = (IORedirectRule) obj;
            return Objects.equals(this.from, another.from) &&
                    Objects.equals(this.to, another.to);
        }
        // A null argument or any other type falls back to Object identity, which is false here.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return Objects.hash(from, to);
    }

    @Override
    public void readFromJSONObject(JSONObject jsonObject) throws JSONException {
        // Missing keys give an empty string for the paths and false for the flags, so a rule read
        // from partial JSON fails isNotNull.
        this.from = jsonObject.optString("from");
        this.to = jsonObject.optString("to");
        this.isDirectory = jsonObject.optBoolean("isDirectory");
        this.isWhitelist = jsonObject.optBoolean("isWhitelist");
    }

    public void readFromParcel(Parcel in) {
        this.from = in.readString();
        this.to = in.readString();
        this.isDirectory = in.readByte() != 0;
        this.isWhitelist = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // putOpt skips a null value, so a null path is written without its key and reads back as
        // an empty string.
        jsonObject.putOpt("from", from);
        jsonObject.putOpt("to", to);
        jsonObject.putOpt("isDirectory", isDirectory);
        jsonObject.putOpt("isWhitelist", isWhitelist);
        return jsonObject;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor and in
        // readFromParcel. Each boolean takes one byte, 1 for true.
        dest.writeString(this.from);
        dest.writeString(this.to);
        dest.writeByte(this.isDirectory ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isWhitelist ? (byte) 1 : (byte) 0);
    }

    public IORedirectRule(Parcel in) {
        this.from = in.readString();
        this.to = in.readString();
        this.isDirectory = in.readByte() != 0;
        this.isWhitelist = in.readByte() != 0;
    }

    /**
     * True only when the rule exists and both paths are non-null and non-empty; the two flags are
     * not checked.
     */
    public static boolean isNotNull(IORedirectRule rule) {
        return rule != null && !TextUtils.isEmpty(rule.from) && !TextUtils.isEmpty(rule.to);
    }
}
