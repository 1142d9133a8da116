/*
 * Represents the outcome of an operation as an integer code, a message and an optional Bundle, and
 * carries it across a Parcel. Code 0 means success; the CODE_* constants name failures, and
 * failure(Throwable) maps common exception types onto them. getKey turns a code back into the
 * lowercase name of its constant by reflection, which matches any static int field of this class.
 */
package com.calvitia.sdk.model;

import android.content.pm.PackageManager;
import android.database.SQLException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.ConnectException;
import java.security.InvalidParameterException;
import java.util.Set;
import java.util.concurrent.TimeoutException;

public final class ResultParcel implements Parcelable {

    public static final Creator<ResultParcel> CREATOR = new Creator<ResultParcel>() {
        @Override
        public ResultParcel createFromParcel(Parcel source) {
            return new ResultParcel(source);
        }

        @Override
        public ResultParcel[] newArray(int size) {
            return new ResultParcel[size];
        }
    };

    /**
     * Not connected
     */
    public static final int CODE_NOT_CONNECTED = 10005;
    public static final int CODE_SUCCEED = 0;
    public static final int CODE_UNKNOWN = -1;

    public static final int CODE_PARAMS_INVALID = 10001;

    /**
     * Timed out
     */
    public static final int CODE_TIMEOUT = 10002;

    /**
     * File is not exist
     */
    public static final int CODE_FILE_NOT_EXIST = 10003;

    /**
     * package is not found
     */
    public static final int CODE_PACKAGE_NOT_FOUND = 10004;

    /**
     * Processing the same request
     */
    public static final int CODE_REPEAT_REQUEST = 10006;

    /**
     * Low storage
     */
    public static final int CODE_STORAGE_LOW = 10007;

    /**
     * device arch not supported
     */
    public static final int CODE_DEVICE_ARCH_NOT_SUPPORTED = 10008;

    /**
     * black list limit
     */
    public static final int CODE_BLACK_LIST_LIMIT = 10009;

    /**
     * white list limit
     */
    public static final int CODE_WHITE_LIST_LIMIT = 10010;

    public static final int CODE_PACKAGE_CANT_DOWNGRADE = 10011;

    public static final int CODE_INSTALL_BLOCKED = 10012;

    public static final int CODE_USER_NOT_FOUND = 10013;

    public static final int CODE_DATABASE_OPERATION_ERROR = 10014;

    private int code;
    private String message;
    private Bundle data;

    private ResultParcel(int code, String message, Bundle data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static ResultParcel failure(int code, String message, Bundle data) {
        return new ResultParcel(code, message, data);
    }

    /**
     * A ResultParcelException returns the result it already holds, keeping its code and data.
     * Otherwise the first matching type picks the code, and anything else, null included, becomes
     * CODE_UNKNOWN; the message is e.getMessage() or "" when absent. Example: new
     * TimeoutException("slow") gives code 10002 and message "slow".
     */
    public static ResultParcel failure(Throwable e) {
        if (e instanceof ResultParcelException) {
            return ((ResultParcelException) e).getResult();
        }
        int code = CODE_UNKNOWN;
        String message = e != null && e.getMessage() != null ? e.getMessage() : "";
        if (e instanceof ConnectException) {
            code = CODE_NOT_CONNECTED;
        } else if (e instanceof TimeoutException) {
            code = CODE_TIMEOUT;
        } else if (e instanceof InvalidParameterException) {
            code = CODE_PARAMS_INVALID;
        } else if (e instanceof FileNotFoundException) {
            code = CODE_FILE_NOT_EXIST;
        } else if (e instanceof PackageManager.NameNotFoundException) {
            code = CODE_PACKAGE_NOT_FOUND;
        } else if (e instanceof SQLException) {
            code = CODE_DATABASE_OPERATION_ERROR;
        }
        // Results built from an exception other than ResultParcelException never carry data.
        return new ResultParcel(code, message, null);
    }

    public static ResultParcel succeed() {
        return succeed(null);
    }


    public static ResultParcel succeed(Bundle data) {
        // Every success carries the fixed message "succeed"; data may be null.
        return new ResultParcel(CODE_SUCCEED, "succeed", data);
    }

    /**
     * Gets the lower-case name of the code constant with the given value.
     *
     * @param code code
     * @return key, the code itself if no constant matches, or null
     * @see ResultParcel
     */
    public String getKey(Object code) {
        if (code == null) {
            return null;
        }
        // Each static int field is compared with the code parsed from its string form, and the
        // first match wins. Example: 10002 or "10002" gives "code_timeout", 42 gives "42", and "x"
        // makes parseInt throw, which is caught and yields null.
        try {
            for (Field field : this.getClass().getDeclaredFields()) {
                if (field.getType() == int.class && Modifier.isStatic(field.getModifiers())) {
                    int typeValue = field.getInt(null);
                    if (typeValue == Integer.parseInt(code.toString())) {
                        return field.getName().toLowerCase();
                    }
                }
            }
            return String.valueOf(code);
        } catch (Exception e) {
            return null;
        }
    }

    public ResultParcel(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        // Code and message are read before the bundle, matching the order in writeToParcel.
        readFromParcelV2(in);
    }

    private void readFromParcelV2(Parcel in) {
        // Reading the bundle may fail; data is then left unset
        try {
            // When called from readFromParcel, a failed read leaves data holding its earlier value
            // rather than null.
            this.data = in.readBundle();
        } catch (Exception e) {
            // ignore
        }
    }

    public int getCode() {
        return this.code;
    }

    public Bundle getData() {
        return this.data;
    }

    public String getMessage() {
        return this.message;
    }

    public boolean isSucceed() {
        // Only CODE_SUCCEED counts; CODE_UNKNOWN (-1) and every positive code are failures.
        return CODE_SUCCEED == this.code;
    }

    public void readFromParcel(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        readFromParcelV2(in);
    }

    @Override
    public String toString() {
        // Lists only the Bundle's values, not its keys, in keySet order joined by ", ". Example:
        // two entries with values 1 and 2 give data=[1, 2]; a null Bundle prints data=null. If
        // reading the Bundle throws partway, the partial text is shown without the closing
        // bracket.
        StringBuilder displayBuilder = null;
        if (data != null) {
            displayBuilder = new StringBuilder("[");
            try {
                Set<String> keys = data.keySet();
                int i = 0;
                for (String key : keys) {
                    displayBuilder.append(data.get(key));
                    if (i != keys.size() - 1) {
                        displayBuilder.append(", ");
                    }
                    i++;
                }

                displayBuilder.append("]");
            } catch (Exception exception) {
                // keep what was appended so far
            }
        }
        return "ResultParcel{code=" + code + ", message=" + message + ", data=" + displayBuilder + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor and readFromParcel: code, message, then the
        // Bundle, which may be null.
        dest.writeInt(this.code);
        dest.writeString(this.message);
        dest.writeBundle(this.data);
    }
}
