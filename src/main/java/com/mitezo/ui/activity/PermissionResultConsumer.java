/*
 * Reacts to the storage permission result for the skill form: a false result asks the user to
 * enable read/write access, and true does nothing here.
 */
package com.mitezo.ui.activity;

import consumer.ValueConsumer;

/**
 * 读写权限申请结果回调
 */
public final class PermissionResultConsumer implements ValueConsumer {
    public final SkillFormActivity activity;

    public PermissionResultConsumer(SkillFormActivity skillFormActivity) {
        this.activity = skillFormActivity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The result must be a non-null Boolean; unboxing null throws.
        if (!((Boolean) obj)) {
            activity.showMessage("请打开读写权限");
        }
    }
}
