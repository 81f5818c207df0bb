/*
 * Encodes string fields in protocol-buffer wire format into a fixed byte array owned by the
 * caller, keeping the next free index in position. writeString and computeStringSize follow the
 * same layout, so the size computed for a field equals the bytes writeString puts down. Writing
 * past the array's end throws WriteException, and the bytes written before that stay in the array.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes protocol-buffer wire format into the byte array it is given, from its start. A string
 * field is a length-delimited field: the tag (field number and wire type 2) as a varint, the
 * length of the UTF-8 bytes as a varint, then the bytes.
 */
public final class CodedWriter {
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;
    private final byte[] buffer;
    private int position;

    public CodedWriter(byte[] buffer) {
        this.buffer = buffer;
    }

    public void writeString(int field, String text) throws WriteException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // Tag example: field 1 gives 1<<3|2 = 10, one byte; field 16 gives 130, which needs two
        // varint bytes.
        writeVarint(field << 3 | WIRETYPE_LENGTH_DELIMITED);
        writeVarint(bytes.length);
        for (byte b : bytes)
            writeByte(b);
    }

    public static int computeStringSize(int field, String text) {
        int length = text.getBytes(StandardCharsets.UTF_8).length;
        return varintSize(field << 3 | WIRETYPE_LENGTH_DELIMITED) + varintSize(length) + length;
    }

    private void writeVarint(int value) throws WriteException {
        // Seven bits per byte, lowest first, with the high bit set on every byte but the last: 300
        // becomes 0xAC then 0x02. The unsigned shift makes a negative value end after five bytes
        // instead of looping forever.
        while ((value & ~0x7F) != 0) {
            writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeByte(value);
    }

    private void writeByte(int value) throws WriteException {
        // Checked before every byte, so a write that does not fit fails at the first byte past the
        // end.
        if (position == buffer.length)
            throw new WriteException();
        buffer[position++] = (byte) value;
    }

    /**
     * Mirrors writeVarint's loop without writing: 127 takes 1 byte, 128 takes 2 and a negative
     * value takes 5.
     */
    private static int varintSize(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    /** Thrown when the array has no room left for what is written. */
    public static class WriteException extends IOException {
        WriteException() {
            super("CodedWriter: no room left in the array");
        }
    }
}
