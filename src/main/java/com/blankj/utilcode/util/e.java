// The app's outlined list of an array (R8 name); hands on to CollectionUtils.
package com.blankj.utilcode.util;

import java.util.ArrayList;

public final class e {
    @SafeVarargs
    public static <E> ArrayList<E> a(E... items) {
        return CollectionUtils.newArrayList(items);
    }
}
