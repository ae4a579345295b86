/*
 * Derives PCM audio format values from sample rate, channel count, bit depth and total file
 * length.
 */
package app.audio;

public final class AudioUtils {

    public static final int DEFAULT = 0;

    public static final class PcmFormat {
        public final int bytesPerSecond;
        public final int dataSize;
        public final short blockAlign;

        /**
         * totalLength includes the 44-byte header: a 64044-byte total gives dataSize 64000, and
         * anything under 44 goes negative.
         */
        public PcmFormat(int totalLength, int sampleRate, short channels, short bitsPerSample) {
            // Evaluated left to right in int: 16000 Hz, 16 bits, 2 channels gives 16000*16=256000,
            // /8=32000, *2=64000 bytes per second.
            bytesPerSecond = sampleRate * bitsPerSample / 8 * channels;
            // Bytes per sample frame: 2 channels of 16 bits give 2*16/8 = 4.
            blockAlign = (short) (channels * bitsPerSample / 8);
            // Length without the 44-byte header
            dataSize = totalLength - 44;
        }
    }
}
