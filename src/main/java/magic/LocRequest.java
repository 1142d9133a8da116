/*
 * Location request that supplies BaseRequest with its parameters, headers, body bytes, token and
 * flags, which are set through public fields or setters. The module name is always "loc".
 * setEncryptedBody stores a header built by BaseRequest.buildHeader in front of the data.
 * setClientId turns null or empty input into "", so the client id stays non-null when it is set
 * through setClientId.
 */
package magic;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class LocRequest extends BaseRequest {
    /**
     * Null until set; getParams returns it as it is, with no copy and no default map.
     */
    public Map<String, String> params = null;
    private String clientId = "";
    public String url = "";
    public String apiKey = "";
    public byte[] rawBody = null;
    /**
     * Holds the header plus the data, not the data alone, when filled through setEncryptedBody.
     */
    public byte[] encryptedBody = null;
    public boolean compress = false;
    public String token = null;
    public Map<String, String> headers = null;
    public boolean debug = false;

    public LocRequest(Context context, com.loc.g2 sdkInfo) {
        super(context, sdkInfo);
    }

    @Override
    public final Map<String, String> getParams() {
        return this.params;
    }

    @Override
    public final boolean isDebug() {
        return this.debug;
    }

    @Override
    public final byte[] getRawBody() {
        return this.rawBody;
    }

    @Override
    public final byte[] getEncryptedBody() {
        return this.encryptedBody;
    }

    @Override
    public final boolean isCompress() {
        return this.compress;
    }

    @Override
    public final String getToken() {
        return this.token;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final void setParams(Map<String, String> map) {
        this.params = map;
    }

    public final void setRawBody(byte[] data) {
        this.rawBody = data;
    }

    // Stores the header produced for the data followed by the data itself.
    public final void setEncryptedBody(byte[] data) {
        ByteArrayOutputStream stream = null;
        try {
            stream = new ByteArrayOutputStream();
            // With null data nothing is written, so encryptedBody becomes an empty array of length
            // 0, not null.
            if (data != null) {
                stream.write(BaseRequest.buildHeader(data));
                stream.write(data);
            }
            // Assigned only after both writes succeed; if buildHeader or a write throws, the
            // previous encryptedBody is kept.
            this.encryptedBody = stream.toByteArray();
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    // Closing a ByteArrayOutputStream has no effect on its contents; the bytes
                    // were already copied out.
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void setCompress(boolean enabled) {
        this.compress = enabled;
    }

    public final void setToken(String str) {
        this.token = str;
    }

    public final void setHeaders(Map<String, String> map) {
        this.headers = map;
    }

    @Override
    public final String getClientId() {
        return this.clientId;
    }

    public final void setClientId(String str) {
        // TextUtils.isEmpty is true for both null and "", so either input stores "".
        if (!TextUtils.isEmpty(str)) {
            this.clientId = str;
        } else {
            this.clientId = "";
        }
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String str) {
        this.url = str;
    }

    @Override
    public final String getApiKey() {
        return this.apiKey;
    }

    public final void setApiKey(String str) {
        this.apiKey = str;
    }

    @Override
    public final String getModuleName() {
        return "loc";
    }

    public final void setDebug(boolean enabled) {
        this.debug = enabled;
    }
}
