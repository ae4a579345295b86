/*
 * An InputFilter that caps a field at maxLength chars. When no room is left it shows text as a
 * three-second toast, and it trims a longer insertion to fit without splitting a surrogate pair.
 */
package com.mitezo.widget;

import android.text.InputFilter;
import android.text.Spanned;

import app.chat.support.TimedToast;

public final class MaxLengthInputFilter implements InputFilter {
    public final int maxLength;
    public final String text;

    public MaxLengthInputFilter(int maxLength, String text) {
        this.maxLength = maxLength;
        this.text = text;
    }

    @Override
    public final CharSequence filter(final CharSequence source, int start, int end, Spanned target, int targetStart, int targetEnd) {

        // keep is the room left once the replaced range is removed. For example, maxLength 10 with
        // a target of length 8 and 2 selected chars being replaced gives keep = 10 - 6 = 4.
        final int keep = this.maxLength - (target.length() - (targetEnd - targetStart));
        if (keep <= 0) {
            TimedToast.showText(this.text, 3.0);
            return "";
        }
        if (keep >= end - start) {
            // A null return tells the framework to accept the input unchanged.
            return null;
        }
        final int newEnd = start + keep;

        // 不截断代理对
        if (Character.isHighSurrogate(source.charAt(newEnd - 1))) {
            if (newEnd - 1 == start) {
                return "";
            }
            return source.subSequence(start, newEnd - 1);
        }

        return source.subSequence(start, newEnd);
    }
}
