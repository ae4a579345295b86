package com.mitezo.ui.activity;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Each insertion is trimmed, so a typed space inserts nothing and a pasted " a b " inserts "a b".
 */
public final class TrimInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String string = source.toString();
        String trim = string.trim();
        return trim;
    }
}
