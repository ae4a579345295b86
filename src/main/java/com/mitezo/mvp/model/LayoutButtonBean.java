/*
 * Groups a list of ButtonsBean entries under one groupTag string.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class LayoutButtonBean {
    public String groupTag;
    public List<ButtonsBean> buttons;
}
