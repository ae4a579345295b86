/*
 * Handles taps in the room background list. Tapping an entry's delete area opens a confirmation
 * dialog wired to ConfirmDialogCallback, and tapping the entry itself highlights it, reports its
 * image URL and stores it as the popup's selection.
 */
package app.popup3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mitezo.R;
import com.mitezo.ui.adapter.RoomBackGroundAdapter;
import com.mitezo.ui.dialog.ConfirmDialog;

import android.view.View;

import listener.ItemChildClickListener;
import listener.OnItemClickListener;

public final class RoomBackgroundClickListener implements ItemChildClickListener, OnItemClickListener {
	public final RoomBackgroundPopup popup;

	public RoomBackgroundClickListener(RoomBackgroundPopup popup) {
		this.popup = popup;
	}

	@Override
	public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		if (view.getId() == R.id.delete_item_layout) {
			ConfirmDialog dialog = new ConfirmDialog(popup.context, "温馨提示", "是否确认删除背景图?", "取消", "确认");
			dialog.canceledOnTouchOutside = true;
			if (!dialog.isShowing()) {
				dialog.showDialog(2, dialog.rootView);
			}
			dialog.updateContent();
			// The callback keeps the tapped position, so the entry removed on submit is the one
			// whose delete area was tapped.
			dialog.listener = new ConfirmDialogCallback(popup, position, dialog);
		}
	}

	@Override
	public final void onItemClick(BaseQuickAdapter adapter, int position) {
		RoomBackGroundAdapter backgroundAdapter = popup.adapter;
		String url = backgroundAdapter.getData().get(position).backImgUrl;
		// An empty URL leaves the current highlight unchanged, but the entry is still reported and
		// stored as the selection below.
		if (!url.equals("")) {
			backgroundAdapter.selectedImageUrl = url;
			backgroundAdapter.notifyDataSetChanged();
		}
		if (popup.backgroundCallback != null) {
			popup.backgroundCallback.onStatus(1, popup.adapter.getData().get(position).backImgUrl);
		}
		popup.selectedBackground = popup.adapter.getData().get(position);
	}
}
