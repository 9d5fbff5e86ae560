/*
 * Wraps a JSONObject as a JsonValue whose JSON text is the object's toString output, without
 * indentation.
 */
package app.util;

import app.json.JsonValue;

import org.json.JSONObject;

public final class JsonObjectValue extends JsonValue {
    public final JSONObject json;

    public JsonObjectValue(JSONObject value) {
        super();
        this.json = value;
    }

    @Override
    public String toJsonString() {
        String value = this.json.toString();
        return value;
    }
}
