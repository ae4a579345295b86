/*
 * Turns input bytes into a string through CryptoUtil.decode and converts that string back to
 * bytes.
 */
package app.anr;

public final class Decoder extends BaseDecoder {
    public Decoder(Compression compression) {
        super(compression);
    }

    @Override
    public final byte[] decodeToBytes(byte[] input) {
        String s = null;
        try {
            String key = CryptoUtil.decode(input);
            s = key;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return CodecUtil.stringToBytes(s);
    }

    public Decoder() {
    }
}
