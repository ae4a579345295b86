/*
 * Layout data for a page: banner list, button list and a userTotal text.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class PageLayoutBean {

    public List<BannerBean> banners;
    public List<LayoutButtonBean> buttons;
    public String userTotal;
}
