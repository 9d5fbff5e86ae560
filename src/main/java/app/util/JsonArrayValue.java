/*
 * Wraps a JSONArray as a JsonValue whose JSON text is the array's compact toString form.
 */
package app.util;

import app.json.JsonValue;

import org.json.JSONArray;

public final class JsonArrayValue extends JsonValue {
    public final JSONArray array;

    public JsonArrayValue(JSONArray array) {
        this.array = array;
    }

    @Override
    public String toJsonString() {
        String value = this.array.toString();
        return value;
    }
}
