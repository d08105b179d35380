// Stand-in for the networking library's request: a GET of the URL with the params as its query,
// made off the main thread, its JSON object or error handed back on the main thread.
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ApiRequest<T> {
    public final String url;
    public final RequestPriority priority;
    public final Map<String, String> params;

    public ApiRequest(ApiRequestBuilder<T> builder) {
        url = builder.url;
        priority = builder.priority;
        params = builder.params;
    }

    public String fullUrl() {
        Uri.Builder uri = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            uri.appendQueryParameter(param.getKey(), param.getValue());
        }
        return uri.build().toString();
    }

    public void fetchJsonObject(ResponseCallback callback) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                JSONObject response = new JSONObject(get(fullUrl()));
                mainThread.post(() -> callback.onResponse(response));
            } catch (IOException e) {
                mainThread.post(() -> callback.onError(new ApiError("connectionError", e)));
            } catch (JSONException e) {
                mainThread.post(() -> callback.onError(new ApiError("parseError", e)));
            }
        }, "ApiRequest").start();
    }

    public static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                return body.toString(StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    public static class ApiRequestBuilder<T> {
        public final String url;
        public RequestPriority priority = RequestPriority.MEDIUM;
        public Map<String, String> params = new HashMap<>();

        public ApiRequestBuilder(String url) {
            this.url = url;
        }
    }
}
