/*
 * Reads a DataSource in order while letting callers peek ahead and consume those bytes later.
 * Peeked bytes sit in buffer from index 0 to bufferLength, with bufferPosition as the peek cursor.
 * The read, readFully and skip methods drain these bytes first, drop them with compactBuffer, and
 * only then pull from the data source. streamPosition counts consumed bytes and moves only through
 * commitBytesRead. Every data source access goes through readFromDataSource, which checks for
 * interruption and turns end of input into -1 or an EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class BufferedStreamReader implements StreamInput
{
    public final DataSource dataSource;
    public final long streamLength;
    /**
     * Fixed 4096-byte scratch area that receives bytes read only to be discarded, by readOneByte
     * and skipFullyOptional.
     */
    public final byte[] peekBuffer;
    /**
     * Starts at 64 KiB; ensureCapacity grows it and compactBuffer replaces it.
     */
    public byte[] buffer;
    public long streamPosition;
    /**
     * Bytes before this index have been peeked; bytes from here to bufferLength were read ahead
     * but not yet peeked.
     */
    public int bufferPosition;
    public int bufferLength;
    
    public BufferedStreamReader(final DataSource dataSource, final long streamPosition, final long streamLength) {
        this.dataSource = dataSource;
        this.streamPosition = streamPosition;
        this.streamLength = streamLength;
        this.buffer = new byte[65536];
        this.peekBuffer = new byte[4096];
    }
    
    @Override
    public final void resetPeekPosition() {
        this.bufferPosition = 0;
    }
    
    @Override
    public final long getPeekPosition() {
        return this.streamPosition + this.bufferPosition;
    }
    
    @Override
    public final long getPosition() {
        return this.streamPosition;
    }
    
    @Override
    public final long getLength() {
        return this.streamLength;
    }
    
    @Override
    public final int read(final byte[] target, final int offset, final int length) {
        int bytesRead = 0;
        // When anything is buffered, only buffered bytes are returned, even if fewer than
        // requested; the data source is read only when the buffer is empty, and may then yield -1.
        if (this.bufferLength != 0) {
            final int min = Math.min(this.bufferLength, length);
            System.arraycopy(this.buffer, 0, target, offset, min);
            this.compactBuffer(min);
            bytesRead = min;
        }
        if (bytesRead == 0) {
            bytesRead = this.readFromDataSource(target, offset, length, 0, true);
        }
        this.commitBytesRead(bytesRead);
        return bytesRead;
    }
    
    @Override
    public final int readOneByte(final int length) {
        final int min = Math.min(this.bufferLength, 1);
        this.compactBuffer(min);
        // Ignores length: consumes one buffered byte if present, otherwise reads one byte into
        // peekBuffer and discards it, returning the count or -1 at end of input.
        final int readFromDataSource = (min == 0) ? this.readFromDataSource(this.peekBuffer, 0, Math.min(1, 4096), 0, true) : min;
        this.commitBytesRead(readFromDataSource);
        return readFromDataSource;
    }
    
    @Override
    public final void readFully(final byte[] target, final int offset, final int length) {
        this.readFullyOptional(target, offset, length, false);
    }
    
    @Override
    public final boolean readFullyOptional(final byte[] target, int offset, int length, final boolean allowEndOfInput) {
        int bytesRead;
        if (this.bufferLength == 0) {
            bytesRead = 0;
        }
        else {
            bytesRead = Math.min(this.bufferLength, length);
            System.arraycopy(this.buffer, 0, target, offset, bytesRead);
            this.compactBuffer(bytesRead);
        }
        // readFromDataSource returns the running total, so the loop stops once length bytes are in
        // target; -1 comes back only when nothing was read and allowEndOfInput is set, and a short
        // stream otherwise throws EOFException.
        while (bytesRead < length && bytesRead != -1) {
            bytesRead = this.readFromDataSource(target, offset, length, bytesRead, allowEndOfInput);
        }
        this.commitBytesRead(bytesRead);
        if (bytesRead != -1) {
            length = 1;
        }
        else {
            length = 0;
        }
        return length != 0;
    }
    
    @Override
    public final void skipFully(final int length) {
        this.skipFullyOptional(length, false);
    }
    
    @Override
    public final void readFullyStrict(final byte[] target, final int offset, final int length) {
        this.readFullyOptional(target, offset, length, false);
    }
    
    @Override
    public final int readBuffered(final byte[] target, final int offset, int length) {
        this.ensureCapacity(length);
        final int available = this.bufferLength - this.bufferPosition;
        int bytesPeeked;
        if (available == 0) {
            // With nothing ahead of the cursor, one data source read fills buffer at the cursor;
            // these bytes stay buffered and streamPosition is unchanged, so a later read consumes
            // them.
            length = this.readFromDataSource(this.buffer, this.bufferPosition, length, 0, true);
            if (length == -1) {
                return -1;
            }
            this.bufferLength += length;
            bytesPeeked = length;
        }
        else {
            bytesPeeked = Math.min(length, available);
        }
        System.arraycopy(this.buffer, this.bufferPosition, target, offset, bytesPeeked);
        this.bufferPosition += bytesPeeked;
        return bytesPeeked;
    }
    
    @Override
    public final boolean peekFully(final byte[] target, final int offset, final int length, final boolean allowEndOfInput) {
        if (!this.advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        // advancePeekPosition moved the cursor past the requested bytes, so they are the last
        // length bytes before it.
        System.arraycopy(this.buffer, this.bufferPosition - length, target, offset, length);
        return true;
    }
    
    @Override
    public final void peekAhead(final int length) {
        this.advancePeekPosition(length, false);
    }
    
    public final boolean skipFullyOptional(final int length, final boolean allowEndOfInput) {
        int min = Math.min(this.bufferLength, length);
        this.compactBuffer(min);
        int bytesSkipped = min;
        while (bytesSkipped < length && bytesSkipped != -1) {
            // Offset -bytesSkipped plus the running total puts every pass at peekBuffer index 0,
            // and the length caps each pass at 4096 bytes; skipping 10000 unbuffered bytes takes
            // passes of 4096, 4096 and 1808.
            bytesSkipped = this.readFromDataSource(this.peekBuffer, -bytesSkipped, Math.min(length, bytesSkipped + 4096), bytesSkipped, allowEndOfInput);
        }
        this.commitBytesRead(bytesSkipped);
        if (bytesSkipped != -1) {
            min = 1;
        }
        else {
            min = 0;
        }
        return min != 0;
    }
    
    public final boolean advancePeekPosition(final int length, final boolean allowEndOfInput) {
        this.ensureCapacity(length);
        int available = this.bufferLength - this.bufferPosition;
        while (available < length) {
            available = this.readFromDataSource(this.buffer, this.bufferPosition, length, available, allowEndOfInput);
            if (available == -1) {
                return false;
            }
            // available counts bytes past the cursor, so the buffered end is the cursor plus
            // available.
            this.bufferLength = this.bufferPosition + available;
        }
        this.bufferPosition += length;
        return true;
    }
    
    public final void ensureCapacity(final int length) {
        final int required = length + this.bufferPosition;
        final byte[] buffer = this.buffer;
        if (required > buffer.length) {
            // Example: with a 65536-byte buffer, cursor 0 and length 70000, the candidates passed
            // are 131072, 135536 and 594288.
            this.buffer = Arrays.copyOf(buffer, Numbers.max(this.buffer.length * 2, required + 65536, required + 524288));
        }
    }
    
    public final void compactBuffer(final int length) {
        this.bufferPosition = 0;
        this.bufferLength -= length;
        final byte[] buffer = this.buffer;
        byte[] newBuffer;
        // Shrinks only when over 512 KiB would sit unused: consuming 100 of 600000 bytes in a
        // 1200000-byte buffer leaves 599900, below 675712, so a 665436-byte array replaces it.
        if (this.bufferLength < buffer.length - 524288) {
            newBuffer = new byte[this.bufferLength + 65536];
        }
        else {
            newBuffer = buffer;
        }
        System.arraycopy(buffer, length, newBuffer, 0, this.bufferLength);
        this.buffer = newBuffer;
    }
    
    public final int readFromDataSource(final byte[] target, final int offset, final int length, final int bytesAlreadyRead, final boolean allowEndOfInput) {
        try {
            if (Thread.interrupted()) {
                throw new InterruptedIOException();
            }
            final int read = this.dataSource.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
            if (read == -1) {
                if (bytesAlreadyRead == 0 && allowEndOfInput) {
                    return -1;
                }
                throw new EOFException();
            }
            return bytesAlreadyRead + read;
        }
        catch (Throwable thrown) {
            // Any Throwable, including an IOException from the data source, is rethrown unchanged
            // but undeclared, so callers need no throws clause.
            throw sneakyThrow(thrown);
        }
    }
    
    public final void commitBytesRead(final int length) {
        // -1 marks end of input and leaves the position unchanged.
        if (length != -1) {
            this.streamPosition += length;
        }
    }
    
    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
