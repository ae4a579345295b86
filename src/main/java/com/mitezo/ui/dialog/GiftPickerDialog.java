/*
 * Shows a paged gift picker with the user's coin balance, then reports the chosen gift to the
 * listener on send, or reports a cancel on recharge. show refreshes the balance text. On the first
 * call with a non-empty gift list, it splits the gifts into pages of up to eight, builds a
 * four-column RecyclerView grid for each through createGiftPage, and hands the pages to the
 * ViewPager and their count to the indicator. Grid item clicks go to a MallCallbackDispatcher and
 * page changes to an IndicatorPageListener, both built around this dialog. initView must run
 * before show, since show writes to the views it looks up.
 */
package com.mitezo.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.shuyu.gsyvideoplayer.video.a_2;
import com.mitezo.R;
import com.mitezo.mvp.model.GiftMenuBean;
import com.mitezo.ui.activity.mall.MallCallbackDispatcher;
import com.mitezo.ui.adapter.CreateGfitPagerAdapter;
import com.mitezo.ui.adapter.PresentGiftAdapter;
import com.mitezo.widget.IndicatorGiftView;

import java.util.ArrayList;
import java.util.List;

import app.dialog.IndicatorPageListener;
import app.chat.support.TimedToast;

public final class GiftPickerDialog extends CommonDialog {
    public static final int DEFAULT_INDEX = 0;
    public final List<GiftMenuBean> gifts;
    public int balance;
    public TextView balanceView;
    public ViewPager pager;
    public IndicatorGiftView indicator;
    public GiftMenuBean selectedGift;
    /**
     * Holds one adapter per page, in page order. show creates it before building any page, so
     * createGiftPage depends on it being non-null.
     */
    public ArrayList<PresentGiftAdapter> gridAdapters;
    /**
     * Built only once. It stays null while the gift list is null or empty, so a later show tries
     * the paging again.
     */
    public ArrayList pages;

    public GiftPickerDialog(Context context, int balance, List<GiftMenuBean> gifts) {
        super(context);
        this.balance = balance;
        this.gifts = gifts;
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_send_gift, null);
        balanceView = rootView.findViewById(R.id.tv_balance);
        pager = rootView.findViewById(R.id.viewPager);
        indicator = rootView.findViewById(R.id.indicator);
        // Both buttons route to onClick below.
        rootView.findViewById(R.id.tv_send_gift).setOnClickListener(this);
        rootView.findViewById(R.id.tv_recharge).setOnClickListener(this);
    }

    @Override
    public final void dismiss() {
        hideDialog(3, rootView);
    }

    /**
     * Each page gets its own adapter over its own slice. show starts a fresh list after each page
     * rather than clearing the one it passed here.
     */
    public final RecyclerView createGiftPage(ArrayList<GiftMenuBean> pageData) {
        RecyclerView recyclerView = new RecyclerView(context);
        // Four columns over a page of at most eight gifts gives at most two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        PresentGiftAdapter adapter = new PresentGiftAdapter(pageData);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MallCallbackDispatcher(this, 12));

        gridAdapters.add(adapter);
        return recyclerView;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_gift:
                // With no listener set, a send tap does nothing and the dialog stays open.
                if (listener != null) {
                    // The gift and its id both go to the listener, and the dialog closes only once
                    // a gift is picked. Otherwise a short toast asks the user to choose one.
                    if (selectedGift != null) {
                        listener.onSubmit(selectedGift, selectedGift.id);
                        dismiss();
                    } else {
                        TimedToast.showText("请选择要赠送的礼物", 2d);
                    }
                }

                break;
            case R.id.tv_recharge:
                // Recharge is reported through onCancel and closes the dialog, again only when a
                // listener is set.
                if (listener != null) {
                    listener.onCancel();
                    dismiss();
                }
                break;

        }
    }


    @Override
    public final void show() {
        // The balance text is refreshed on every show, even when the pages already exist.
        a_2.k(new StringBuilder().append("余额："), balance, "金币", balanceView);

        if (pages == null) {
            if (gifts != null && gifts.size() > 0) {
                pages = new ArrayList<>();
                gridAdapters = new ArrayList<>();


                // 每页最多 8 个礼物
                ArrayList<GiftMenuBean> current = new ArrayList<>();
                // Example: 19 gifts fill two pages of 8 inside the loop. The 3 left in current
                // become the last page after it, so the indicator count is 3.
                for (GiftMenuBean item : gifts) {
                    current.add(item);
                    if (current.size() == 8) {
                        RecyclerView recyclerView = createGiftPage(current);
                        pages.add(recyclerView);
                        current = new ArrayList<>();
                    }
                }
                // Catches a partial last page. When the gift count is an exact multiple of eight,
                // current is empty here and no blank page is added.
                if (current.size() > 0) {
                    RecyclerView recyclerView = createGiftPage(current);
                    pages.add(recyclerView);
                }
                indicator.setCount(pages.size());
                CreateGfitPagerAdapter adapter = new CreateGfitPagerAdapter(pages);
                pager.setAdapter(adapter);

                pager.addOnPageChangeListener(new IndicatorPageListener(this));
            }
        }

        // Guards against showing twice when show is called on an open dialog.
        if (!isShowing()) {
            showDialog(3, rootView);
        }
    }
}
