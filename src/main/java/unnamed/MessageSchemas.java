/*
 * Defines a message with one string field numbered 1. Empty text is skipped by both writeTo and
 * getSerializedSize, so the written bytes and the counted size agree. reset empties text and sets
 * cachedSize to -1.
 */
package unnamed;

public interface MessageSchemas {
    final class StringMessage extends AbstractMessage {
        public String text;

        public StringMessage() {
            reset();
        }

        public StringMessage reset() {
            text = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(final CodedWriter output) throws CodedWriter.WriteException {
            if (!text.equals("")) {
                output.writeString(1, text);
            }
            super.writeTo(output);
        }

        @Override
        protected int getSerializedSize() {
            int size = super.getSerializedSize();
            if (!text.equals("")) {
                size += CodedWriter.computeStringSize(1, text);
            }
            return size;
        }
    }
}
