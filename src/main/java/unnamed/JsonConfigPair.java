/*
 * Pairs a JSON object with an AdConfig in two public final fields.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonConfigPair {
    public final JSONObject json;
    public final AdConfig config;

    public JsonConfigPair(JSONObject json, AdConfig config) {
        this.json = json;
        this.config = config;
    }
}
