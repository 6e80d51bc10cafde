/*
 * Converts JSON text into an Android Bundle. It parses the text into one JSONObject, then walks
 * its keys and recurses into each nested object.
 */
package kr.co.jaltaRen.android.util.converter;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class JsonConverter {

    /**
     * Turns a JSON object into a Bundle: nested objects become Bundles, numbers ints where they
     * fit. A body that is no JSON object throws JSONException.
     */
    public static Bundle readFromString(String json) throws JSONException {
        return toBundle(new JSONObject(json));
    }

    private static Bundle toBundle(JSONObject object) {
        Bundle bundle = new Bundle();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.opt(key);
            if (value instanceof JSONObject) {
                bundle.putBundle(key, toBundle((JSONObject) value));
            } else if (value instanceof Number && ((Number) value).intValue() == ((Number) value).doubleValue()) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Number) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else {
                // JSON null is stored as a null string. Arrays and any other values are stored as
                // the text from String.valueOf.
                bundle.putString(key, value == JSONObject.NULL ? null : String.valueOf(value));
            }
        }
        return bundle;
    }
}
