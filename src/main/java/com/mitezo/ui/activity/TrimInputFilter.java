package com.mitezo.ui.activity;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入控制器
 * Each insertion is trimmed, so a typed space inserts nothing and a pasted " a b " inserts "a b".
 */
public final class TrimInputFilter
  implements InputFilter {
  public final int type;

  public TrimInputFilter() {
    this(0);
  }

  public TrimInputFilter(int type) {
    this.type = type;
  }

  @Override
  public CharSequence filter(CharSequence source, int start, int end,
                             Spanned dest, int dstart, int dend) {

    // Types 0, 1 and unknown trim the whole source and ignore start and end. Type 2 drops each
    // whitespace character in start..end.
    switch (type) {
      case 0:
        return source.toString().trim();
      case 1:
        return source.toString().trim();
      case 2:
        // keep every character of the input except whitespace
        StringBuilder result = new StringBuilder();
        for (int i = start; i < end; i++) {
          char c = source.charAt(i);
          if (!Character.isWhitespace(c)) {
            result.append(c);
          }
        }
        // Input made only of whitespace yields an empty builder, so nothing is inserted.
        return result;
      default:
        return source.toString().trim();
    }
  }
}
