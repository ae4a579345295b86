/*
 * Caps an edited text at maxLength characters and passes the resulting text to an optional target
 * after every change; the before and during hooks do nothing.
 */
package app.chat.support;

import android.text.Editable;
import android.text.TextWatcher;

import app.room.dialog.DialogInputListener;

public final class LimitedTextWatcher implements TextWatcher {

    public final int maxLength;
    public final TextChangeTarget target;

    public LimitedTextWatcher(int maxLength, DialogInputListener target) {
        this.maxLength = maxLength;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // E.g. maxLength 10 with 12 characters: delete(10, 12) drops the last two. The edit
        // re-enters this watcher, where the length now equals maxLength, so nothing more is
        // deleted.
        if (s.length() > maxLength)
            s.delete(maxLength, s.length());
        if (null != target) {
            target.onTextChangeTo(s.toString());
        }
    }
}
