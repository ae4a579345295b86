/*
 * One page of chat bubbles, with hasNext telling whether more pages exist.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class BubbleListBean {
    public boolean hasNext;
    public List<BubbleBean> data;
}
