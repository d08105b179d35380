// Stand-in for the networking library's JSON object listener.
package unnamed;

import org.json.JSONObject;

public interface ResponseCallback {
    void onResponse(JSONObject response);

    void onError(ApiError error);
}
