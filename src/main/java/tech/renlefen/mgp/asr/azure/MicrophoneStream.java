/*
 * Bridges pushed PCM audio to the Speech SDK's pull model, in 16 kHz, 16-bit mono format. write
 * enqueues byte arrays into a bounded blocking queue. read, called by the SDK, blocks until it has
 * filled the whole buffer. close drops the queue reference and posts one byte, so a read waiting
 * on that queue returns.
 */
package tech.renlefen.mgp.asr.azure;

import com.microsoft.cognitiveservices.speech.audio.AudioStreamFormat;
import com.microsoft.cognitiveservices.speech.audio.PullAudioInputStreamCallback;

import tech.renlefen.mgp.asr.base.utils.ByteArrayBlockingQueue;

public class MicrophoneStream extends PullAudioInputStreamCallback {
    private final static int SAMPLE_RATE = 16000;

    private volatile ByteArrayBlockingQueue queue = new ByteArrayBlockingQueue(SAMPLE_RATE * 20);

    private final String _TAG = "SudMGP " + this.getClass().getSimpleName();
    private final AudioStreamFormat format = AudioStreamFormat.getWaveFormatPCM(SAMPLE_RATE, (short) 16, (short) 1);

    public AudioStreamFormat getFormat() {
        return format;
    }

    public void write(byte[] buffer) {
        if (buffer == null || buffer.length == 0) {
            return;
        }
        queue.offerBuffer(buffer);
    }

    @Override
    public int read(byte[] buffer) {
        int totalSize = 0;
        try {
            // Loops until the buffer is full, so a read comes back short only after close. The
            // next pass then meets the null queue, and the NullPointerException ends the loop with
            // the bytes read so far.
            while (totalSize < buffer.length) {
                totalSize += queue.takeBuffer(buffer, totalSize);
            }
        } catch (NullPointerException nullPointerException) {

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return totalSize;
    }

    @Override
    public void close() {
        ByteArrayBlockingQueue q = queue;
        if (q != null) {
            // Drops the queue, then pushes one byte so a waiting read can wake up.
            queue = null;
            q.offer((byte) 0);
        }
    }
}
