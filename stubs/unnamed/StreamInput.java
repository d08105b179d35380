// Stand-in for the media library's extractor input: only what the app's files call.
package unnamed;

import java.io.IOException;

public interface StreamInput {
    int read(byte[] target, int offset, int length) throws IOException;

    int readOneByte(int length) throws IOException;

    void readFully(byte[] target, int offset, int length) throws IOException;

    boolean readFullyOptional(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void readFullyStrict(byte[] target, int offset, int length) throws IOException;

    void skipFully(int length) throws IOException;

    int readBuffered(byte[] target, int offset, int length) throws IOException;

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void peekAhead(int length) throws IOException;

    void resetPeekPosition();

    long getPeekPosition();

    long getPosition();

    long getLength();
}
