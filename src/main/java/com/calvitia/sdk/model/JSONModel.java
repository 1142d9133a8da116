/*
 * Contract for models that fill themselves from, and serialize into, org.json objects.
 */
package com.calvitia.sdk.model;

import org.json.JSONException;
import org.json.JSONObject;

public interface JSONModel {

    void readFromJSONObject(JSONObject json) throws JSONException;

    JSONObject toJSONObject() throws JSONException;
}
