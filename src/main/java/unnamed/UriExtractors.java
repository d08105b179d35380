/*
 * Supplies a shared factory that ignores the URI and headers and returns one new
 * ContainerExtractor built with 0.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class UriExtractors implements ExtractorsFactory {

  public static final ExtractorsFactory instance = new UriExtractors();

  @Override public final Extractor[] createExtractors(Uri uri, Map headers) {
    return new Extractor[] {new ContainerExtractor(0)};
  }
}
