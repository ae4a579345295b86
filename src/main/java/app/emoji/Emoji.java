package app.emoji;

/**
 * One emoji of the comment panel, kept as its UTF-8 bytes.
 */
public final class Emoji {

    public final byte[] bytes;

    public Emoji(byte[] bytes) {
        this.bytes = bytes;
    }
}
