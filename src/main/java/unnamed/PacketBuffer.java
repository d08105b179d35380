package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Holds sample data together with its flags, timestamp and auxiliary information.
 */
public final class PacketBuffer {

    /**
     * Flags describing the sample.
     */
    public int flags;

    /**
     * The timestamp of the buffer.
     */
    public long timestamp;

    /**
     * The buffer's data, or {@code null} if no data has been set.
     */
    public ByteBuffer buffer;
    /**
     * Auxiliary information about the sample.
     */
    public final SubsampleInfo auxiliarySubinfo = new SubsampleInfo();

    /**
     * The flags argument is ignored, so every field starts at its default: flags 0, buffer null.
     */
    public PacketBuffer(final int flags) {
    }

    /**
     * Resets the buffer.
     */
    public final void reset() {
        // Clears flags only; timestamp and auxiliary info keep their values.
        flags = 0;

        // clear() resets position and limit, but keeps the contents and capacity.
        if (buffer != null) {
            ((Buffer) buffer).clear();
        }
    }

    /**
     * Returns whether the last-block flag (4) is set.
     */
    public final boolean isLastBlock() {
        return hasFlag(4);
    }

    /**
     * Gets flag state.
     *
     * @param flag Flag being queried.
     * @return true if the queried flag is set, otherwise false.
     */
    public final boolean hasFlag(final int flag) {
        // Every bit of flag must be set: with flags 5, hasFlag(4) is true and hasFlag(6) is false.
        return (flags & flag) == flag;
    }

    /**
     * Always fails, reporting the capacity of {@link #buffer} (0 if it is null) against the
     * requested size.
     *
     * @param bufferSizeToRequire requested buffer size, in bytes.
     * @throws IllegalStateException always.
     */
    public final ByteBuffer requireSupplementalBuffer(final int bufferSizeToRequire) {
        // A buffer that was never set is reported as capacity 0.
        final int capacity = buffer == null ? 0 : buffer.capacity();
        throw new IllegalStateException("Buffer too small (" + capacity + " < "
                + bufferSizeToRequire + ")");
    }
}
