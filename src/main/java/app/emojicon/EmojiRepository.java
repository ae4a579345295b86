/*
 * Builds the emoji panel's list: the 80 code points from U+1F600 to U+1F64F, then the delete key
 * at the end, 81 entries in all. Each emoji is stored as the UTF-8 bytes of one code point.
 */
package app.emojicon;

import android.view.KeyEvent;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.emoji.Emoji;

/**
 * The emojis of the comment panel (the Unicode emoticons block) and its delete key (U+1F519, shown as an image).
 */
public final class EmojiRepository {

    public static final int DELETE_CODE_POINT = 0x1F519;

    public static List<Emoji> getAllByType() {
        List<Emoji> emojis = new ArrayList<>();
        for (int codePoint = 0x1F600; codePoint <= 0x1F64F; codePoint++) {
            // These code points lie above U+FFFF, so toChars returns a surrogate pair and UTF-8
            // encodes each one in four bytes.
            emojis.add(new Emoji(new String(Character.toChars(codePoint)).getBytes(StandardCharsets.UTF_8)));
        }
        emojis.add(new Emoji(new String(Character.toChars(DELETE_CODE_POINT)).getBytes(StandardCharsets.UTF_8)));
        return emojis;
    }

    public static boolean isDeleteEmojicon(Emoji emoji) {
        // Each Emoji holds its own byte array, so the arrays are compared by content rather than
        // by reference.
        return Arrays.equals(emoji.bytes, new String(Character.toChars(DELETE_CODE_POINT)).getBytes(StandardCharsets.UTF_8));
    }

    public static void backspace(EditText editText) {
        // A single key-down of the delete key lets the EditText remove text just as the soft
        // keyboard's backspace would.
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }
}
