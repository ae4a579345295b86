/*
 * Keeps a mall item whose end time, in epoch milliseconds, is still in the future; an end time of
 * 0 always passes.
 */
package com.mitezo.mvp.present;

import com.mitezo.mvp.model.MallItemBean;

import java.util.function.Predicate;

public final class MallItemExpiryFilter implements Predicate {
    @Override
    public final boolean test(Object o) {
        MallItemBean item = (MallItemBean) o;
        long endDateTime = item.endDateTime;
        return endDateTime > System.currentTimeMillis() || item.endDateTime == 0L;
    }
}
