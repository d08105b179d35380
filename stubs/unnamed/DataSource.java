// Stand-in for the media library's data source: only what the app's files call.
package unnamed;

import java.io.IOException;

public interface DataSource {
    // Returns the number of bytes read, or -1 at the end of the data.
    int read(byte[] target, int offset, int length) throws IOException;
}
