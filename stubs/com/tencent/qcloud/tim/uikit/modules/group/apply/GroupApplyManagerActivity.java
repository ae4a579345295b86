// Replaces TUIKit's GroupApplyManagerActivity (join requests of a group; the in-process IM service takes joins at once, so the list is empty).
package com.tencent.qcloud.tim.uikit.modules.group.apply;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

public class GroupApplyManagerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        GroupInfo info = (GroupInfo) getIntent().getSerializableExtra("groupInfo");
        text.setText(info != null ? info.getChatName() : "");
        setContentView(text);
    }
}
