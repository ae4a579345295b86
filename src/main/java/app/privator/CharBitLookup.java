package app.privator;

/**
 * Static helpers for reading packed values from the shared bit tables.
 *
 * <p>Each value has nine bits: the low byte comes from {@code widths[index]}, the ninth bit from
 * {@code bitset[index / 8]}.
 */
public final class CharBitLookup {
  private CharBitLookup() {
  }

  // Reads the low byte and adds the ninth bit when it is set in the bit set.
  public static short readGlyphBits(byte[] bitset, byte[] widths, int charIndex) {
    // The value comes from two tables: charIndex 13 reads widths[13] and bit 5 of bitset[1].
    int byteIndex = charIndex / 8;
    int bitIndex = charIndex % 8;
    // The & 0xff mask keeps the byte unsigned (0..255). The ninth bit adds 256, so results run
    // from 0 to 511.
    short result = (short) (widths[charIndex] & 0xff);
    if ((bitset[byteIndex] & BitMasks.masks[bitIndex]) != 0) {
      result = (short) (result | 256);
    }
    return result;
  }

  /**
   * Returns the packed value of a character counted from U+4E00; the indexes are spread over three tables,
   * 7000 to a table for the first two.
   */
  public static int lookupCharValue(char ch) {
    int diff = ch - 19968;
    if (diff >= 0 && diff < 7000) {
      return readGlyphBits(CharTable.highBits, CharTable.lowBytes, diff);
    }
    if (7000 <= diff && diff < 14000) {
      return readGlyphBits(ActivityInjector.highBits, ActivityInjector.lowBytes, diff - 7000);
    }
    // Every diff from 14000 up reads the third table at diff - 14000. For example, 14005 reads
    // index 5.
    return readGlyphBits(FragmentInjector.highBits, FragmentInjector.lowBytes, diff - 14000);
  }
}
