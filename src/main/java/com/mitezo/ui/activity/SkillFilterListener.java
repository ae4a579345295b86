/*
 * A single listener class serves SkillFilterActivity for load-more, reload, pull-to-refresh, sort
 * selection, search updates and toolbar clicks. A change to a filter writes the new value onto the
 * activity, resets presenter.pageIndex to 1 and calls initData, so the list loads again from the
 * first page. While a popup field on the activity is null, a click sets it up (the filter popup
 * through presenter.loadFieldPopup); later clicks use the stored instance.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.mitezo.ui.popup.SkillFilterPopupView;
import com.mitezo.ui.popup.StatePopupView;
import com.mitezo.widget.LoadingLayout;

import action.ActionCallback;
import listener.RefreshCallback;
import listener.LoadMoreListener;

public final class SkillFilterListener
        implements LoadMoreListener, ActionCallback, LoadingLayout.LoadingListener, RefreshCallback,
        StatePopupView.StateSelectListener,
        SkillFilterPopupView.SkillFilterListener {
    /**
     * Only call branches on type: 1 finishes, 2 handles the sort popup, 3 the gender popup, and
     * any other value the filter popup.
     */
    public final int type;
    public final SkillFilterActivity activity;

    public SkillFilterListener(SkillFilterActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        int unusedValue = SkillFilterActivity.DEFAULT_INDEX;
        // Unlike the other handlers, this one leaves pageIndex as it is and does not reset it to
        // 1.
        this.activity.initData();
    }

    @Override
    public final void onStateSelected(int sortMode, String text) {
        this.activity.binding.textViewThird.setText(text);
        // sortMode is stored and paging is reset to page 1 before initData, so the new order loads
        // from the start.
        this.activity.sortMode = sortMode;
        this.activity.presenter.pageIndex = 1;
        this.activity.initData();
    }

    public final void updateSearchState(final String keyword, final boolean refresh) {
        this.activity.keyword = keyword;
        this.activity.refresh = refresh;
        // The first filter label shows the idle colour and icon only when the keyword is empty and
        // refresh is false. Any keyword, or refresh set to true, switches it to the active colour
        // and icon; for example ("", false) is idle and ("", true) is active.
        if (TextUtils.isEmpty(keyword) && !this.activity.refresh) {
            this.activity.binding.textViewFirst.setTextColor(ColorUtils.getColor(R.color.color_008e));
            this.activity.binding.imageViewFirst.setImageResource(R.mipmap.mipmap_00a2);
        } else {
            this.activity.binding.textViewFirst.setTextColor(ColorUtils.getColor(R.color.color_00b1));
            this.activity.binding.imageViewFirst.setImageResource(R.mipmap.mipmap_00a1);
        }
        this.activity.presenter.pageIndex = 1;
        this.activity.initData();
    }

    @Override
    public final void call(Object it) {
        switch(this.type) {
            case 1: {
                Void unused = (Void) it;
                this.activity.finish();
                break;
            }
            case 2: {
                Void unused = (Void) it;
                BasePopupView sortPopup = this.activity.sortPopup;
                if (sortPopup == null) {
                    this.activity.initSortPopup();
                } else {
                    sortPopup.o();
                }
                break;
            }
            case 3: {
                Void unused = (Void) it;
                BasePopupView genderPopup = this.activity.genderPopup;
                if (genderPopup == null) {
                    this.activity.initGenderPopup();
                } else {
                    genderPopup.o();
                }
                break;
            }
            default: {
                Void unused = (Void) it;
                BasePopupView filterPopup = this.activity.filterPopup;
                if (filterPopup == null) {
                    this.activity.presenter.loadFieldPopup(this.activity.skillId);
                } else {
                    filterPopup.o();
                }
            }
        }
    }

    @Override
    public final void onRefresh() {
        this.activity.presenter.pageIndex = 1;
        this.activity.initData();
    }

    @Override
    public final void onReload(View view) {
        // The loading layout is set to status 4, and then both the filter fields and the list are
        // requested again.
        this.activity.binding.loadingLayout.setStatus(4);
        this.activity.presenter.loadFieldPopup(this.activity.skillId);
        this.activity.initData();
    }
}
