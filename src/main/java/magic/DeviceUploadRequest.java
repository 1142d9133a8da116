/*
 * Request whose body is a raw byte array with headers chosen by the caller, always sent to a
 * single fixed URL and never with query parameters.
 */
package magic;

import java.util.Map;

public class DeviceUploadRequest extends BaseRequest {
    private byte[] data;
    private Map<String, String> headers;

    /**
     * Stores the array and map references as given, so later changes the caller makes to them show
     * up in the request.
     */
    public DeviceUploadRequest(byte[] data, Map<String, String> headers) {
        this.data = data;
        this.headers = headers;
    }

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public Map<String, String> getParams() {
        // Returns null, not an empty map, so any reader of the params must handle null.
        return null;
    }

    @Override
    public String getUrl() {
        return "https://adiu.amap.com/ws/device/adius";
    }

}
