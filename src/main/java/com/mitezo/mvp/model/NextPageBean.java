/*
 * One page of a paged list: the items, and whether another page follows.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class NextPageBean<T> {
    public List<T> data;
    public boolean hasNext;
}
