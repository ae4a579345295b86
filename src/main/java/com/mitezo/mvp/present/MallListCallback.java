/*
 * Turns a mall list response into the fragment's list. It stops if the view is gone or the payload
 * or its items are null or empty. Otherwise it records hasNext on the presenter as hasMore, keeps
 * the items that pass MallItemExpiryFilter, sorts them by order index through OrderIndexMapper,
 * and passes them to onMountListLoaded.
 */
package com.mitezo.mvp.present;

import androidx.annotation.RequiresApi;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.HasNetBean;
import com.mitezo.mvp.model.MallItemBean;
import com.mitezo.ui.fragment.mall.MallFragment;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import api.ResultCallback;

public final class MallListCallback extends ResultCallback {

    public final MallPresenter state;

    public MallListCallback(MallPresenter mallPresenter) {
        this.state = mallPresenter;
    }

    /**
     * The stream calls need API level 24, which is why the method carries this annotation.
     */
    @RequiresApi(api=24)
    @Override
    public final void onSuccess(Object o) {
        ApiResult apiResult = (ApiResult) o;
        MallPresenter mallPresenter = this.state;
        if (mallPresenter.mallView == null) return;
        Object data = apiResult.data;
        if (data == null) return;
        List<MallItemBean> items = ((HasNetBean) data).data;
        // An empty or null page returns before hasMore is set, so hasMore keeps its previous
        // value.
        if (items == null || items.size() <= 0) return;
        HasNetBean hasNetBean = (HasNetBean) apiResult.data;
        mallPresenter.hasMore = hasNetBean.hasNext;
        List list = (List) hasNetBean.data.stream().filter(new MallItemExpiryFilter())
                .sorted(Comparator.comparing(new OrderIndexMapper()))
                .collect(Collectors.toList());
        ((MallFragment) mallPresenter.mallView).onMountListLoaded(list);
    }
}
