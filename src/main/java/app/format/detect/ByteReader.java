/*
 * Reads single bytes for format auto-detection from a byte array. The array is either a fixed
 * slice given up front or a buffer filled on demand from a stream. readByte serves bytes between
 * position and limit and calls fillBuffer when they run out. fillBuffer appends stream data after
 * limit and never reuses earlier space, so the array's length caps how many bytes can be examined.
 */
package app.format.detect;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public interface ByteReader {

    class BufferedByteReader implements ByteReader {
        public final byte[] buffer;
        public final InputStream stream;
        public final int start;
        public int limit;
        public int position;

        /**
         * Array mode: there is no stream, so reading stops at offset + length.
         */
        public BufferedByteReader(byte[] buffer, int offset, int length) {
            this.stream = null;
            this.buffer = buffer;
            this.position = offset;
            this.start = offset;
            this.limit = offset + length;
        }

        /**
         * Stream mode: the buffer starts empty and grows only through fillBuffer.
         */
        public BufferedByteReader(InputStream inputStream, byte[] buffer) {
            this.stream = inputStream;
            this.buffer = buffer;
            this.start = 0;
            this.position = 0;
            this.limit = 0;
        }

        public final boolean fillBuffer() throws IOException {
            int position = this.position;
            int limit = this.limit;
            byte[] buffer = this.buffer;
            // The stream is read only once every buffered byte is used; otherwise data is already
            // available.
            if (position >= limit) {
                InputStream inputStream = this.stream;
                // Returns false when there is no stream, the buffer is full, or read returns 0 or
                // -1. In those cases limit would not grow; for example, -1 would make the new
                // limit one below the old one.
                if (inputStream == null || (buffer.length - position) < 1 || (limit = this.limit + inputStream.read(buffer, position, buffer.length - position)) <= this.limit) {
                    return false;
                }
                this.limit = limit;
            }
            return true;
        }

        public final byte readByte() throws IOException {
            int position = this.position;
            int limit = this.limit;
            byte[] buffer = this.buffer;
            if (position >= limit && !fillBuffer()) {
                // The message reports how many bytes were consumed and the buffer size that
                // limited the search.
                throw new EOFException("Failed auto-detect: could not read more than " + this.position + " bytes (max buffer size: " + buffer.length + ")");
            }
            byte value = buffer[this.position];
            this.position++;
            return value;
        }
    }
}
