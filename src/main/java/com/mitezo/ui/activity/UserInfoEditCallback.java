/*
 * Acts on the option chosen in a profile-edit dialog. The submitted string is parsed as an option
 * number, and each number from 0 to 4 opens a different editor. For the text options, obj carries
 * the current value used to prefill the editor. onCancel and onResult do nothing.
 */
package com.mitezo.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.mitezo.R;
import com.mitezo.mvp.model.UserEditInfoBean;

public final class UserInfoEditCallback implements com.mitezo.ui.dialog.BaseDialog.ResultListener {
    public final UserInfoActivity activity;
    /**
     * flag and value are read only by option 4.
     */
    public final boolean flag;
    public final String value;

    public UserInfoEditCallback(UserInfoActivity userInfoActivity, boolean flag, String value) {
        this.activity = userInfoActivity;
        this.flag = flag;
        this.value = value;
    }

    @Override // com.mitezo.ui.dialog.BaseDialog.ResultListener
    public final void onCancel() {
    }

    @Override // com.mitezo.ui.dialog.BaseDialog.ResultListener
    public final void onResult(String str, Object obj, Boolean bool) {
    }

    @Override // com.mitezo.ui.dialog.BaseDialog.ResultListener
    public final void onSubmit(Object obj, String str) {
        // The parsed number picks the editor, and any value outside 0 to 4 does nothing.
        int option = app.chat.support.NumberUtils.parseIntSafe(str);
        UserInfoActivity userInfoActivity = this.activity;
        if (option == 0) {
            userInfoActivity.getClass();
            picker.ImagePicker.pick(userInfoActivity, 1, new AvatarPickListener(userInfoActivity));
        } else if (option == 1) {
            UserEditInfoBean userEditInfoBean = userInfoActivity.userInfo;
            // The nickname editor opens only once both the nickname and the edit-time info have
            // loaded. The monthly modification count is passed along to it.
            if (userEditInfoBean.nickname != null && userEditInfoBean.informationEditTimeInfo != null) {
                String nickname = (String) obj;
                // A null or empty obj becomes an empty string, so the editor always gets a
                // non-null nickname.
                UserNicknameEditActivity.start(userInfoActivity, TextUtils.isEmpty(nickname) ? "" : nickname, userInfoActivity.userInfo.informationEditTimeInfo.nickname_month_modify_count);
            }
        } else if (option == 2) {
            String title = userInfoActivity.getString(R.string.sign);
            String hint = userInfoActivity.getString(R.string.hint_sign);
            String signature = (String) obj;
            // The current signature, or an empty string, prefills the editor, and the other
            // arguments are passed as given.
            EditTextActivity.start(userInfoActivity, 0, 1, title, "50", "10", hint, TextUtils.isEmpty(signature) ? "" : signature);
        } else if (option == 3) {
            userInfoActivity.openVoiceRecord();
        } else if (option == 4 && !this.flag && this.value != null) {
            userInfoActivity.startActivity(new Intent(userInfoActivity, (Class<?>) UserAlbumActivity.class));
        }
    }
}
