/*
 * Room background picker popup. initAttributes sets up a focusable, dimmed, full-width popup that
 * uses the fragment_popup layout, and initViews binds a horizontal list of backgrounds along with
 * a background image. Item taps and delete taps go to RoomBackgroundClickListener, which updates
 * selectedBackground and reports through backgroundCallback; confirmed deletions go through
 * ConfirmDialogCallback.
 */
package app.popup3;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.mitezo.R;
import com.mitezo.mvp.model.RoomBackgroundBean;
import com.mitezo.ui.adapter.RoomBackGroundAdapter;
import com.mitezo.ui.fragment.ViewClickHandler;

import java.util.ArrayList;

import app.chat.support.ResultCallback;

public final class RoomBackgroundPopup extends BasePopup {
	public final ArrayList items = new ArrayList<>();

	public RecyclerView recyclerView;

	public ImageView backgroundImage;

	public RoomBackGroundAdapter adapter;

	/**
	 * Receives the selected image URL on item taps and the deleted entry's id on a confirmed
	 * deletion; item taps skip it when it is null.
	 */
	public ResultCallback<Object> backgroundCallback;

	public ResultCallback<Object> clickListener;

	/**
	 * Set by an item tap, so it stays null until the first one.
	 */
	public RoomBackgroundBean selectedBackground;

	public RoomBackgroundPopup(Context context) {
		this.context = context;
	}

	@Override
	public final void initViews(View view, BasePopup basePopup) {
		RoomBackgroundPopup popup = (RoomBackgroundPopup) basePopup;
		this.recyclerView = view.findViewById(R.id.rv);
		this.backgroundImage = (ImageView) view.findViewById(R.id.background_image);
		this.recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)));
		this.adapter = new RoomBackGroundAdapter();
		this.recyclerView.setAdapter(this.adapter);
		// Only child views registered here report their taps to the item-child click listener.
		this.adapter.addChildClickViewIds(R.id.delete_item_layout);
		// Item and child taps get separate listener instances, but both hold this popup, so all
		// shared state lives in the popup.
		this.adapter.setOnItemChildClickListener(new RoomBackgroundClickListener(this));
		this.adapter.setOnItemClickListener(new RoomBackgroundClickListener(this));
		this.backgroundImage.setOnClickListener(new ViewClickHandler(this, 4));
	}

	@Override
	public final void initAttributes() {
		// The height comes from SizeUtils.dp2px(250.0f). A width of -1 matches
		// ViewGroup.LayoutParams.MATCH_PARENT.
		int x = SizeUtils.dp2px(250.0f);
		this.contentView = null;
		this.layoutId = R.layout.fragment_popup;
		this.width = -1;
		this.height = x;
		this.outsideTouchable = false;
		this.focusable = true;
		this.dimAmount = 0.5f;
		this.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED;
		this.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
	}
}
