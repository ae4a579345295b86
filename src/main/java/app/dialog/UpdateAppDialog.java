/*
 * Update prompt for an UpdateApp record. initView finds the title, the close button and the
 * explanation list. show fills a fresh adapter with the explain lines. When isForceUpdate is true,
 * show also hides the close button and clears canceledOnTouchOutside.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.mitezo.mvp.model.UpdateApp;
import com.mitezo.ui.activity.MainActivity;
import com.mitezo.ui.adapter.UpdateAdapter;
import com.mitezo.ui.dialog.CommonDialog;

import java.util.List;

import app.chat.support.LogUtil;

/**
 * 升级对话框
 */
public final class UpdateAppDialog extends CommonDialog {

    /**
     * Must be non-null, because show reads isForceUpdate and explian from it.
     */
    public final UpdateApp updateInfo;
    public TextView titleView;
    public ImageView closeView;
    public RecyclerView explainList;
    public UpdateAdapter adapter;
    public OnUpdateListener updateListener;
    public static final int ZERO = 0;

    @Override
    public final void initView(Context context) {
        super.initView(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_update, null, false);
        titleView = rootView.findViewById(R.id.second_text_view);
        closeView = rootView.findViewById(R.id.close_view);
        explainList = rootView.findViewById(R.id.list_view);
        // The side margin comes from a dimension resource, unlike the literal 50 and 140 used by
        // the other dialogs here.
        horizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_100);
    }

    public UpdateAppDialog(MainActivity context, UpdateApp updateInfo) {
        super(context);
        this.updateInfo = updateInfo;
    }

    @Override
    public final void dismiss() {
        hideDialog(2, rootView);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtil.log("获取焦点");
    }

    @Override
    public final void show() {
        final Context context = getContext();
        // The negation ties the two together: with isForceUpdate true, canceledOnTouchOutside
        // becomes false and the close view is set to GONE.
        canceledOnTouchOutside = !updateInfo.isForceUpdate;
        if (!isShowing()) {
            showDialog(2, rootView);
        }
        explainList.setLayoutManager(new LinearLayoutManager(context));
        // Each show gets a new adapter, so repeated show calls do not add the explain lines to an
        // earlier list again.
        adapter = new UpdateAdapter();
        explainList.setAdapter(adapter);
        final List<String> explains = updateInfo.explian;
        // A null explain list leaves the new adapter empty.
        if (explains != null) {
            adapter.addData(explains);
        }
        if (updateInfo.isForceUpdate) {
            closeView.setVisibility(View.GONE);
        } else {
            closeView.setVisibility(View.VISIBLE);
        }
        titleView.setOnClickListener(new com.tencent.liteav.trtcvoiceroom.ui.widget.msg.a_2(4, this, updateInfo));
        closeView.setOnClickListener(new com.luck.lib.camerax.a_2(this, 23));
    }

    public interface OnUpdateListener {
        void onUpdate(UpdateApp update);
    }
}
