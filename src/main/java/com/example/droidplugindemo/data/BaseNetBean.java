package com.example.droidplugindemo.data;

/**
 * Envelope of every backend answer: a status code, a message and the payload. The call succeeded
 * when the code is 200.
 */
public class BaseNetBean<T> {
    public static final int CODE_OK = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isOk() {
        return code == CODE_OK;
    }

    @Override
    public String toString() {
        return "BaseNetBean{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
