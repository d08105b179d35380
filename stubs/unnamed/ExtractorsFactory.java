// Stand-in for the media library's extractor factory: only what the app's files call.
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface ExtractorsFactory {
    Extractor[] createExtractors(Uri uri, Map<String, List<String>> headers);
}
