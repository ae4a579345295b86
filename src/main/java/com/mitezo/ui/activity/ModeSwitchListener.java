/*
 * Handles a toggle switch for one of two screens, chosen by the mode given at construction. Mode 0
 * treats the activity as an AutoActivity, copies the new state into its checked field and passes
 * it to the presenter's saveOpen. Any other mode treats the activity as a SetActivity and stores
 * the state through AppConfig.setAdver. Only when the switch is turned on does that branch also
 * push an updated ad configuration to TTAdSdk. Both branches log the state before acting.
 */
package com.mitezo.ui.activity;

import android.widget.CompoundButton;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.mitezo.base.BaseActivity;

import config.AppConfig;
import app.chat.support.LogUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final BaseActivity activity;

    public ModeSwitchListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        final int selfMode = mode;
        final BaseActivity self = activity;

        switch (selfMode) {
            case 0: {
                // The cast throws ClassCastException if mode 0 is paired with an activity that is
                // not an AutoActivity. The SetActivity cast in the other branch behaves the same
                // way for any other mode.
                AutoActivity activity = (AutoActivity) self;
                LogUtil.log("" + "\u5f53\u524d\u72b6\u6001\u662f" + checked);
                activity.checked = checked;
                activity.presenter.saveOpen(checked);
                break;
            }
            default: {
                SetActivity activity = (SetActivity) self;
                LogUtil.log("" + "\u5f53\u524d\u72b6\u6001\u662f" + checked);
                AppConfig.getInstance().setAdver(checked);
                // Turning the switch off only updates AppConfig; no ad config update is sent to
                // TTAdSdk.
                if (checked) {
                    TTAdConfig.Builder config = new TTAdConfig.Builder();
                    JSONArray array;
                    String value;
                    // Builds a one-element JSON array holding an object whose name is
                    // personal_ads_type and whose value is 0, and passes its text to the builder's
                    // data. If building it throws, the stack trace is printed and data receives
                    // null instead.
                    try {
                        array = new JSONArray();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("name", "personal_ads_type");
                        jsonObject.put("value", 0);
                        array.put(jsonObject);
                        value = array.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                        value = null;
                    }
                    config.data(value);
                    TTAdSdk.updateAdConfig(config.build());
                }
                break;
            }
        }
    }
}
