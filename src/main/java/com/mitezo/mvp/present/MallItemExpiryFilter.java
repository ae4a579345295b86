package com.mitezo.mvp.present;

import com.blankj.utilcode.util.f0_2$a;
import com.mitezo.mvp.model.MallItemBean;

import java.util.function.Predicate;

public final class MallItemExpiryFilter implements Predicate {
    @Override
    public final boolean test(Object o) {
        MallItemBean item = (MallItemBean) o;
        long endDateTime = item.endDateTime;
        f0_2$a companion = com.blankj.utilcode.util.f0_2.a;
        // Keeps items whose endDateTime is still in the future, compared in epoch milliseconds,
        // and always keeps items with endDateTime 0.
        return endDateTime > System.currentTimeMillis() || item.endDateTime == 0L;
    }
}
