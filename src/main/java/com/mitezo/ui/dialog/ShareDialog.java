/*
 * Presents a grid of four share targets, each built in the constructor from a drawable and a label
 * and added to a ShareAdapter. initView inflates the binding and root view, and the constructor
 * then sets up the RecyclerView and hands the close image and item clicks to callback objects that
 * receive this dialog and an index. show and dismiss pass the same mode value to the base dialog.
 */
package com.mitezo.ui.dialog;

import com.mitezo.R;
import android.app.Activity;
import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mitezo.databinding.DialogShareBinding;
import com.mitezo.mvp.model.DialogShareBean;
import com.mitezo.ui.activity.mall.MallCallbackDispatcher;
import com.mitezo.ui.adapter.ShareAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ShareDialog extends CommonDialog {

    public static final int DEFAULT_INDEX = 0;
    public ShareAdapter adapter = new ShareAdapter();
    /**
     * Assigned only in initView but read in the constructor right after super(activity), so it
     * depends on initView having run by then; because the field has no initializer, such an
     * assignment is not reset once super() returns.
     */
    public DialogShareBinding binding;

    public ShareDialog(Activity activity) {
        super(activity);
        List<DialogShareBean> list = new ArrayList<>();
        list.add(new DialogShareBean(ContextCompat.getDrawable(activity, R.mipmap.mipmap_0211), "微信好友"));
        list.add(new DialogShareBean(ContextCompat.getDrawable(activity, R.mipmap.mipmap_0213), "朋友圈"));
        list.add(new DialogShareBean(ContextCompat.getDrawable(activity, R.mipmap.mipmap_012b), "QQ好友"));
        list.add(new DialogShareBean(ContextCompat.getDrawable(activity, R.mipmap.mipmap_012c), "QQ空间"));
        adapter.addData(list);
        // Four columns let the four entries sit in one row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.recyclerView.setAdapter(adapter);
        binding.imageView.setOnClickListener(new com.luck.lib.camerax.a_2(this, 18));
        adapter.setOnItemClickListener(new MallCallbackDispatcher(this, 15));
    }

    @Override
    public final void show() {
        canceledOnTouchOutside = true;
        if (!isShowing()) {
            showDialog(3, rootView);
        }
    }

    @Override
    public final void dismiss() {
        hideDialog(3, rootView);
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);
        binding = DialogShareBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
    }
}
