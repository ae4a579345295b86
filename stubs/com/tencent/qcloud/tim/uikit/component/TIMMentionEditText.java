// Replaces TUIKit's TIMMentionEditText (chat text input that knows its "@name" mentions).
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TIMMentionEditText extends AppCompatEditText {
    private static final Pattern MENTION = Pattern.compile("@([^\\s@]+)");

    public TIMMentionEditText(Context context) {
        super(context);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<String> getMentionList(boolean excludeMentionCharacter) {
        List<String> list = new ArrayList<>();
        if (getText() == null) {
            return list;
        }
        Matcher m = MENTION.matcher(getText().toString());
        while (m.find()) {
            list.add(excludeMentionCharacter ? m.group(1) : m.group());
        }
        return list;
    }
}
