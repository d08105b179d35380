package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteArrayOutputStream extends ByteArrayOutputStream {
  public final ByteArrayPool pool;

  /**
   * Constructs an output stream with a pooled buffer of at least 256 bytes.
   *
   * @param pool The pool that provides the underlying buffer and takes it back on close
   * @param size the requested initial size
   */
  public PooledByteArrayOutputStream(ByteArrayPool pool, int size) {
    this.pool = pool;
    // The buffer is taken from the pool, so growth never uses the base class's own allocation.
    this.buf = pool.getBuf(Math.max(size, 256));
  }

  @Override
  public final void close() throws IOException {
    // Once the buffer goes back to the pool and buf is null, the stream must not be written again.
    pool.returnBuf(buf);
    buf = null;
    super.close();
  }

  @Override
  public final void finalize() {
    pool.returnBuf(buf);
  }

  public final void ensureCapacity(int varCount) {
    if (count + varCount <= buf.length) return;
    // The new size doubles the total needed. For example, count 300 plus a write of 100 requests
    // 800 bytes.
    byte[] newBuf = pool.getBuf((count + varCount) * 2);
    System.arraycopy(buf, 0, newBuf, 0, count);
    pool.returnBuf(buf);
    buf = newBuf;
  }

  @Override
  public final synchronized void write(int oneByte) {
    // Growing first means the base class never replaces buf with an array outside the pool.
    ensureCapacity(1);
    super.write(oneByte);
  }

  @Override
  public final synchronized void write(byte[] buffer, int offset, int len) {
    ensureCapacity(len);
    super.write(buffer, offset, len);
  }
}
