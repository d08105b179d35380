// Stand-in for the JSON library the app was built with: hands the parsing on to Gson.
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Parses JSON text into the given type with Gson.
 */
public final class JsonParser {
    public final Gson gson = new Gson();

    public <T> T parse(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
