// Stand-in for the network library's byte array pool: only what the app's files call.
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Keeps returned buffers, oldest first, up to sizeLimit bytes in all, and hands out the
// smallest kept one that is long enough.
public final class ByteArrayPool {
    public final int sizeLimit;
    public final List<byte[]> buffers = new ArrayList<>();
    public int pooledBytes;

    public ByteArrayPool(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    public synchronized byte[] getBuf(int length) {
        int best = -1;
        for (int i = 0; i < buffers.size(); i++) {
            int size = buffers.get(i).length;
            if (size >= length && (best < 0 || size < buffers.get(best).length)) {
                best = i;
            }
        }
        if (best < 0) {
            return new byte[length];
        }
        byte[] buffer = buffers.remove(best);
        pooledBytes -= buffer.length;
        return buffer;
    }

    // Null, and buffers bigger than the whole pool, are not kept.
    public synchronized void returnBuf(byte[] buffer) {
        if (buffer == null || buffer.length > sizeLimit) {
            return;
        }
        buffers.add(buffer);
        pooledBytes += buffer.length;
        while (pooledBytes > sizeLimit) {
            pooledBytes -= buffers.remove(0).length;
        }
    }
}
