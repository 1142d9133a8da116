/*
 * Plain holder for an HTTP reply: body bytes, status code, and headers, each name mapping to its
 * values.
 */
package magic;

import java.util.List;
import java.util.Map;

public final class HttpResponse {

    public byte[] body;
    public int statusCode;
    public Map<String, List<String>> headers;
}
