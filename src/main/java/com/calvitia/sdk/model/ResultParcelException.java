/*
 * Wraps a failure ResultParcel in a checked exception so that ResultParcel.failure(Throwable) can
 * recover it intact; its message reads like "result code = 10004, not found".
 */
package com.calvitia.sdk.model;

import android.os.Bundle;

public class ResultParcelException extends Exception {
    private final ResultParcel result;

    public ResultParcelException(int code, String msg, Bundle data) {
        super("result code = " + code + ", " + msg);
        result = ResultParcel.failure(code, msg, data);
    }

    public ResultParcelException(int code, String msg) {
        this(code, msg, null);
    }

    public ResultParcel getResult() {
        return this.result;
    }
}
