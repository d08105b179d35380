package unnamed;

import org.json.JSONObject;

/**
 * Factory that supplies the JSON object held by a {@link JsonHolder}.
 */
public final class JsonValueSupplier implements Factory {

	public final JsonHolder fields;

	public JsonValueSupplier(final JsonHolder fields) {
		this.fields = fields;
	}

	@Override
	public final Object get() {
		final JSONObject json = fields.json;
		// Read and null-checked each time get() runs, not at construction.
		AdUtils.checkNotNull(json);
		return json;
	}
}
