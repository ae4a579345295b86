/*
 * Shows an edit dialog for room information built on CommonDialog. The constructor keeps an
 * initial image URL and the activity. initView inflates the layout into a binding and throws,
 * naming the missing view, when a required one is absent. show opens the dialog, shows the confirm
 * text, loads the initial image with rounded corners and wires three views to DialogClickListener
 * with codes 0, 1 and 2.
 */
package com.mitezo.ui.dialog;

import com.mitezo.R;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.mitezo.databinding.DialogRoomMessageBinding;
import com.mitezo.mvp.model.UploadBean;
import com.mitezo.ui.activity.room.VoiceAnchorActivity;

import app.dialog.DialogClickListener;
import support.ImageLoader2;

/**
 * 房间信息编辑弹窗
 */
public final class RoomMessageDialog extends CommonDialog {
	public DialogRoomMessageBinding binding;
	public OnMessageUploadListener listener3;
	public UploadBean uploadBean;
	/**
	 * Passed to loadRoundedUrl as the image URL; null leaves the image view unloaded.
	 */
	public String initialText;
	public final Activity activity2;
	/**
	 * The context goes to the superclass, while the separate activity argument is kept in
	 * activity2.
	 */
	public RoomMessageDialog(VoiceAnchorActivity context, String initialData, VoiceAnchorActivity activity) {
		super(context);
		this.initialText=initialData;
		this.activity2 = activity;
	}

	@Override
	public final void initView(Context context) {
		super.initView(context);
		View view = getLayoutInflater().inflate(R.layout.dialog_room_message, null, false);
		// 逐个查找必需控件，缺少任意一个即抛出异常
		int id;
		// Same fail-fast lookup as the other dialog: id names the first missing view in the thrown
		// message.
		missingId: {
			id = R.id.image_view;
			ImageView imageView = ViewBindings.findChildViewById(view, id);
			if (imageView == null) {
				break missingId;
			}
			id = R.id.edit_text_01de;
			EditText editText = ViewBindings.findChildViewById(view, id);
			if (editText == null) {
				break missingId;
			}
			id = R.id.click_bg;
			if (ViewBindings.findChildViewById(view, id) == null) {
				break missingId;
			}
			id = R.id.first_option;
			if (ViewBindings.findChildViewById(view, id) == null) {
				break missingId;
			}
			id = R.id.container_layout_tip;
			if (ViewBindings.findChildViewById(view, id) == null) {
				break missingId;
			}
			id = R.id.title_layout;
			RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
			if (relativeLayout == null) {
				break missingId;
			}
			id = R.id.view_07c7;
			if (ViewBindings.findChildViewById(view, id) == null) {
				break missingId;
			}
			id = R.id.view_07c9;
			if (ViewBindings.findChildViewById(view, id) == null) {
				break missingId;
			}
			id = R.id.tv_b;
			TextView textView = ViewBindings.findChildViewById(view, id);
			if (textView == null) {
				break missingId;
			}
			id = R.id.live_title;
			if (ViewBindings.findChildViewById(view, id) == null) {
				break missingId;
			}
			// Assumes the layout root is a ConstraintLayout.
			ConstraintLayout root = (ConstraintLayout) view;
			binding = new DialogRoomMessageBinding(root, imageView, editText, relativeLayout, textView);
			rootView = root;
			return;
		}
		String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
		throw new NullPointerException(message);
	}

	@Override
	public final void dismiss() {
		hideDialog(3, rootView);
	}

	@Override
	public final void show() {
		// Touches outside do not close this dialog.
		canceledOnTouchOutside=false;
		if (!isShowing()) {
			showDialog(3, rootView);
		}
		binding.textView.setVisibility(View.VISIBLE);
		binding.textView.setText("确认");
		if(initialText!=null){
			// The rounded load uses radius 20 and falls back to the default placeholder drawable.
			ImageLoader2.loadRoundedUrl(getContext(),binding.imageView,initialText, R.mipmap.mipmap_0124, 20);
		}

		// The integer codes tell the shared DialogClickListener which view was tapped: image,
		// confirm text or title bar.
		binding.imageView.setOnClickListener(new DialogClickListener(this, 0));
		binding.textView.setOnClickListener(new DialogClickListener(this, 1));
		binding.relativeLayout.setOnClickListener(new DialogClickListener(this, 2));
	}

	/**
	 * Receives the uploaded URL together with its UploadBean.
	 */
	public interface OnMessageUploadListener{
		void update(String uploadUrl, UploadBean bean);
	}
}
