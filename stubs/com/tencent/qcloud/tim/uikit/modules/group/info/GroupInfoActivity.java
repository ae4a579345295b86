// Replaces TUIKit's GroupInfoActivity (a group's name, owner, notice and member count from the IM client).
package com.tencent.qcloud.tim.uikit.modules.group.info;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name, owner, member count and notice appear as plain text in one TextView, unlike
        // TUIKit's group info screen, which has a full layout with members and settings.
        TextView text = new TextView(this);
        setContentView(text);
        List<String> ids = new ArrayList<>();
        ids.add(getIntent().getStringExtra("group_id"));
        V2TIMManager.getGroupManager().getGroupsInfo(ids, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                V2TIMGroupInfoResult result = results.get(0);
                if (result.getResultCode() != 0) {
                    ToastUtil.toastShortMessage(result.getResultMessage());
                    finish();
                    return;
                }
                V2TIMGroupInfo info = result.getGroupInfo();
                text.setText(info.getGroupName() + "\n" + info.getOwner() + "\n" + info.getMemberCount()
                        + (info.getNotification() != null ? "\n" + info.getNotification() : ""));
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);
                finish();
            }
        });
    }
}
