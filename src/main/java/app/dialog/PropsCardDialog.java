/*
 * Lets the user pick a props card from a list. initView builds the list, an empty-state layout and
 * two buttons. show fills the adapter from cards and switches the loading layout between list
 * status and empty status. PropsCardClickListener later reads the choice back through
 * adapter.checkedPosition and onSelectCardListener.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.mitezo.mvp.model.PropsCardBean;
import com.mitezo.ui.activity.MomentPublishActivity;
import com.mitezo.ui.activity.mall.MallCallbackDispatcher;
import com.mitezo.ui.adapter.PropsCardSelectAdapter;
import com.mitezo.ui.dialog.CommonDialog;
import com.mitezo.widget.LoadingLayout;

import java.util.List;
import com.blankj.utilcode.util.StringUtils;

/**
 * 选择道具卡
 */
public final class PropsCardDialog extends CommonDialog {
    // 道具卡
    public final List<PropsCardBean> cards;
    public LoadingLayout loadingLayout;
    public RecyclerView recyclerView;
    public PropsCardSelectAdapter adapter;
    public OnSelectCardListener onSelectCardListener;


    @Override
    public final void initView(Context context) {
        super.initView(context);
        // Inflated with a null parent. The layout must contain loading, comment_recycler_view,
        // close_view_039a and close_status_text, or the calls that follow throw
        // NullPointerException.
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_moment_publish_props, null);
        loadingLayout = rootView.findViewById(R.id.loading);
        recyclerView = rootView.findViewById(R.id.comment_recycler_view);
        loadingLayout.setEmptyImage(R.mipmap.mipmap_0033);
        loadingLayout.setEmptyText(StringUtils.getString(R.string.string_0172));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PropsCardSelectAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MallCallbackDispatcher(this, 11));
        // 关闭
        ImageView closeView = rootView.findViewById(R.id.close_view_039a);
        // 确定
        TextView confirmView = rootView.findViewById(R.id.close_status_text);
        // Type 0 on the confirm view applies the checked card. Type 1 on the close view only
        // dismisses.
        confirmView.setOnClickListener(new PropsCardClickListener(this, 0));
        closeView.setOnClickListener(new PropsCardClickListener(this, 1));
    }

    public PropsCardDialog(MomentPublishActivity context, List<PropsCardBean> cards) {
        super(context);
        // The list is stored by reference and handed to the adapter again on every show.
        this.cards = cards;
    }

    @Override
    public final void dismiss() {
        // Uses code 3, matching showDialog in show. The other dialogs here use 2.
        hideDialog(3, rootView);
    }

    @Override
    public final void show() {
        // Status 0 is used for a non-empty list and 1 for a null or empty one. setList runs either
        // way, even with a null or empty list.
        if (cards != null && cards.size() > 0) {
            loadingLayout.setStatus(0);
        } else {
            loadingLayout.setStatus(1);
        }
        adapter.setList(cards);
        if (!isShowing()) {
            showDialog(3, rootView);
        }
    }

    /**
     * Must be set before confirm for the choice to reach the activity. It must also be a
     * MomentPublishListener to pass the cast in PropsCardClickListener.
     */
    public void setOnSelectCardListener(OnSelectCardListener onSelectCardListener) {
        this.onSelectCardListener = onSelectCardListener;
    }

    // 定义一个接口
    public interface OnSelectCardListener {
    }

    ;
}
