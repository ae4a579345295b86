/*
 * Wraps a single public list of RoomSettingBean entries, null until assigned.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class ListSettingBean {

    public List<RoomSettingBean> list;
}
