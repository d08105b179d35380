// Stand-in for the ad SDK's JSON holder: only what the app's files call.
package unnamed;

import org.json.JSONObject;

public final class JsonHolder {
    public final JSONObject json;

    public JsonHolder(JSONObject json) {
        this.json = json;
    }
}
