/*
 * Maps a MallItemBean to its order index, which MallListCallback uses as the sort key.
 */
package com.mitezo.mvp.present;

import com.mitezo.mvp.model.MallItemBean;

import java.util.function.Function;

public final class OrderIndexMapper implements Function {

    @Override
    public final Object apply(Object object) {
        return ((MallItemBean) object).getOrderIndex();
    }
}
