package app.moengage2;

import org.json.JSONObject;

/**
 * Two JSONObjects exposed as public final fields; the references are fixed, but the objects
 * themselves stay mutable.
 */
public class JsonPair {

    public final JSONObject first;

    public final JSONObject second;

    public JsonPair(JSONObject first, JSONObject second) {
        this.first = first;
        this.second = second;
    }
}
