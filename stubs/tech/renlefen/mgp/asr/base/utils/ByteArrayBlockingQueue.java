// Stand-in for the game runtime SDK's ByteArrayBlockingQueue: a bounded byte queue read in chunks.
package tech.renlefen.mgp.asr.base.utils;

import java.util.concurrent.ArrayBlockingQueue;

public class ByteArrayBlockingQueue extends ArrayBlockingQueue<Byte> {
    public ByteArrayBlockingQueue(int capacity) {
        super(capacity);
    }

    /** Adds the bytes that fit; the rest are dropped. */
    public void offerBuffer(byte[] buffer) {
        for (byte b : buffer) {
            if (!offer(b)) {
                break;
            }
        }
    }

    /** Waits for at least one byte, then copies what is queued into buffer from offset; returns the count. */
    public int takeBuffer(byte[] buffer, int offset) throws InterruptedException {
        buffer[offset] = take();
        int n = 1;
        Byte b;
        while (offset + n < buffer.length && (b = poll()) != null) {
            buffer[offset + n] = b;
            n++;
        }
        return n;
    }
}
