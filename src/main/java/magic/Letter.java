/*
 * Holds an immutable pair of envelope and body strings. The body can be parsed into a JSON object
 * on demand.
 */
package magic;

import android.text.TextUtils;

import org.json.JSONObject;

public final class Letter {
    public final String envelope;
    public final String body;

    public Letter(String envelope, String body) {
        this.envelope = envelope;
        this.body = body;
    }

    public JSONObject parseBodyJson() {
        JSONObject obj = null;
        // A null or empty body gives null. A body that fails to parse is logged and also gives
        // null.
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        try {
            obj = new JSONObject(body);
        } catch (Exception e) {
            Logger.logException(e);
        }
        return obj;
    }

    public String getBody() {
        return body;
    }

    public String getEnvelope() {
        return envelope;
    }

    @Override
    public String toString() {
        return String.format("<Letter envelop=%s body=%s>", envelope, body);
    }
}
