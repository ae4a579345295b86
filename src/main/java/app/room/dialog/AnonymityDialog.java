/*
 * Shows an action sheet for an anonymous room user, with a mask icon and a fixed alias in place of
 * the real avatar and name. It offers an @ action and a mute toggle. show() sets the mute button's
 * visibility from the viewer's role and the target's manager info, then labels it from the
 * target's silentFlags. Clicks go to DialogClickListener, with action 0 for @ and 1 for mute.
 * initView must have built binding and rootView before show() runs.
 */
package app.room.dialog;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mitezo.R;
import com.mitezo.databinding.DialogAnonymityBinding;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.RoomUserBean;
import com.mitezo.ui.activity.ActionClickListener;
import com.mitezo.ui.dialog.CommonDialog;

public final class AnonymityDialog extends CommonDialog {
    public static final int ZERO = 0;
    public DialogAnonymityBinding binding;

    public RoomUserBean roomUser;

    public AnonymityDialog(Context context, RoomUserBean roomUser) {
        super(context);
        this.roomUser = roomUser;
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);

        binding = DialogAnonymityBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
    }

    @Override
    public final void show() {
        this.canceledOnTouchOutside = true;
        if (!isShowing()) {
            showDialog(3, rootView);
        }

        // Viewing oneself hides the mute button, but the role switch below runs afterwards and can
        // make it visible again.
        if (UserInfoEntity.getInstance().getUserId().equals(roomUser.userId)) {
            binding.banTextView.setVisibility(View.GONE);
        }

        // Role 0 never sees the mute button and role 2 always does. Role 1 sees it only when the
        // target has manager info with a lower role. Any other role value keeps the visibility set
        // so far.
        switch (UserInfoEntity.getInstance().getRole()) {
            case 0:
            {
                binding.banTextView.setVisibility(View.GONE);
                break;
            }
            case 1:
                if (roomUser.managerInfo == null || UserInfoEntity.getInstance().getRole() <= roomUser.managerInfo.role) {
                    binding.banTextView.setVisibility(View.GONE);
                } else {
                    binding.banTextView.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                binding.banTextView.setVisibility(View.VISIBLE);
                break;
        }

        binding.atTextView.setText("@TA");
        binding.cancelTextView.setOnClickListener(new ActionClickListener(2));
        binding.atTextView.setOnClickListener(new DialogClickListener(this, 0));

        binding.avatarImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_mask));
        binding.nameTextView.setText("神秘人");

        binding.banTextView.setOnClickListener(new DialogClickListener(this, 1));
        // Without manager info the label keeps its layout text. Any of the low three flag bits
        // gives the unmute label. A non-zero value with only higher bits set, such as 8, leaves
        // the label unchanged.
        if (roomUser.managerInfo != null) {
            if(roomUser.managerInfo.silentFlags > 0){
                if((roomUser.managerInfo.silentFlags & 1) > 0){
                    binding.banTextView.setText("取消禁言");
                }else if((roomUser.managerInfo.silentFlags & 2) > 0){
                    binding.banTextView.setText("取消禁言");
                }else  if((roomUser.managerInfo.silentFlags & 4) > 0){
                    binding.banTextView.setText("取消禁言");
                }
            }else{//不禁言
                binding.banTextView.setText("禁言");
            }
        }

    }

    @Override
    public final void dismiss() {
        // Hides with the same style code 3 that show() used.
        hideDialog(3, rootView);
    }
}
