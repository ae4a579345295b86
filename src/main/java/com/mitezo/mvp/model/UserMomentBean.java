/*
 * Holds one page of moments, the owner's summary and whether another page follows.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class UserMomentBean {

    public boolean hasNext ;
    public List<MomentBean> moments ;
    public UserInfoMomentBean userInfo ;
}
