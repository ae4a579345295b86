/*
 * Keeps a running byte total in bytes, which subclasses add to through countBytes.
 */
package io.stream;

import java.io.IOException;
import java.io.InputStream;

/**
 * Counts the number of bytes read from an input stream.
 */
public abstract class CountingInputStream extends InputStream {

    public final byte[] singleByte = new byte[1];
    public long bytes = 0;

    public final void countBytes(int count) {
        if (count != -1) {
            bytes += count;
        }
    }

    @Override
    public final int read() throws IOException {
        // The & 0xff maps a byte to 0–255, so byte 0xFF returns 255, never the -1 end marker.
        return (read(singleByte, 0, 1) != -1)
            ? singleByte[0] & 0xff
            : -1;
    }
}
