package unnamed;

import android.net.Uri;

import java.util.Map;

public final class UriExtractors implements l45 {

  public static final l45 instance = new UriExtractors();

  /**
   * The uri and headers are ignored. Each call returns a new one-element array.
   */
  @Override public final gz4[] a(Uri uri, Map headers) {
    l45 factory = bx1.q;
    return new gz4[] {new bx1(0)};
  }
}
