/*
 * Acts as a pass-through Interceptor: it casts the value to a JSONObject, sends a header and the
 * object's two-space-indented text to zze.zza, and returns the same object.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zze;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequestSignalsLogger implements Interceptor {
    public static final Interceptor INSTANCE = new AdRequestSignalsLogger();

    @Override
    public final Object apply(Object value) throws JSONException {
        JSONObject adRequestSignals = (JSONObject) value;
        zze.zza("Ad request signals:");
        zze.zza(adRequestSignals.toString(2));
        return adRequestSignals;
    }
}
