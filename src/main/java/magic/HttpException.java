/*
 * Checked IOException that carries an HTTP status code and also appends that code to the message.
 */
package magic;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class HttpException extends IOException {
    private static final long serialVersionUID = 0x01L;
    /**
     * Code stored by the message-only constructor when no status is known.
     */
    public static final int NO_STATUS = -0x01;
    private final int statusCode;

    public int getStatusCode() {
        return statusCode;
    }

    public HttpException(int statusCode) {
        this("Http request failed", statusCode);
    }

    @Deprecated
    public HttpException(String message) {
        this(message, NO_STATUS);
    }

    public HttpException(String message, int statusCode) {
        this(message, statusCode, null);
    }

    public HttpException(String message, int statusCode,
                         @Nullable Throwable cause) {
        // The message always ends with the code: status 404 alone gives "Http request failed,
        // status code: 404".
        super(message + ", status code: " + statusCode, cause);
        this.statusCode = statusCode;
    }
}
