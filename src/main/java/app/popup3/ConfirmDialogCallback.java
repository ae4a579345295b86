/*
 * Handles the delete-confirmation dialog for one background entry of a RoomBackgroundPopup: on
 * submit it reports the entry's id, removes that entry from the adapter's list and refreshes the
 * list, and both submit and cancel close the dialog.
 */
package app.popup3;

import com.mitezo.mvp.model.RoomBackgroundBean;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.ConfirmDialog;

import java.util.List;

import app.chat.support.ResultCallback;

public final class ConfirmDialogCallback implements BaseDialog.ResultListener {
	public final RoomBackgroundPopup popup;
	public final int position;
	public final ConfirmDialog dialog;

	public ConfirmDialogCallback(RoomBackgroundPopup popup, int position, ConfirmDialog dialog) {
		this.popup = popup;
		this.position = position;
		this.dialog = dialog;
	}

	@Override
	public final void onSubmit(Object obj, String name) {
		ResultCallback callback = popup.backgroundCallback;
		List backgrounds = popup.adapter.getData();
		// The id is read before the removal below, because removing the entry shifts the next one
		// into this position.
		callback.onMessage("" + ((RoomBackgroundBean) backgrounds.get(position)).id);
		popup.adapter.getData().remove(position);
		popup.adapter.notifyDataSetChanged();
		dialog.dismiss();
	}

	@Override
	public final void onCancel() {
		dialog.dismiss();
	}

	@Override
	public final void onResult(String tag, Object lemma, Boolean b) {

	}
}
