/*
 * Shows the dialog for a room that needs an application to join. initView inflates the binding,
 * points rootView at it and wires the close button (kind 0) and action button (kind 1) to
 * DialogClickListener, and the icon to a MessageClickListener. updateStatus stores the status bean
 * and fills the title, text, button label and status image from it, and the action button later
 * submits that stored bean. updateStatus reads binding, so initView must have run first.
 */
package app.room.dialog2;

import com.mitezo.R;
import android.content.Context;

import androidx.core.content.ContextCompat;

import com.tencent.liteav.trtcvoiceroom.ui.widget.msg.MessageClickListener;
import com.mitezo.databinding.DialogApplyJoinRoomBinding;
import com.mitezo.mvp.model.RoomApplyStatusBean;
import com.mitezo.ui.dialog.CommonDialog;

// 申请制房间 弹窗

public final class ApplyJoinRoomDialog extends CommonDialog {
    public static final int DEFAULT_VALUE = 0;

    public DialogApplyJoinRoomBinding binding;
    /**
     * The last bean passed to updateStatus. The action button submits it, so it stays null until
     * updateStatus runs.
     */
    public RoomApplyStatusBean applyStatus;

    public ApplyJoinRoomDialog(Context context) {
        super(context);
    }

    @Override // com.mitezo.ui.dialog.CommonDialog
    public final void initView(Context context) {
        super.initView(context);
        DialogApplyJoinRoomBinding inflate = DialogApplyJoinRoomBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        // show and dismiss pass rootView to showDialog and hideDialog, so it must point at the
        // inflated layout.
        this.rootView = inflate.getRoot();
        inflate.iconButton.setOnClickListener(new MessageClickListener(5,this,context));

        // 点击关闭回掉
        this.binding.closeButton.setOnClickListener(new DialogClickListener(this, 0));

        this.binding.actionButton.setOnClickListener(new DialogClickListener(this, 1));
    }

    @Override
    public final void dismiss() {
        hideDialog(3, rootView);
    }

    public void updateStatus(RoomApplyStatusBean roomApplyStatusBean) {
        this.applyStatus = roomApplyStatusBean;
        binding.contentText.setText(roomApplyStatusBean.explain + "");
        binding.titleText.setText("申请加厅");
        binding.actionButton.setText(roomApplyStatusBean.buttonText);
        // The bean is changed in place, because applyStatus and the parameter are the same object.
        // With this label the switch below takes case 3, and the result listener also receives
        // status 3.
        if(roomApplyStatusBean.buttonText.equals("联系客服")){
            applyStatus.status = 3;
        }
        // Status -2 and 0 share one image, -1 and 2 share another, and 1 and 3 share a third. Any
        // other code keeps whatever image was shown before.
        switch (roomApplyStatusBean.status) {
            case -2:
                binding.statusImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.mipmap_0188));
                break;
            case -1:
                binding.statusImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.mipmap_014b));
                break;
            case 0:
                binding.statusImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.mipmap_0188));
                break;
            case 1:
                binding.statusImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.mipmap_014c));
                break;
            case 2:
                binding.statusImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.mipmap_014b));
                break;
            case 3:
                binding.statusImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.mipmap_014c));
        }
    }

    @Override
    public final void show() {
        // The isShowing check keeps a second show call from showing the dialog again while it is
        // open.
        if (!isShowing()) {
            showDialog(3, rootView);
        }
    }
}
