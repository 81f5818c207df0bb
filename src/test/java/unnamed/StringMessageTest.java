/*
 * Checks how MessageSchemas.StringMessage writes its text through CodedWriter, and that
 * getSerializedSize matches the bytes written.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class StringMessageTest {

    @Test
    public void writesTheTextAsField1InExactlyTheReportedSize() throws Exception {
        MessageSchemas.StringMessage message = new MessageSchemas.StringMessage();
        message.text = "héllo";
        byte[] bytes = new byte[message.getSerializedSize()];
        message.writeTo(new CodedWriter(bytes));
        // 0x0A is field 1 with the length-delimited wire type (1 << 3 | 2); 6 is the UTF-8 byte
        // count, as é takes two bytes.
        assertArrayEquals(new byte[]{0x0A, 6, 'h', (byte) 0xC3, (byte) 0xA9, 'l', 'l', 'o'}, bytes);

        message.text = "x".repeat(200);
        // 203 = 1 tag byte + 2 varint bytes for 200 (0xC8 0x01) + 200 text bytes.
        assertEquals(203, message.getSerializedSize());
        byte[] longBytes = new byte[203];
        message.writeTo(new CodedWriter(longBytes));
        assertArrayEquals(new byte[]{0x0A, (byte) 0xC8, 0x01, 'x'}, java.util.Arrays.copyOf(longBytes, 4));

        assertThrows(CodedWriter.WriteException.class, () -> message.writeTo(new CodedWriter(new byte[202])));

        // After reset nothing is written, so even an empty buffer suffices.
        message.reset();
        assertEquals(0, message.getSerializedSize());
        message.writeTo(new CodedWriter(new byte[0]));
    }
}
