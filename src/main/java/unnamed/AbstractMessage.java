/*
 * A subclass overrides writeTo to emit its fields through a CodedWriter and getSerializedSize to
 * report the bytes those writes take. If the reported size is too small for the array it sizes,
 * the writer throws WriteException.
 */
package unnamed;

/**
 * Base of the protocol-buffer messages. A message writes its own fields in writeTo and adds their
 * size in getSerializedSize; this base has no fields, so it writes nothing and has size 0.
 * cachedSize is kept for a computed size; -1 means none is known.
 */
public abstract class AbstractMessage {
    protected int cachedSize = -1;

    public void writeTo(CodedWriter output) throws CodedWriter.WriteException {
    }

    protected int getSerializedSize() {
        return 0;
    }
}
