/*
 * Checks that BufferedStreamReader tracks its position over in-memory bytes: a full read or skip
 * advances getPosition, and later calls go on from there.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class BufferedStreamReaderTest {

    private static BufferedStreamReader reader(byte... bytes) {
        // The stream's read method is passed as a method reference, with 0 and the byte count as
        // the other two arguments.
        return new BufferedStreamReader(new ByteArrayInputStream(bytes)::read, 0, bytes.length);
    }

    /** readFully moves past what it reads, so the next read goes on from there. */
    @Test
    public void readFullyAdvancesThePosition() throws Exception {
        BufferedStreamReader input = reader((byte) 1, (byte) 2, (byte) 3);
        byte[] target = new byte[2];
        input.readFully(target, 0, 2);
        assertEquals(2, input.getPosition());
        // Two of three bytes were taken, so one byte remains and it is the third, 3.
        assertEquals(1, input.read(target, 0, 1));
        assertEquals(3, target[0]);
    }

    /** At the end of the input, a skip that allows it answers false. */
    @Test
    public void skipAtTheEndAnswersFalseWhenAllowed() throws Exception {
        BufferedStreamReader input = reader((byte) 1, (byte) 2);
        input.skipFully(2);
        // Both bytes are already skipped, so getPosition equals the length; the optional skip
        // answers false and leaves the position at 2.
        assertFalse(input.skipFullyOptional(1, true));
        assertEquals(2, input.getPosition());
    }
}
