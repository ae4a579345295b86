/*
 * Blends two ARGB colors linearly, channel by channel.
 */
package tb;

public final class ColorUtils {

	public static int blendColors(float fraction, int startColor, int endColor) {
		int alpha1 = (startColor >> 24) & 0xFF;
		int red1 = (startColor >> 16) & 0xFF;
		int green1 = (startColor >> 8) & 0xFF;
		int blue1 = startColor & 0xFF;
		int alpha2 = (endColor >> 24) & 0xFF;
		int red2 = (endColor >> 16) & 0xFF;
		int green2 = (endColor >> 8) & 0xFF;
		int blue2 = endColor & 0xFF;
		// Each channel moves from start toward end by fraction and is truncated toward zero; red 0
		// to 255 at 0.5 gives 0 + (int)127.5 = 127. Keep fraction within 0..1.
		int alpha = alpha1 + (int) ((alpha2 - alpha1) * fraction);
		int red = red1 + (int) ((red2 - red1) * fraction);
		int green = green1 + (int) ((green2 - green1) * fraction);
		int blue = blue1 + (int) ((blue2 - blue1) * fraction);
		return (alpha << 24) | (red << 16) | (green << 8) | blue;
	}
}
