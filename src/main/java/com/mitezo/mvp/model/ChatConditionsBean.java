/*
 * A pass result with an int requirement, tips text and a coin count.
 */
package com.mitezo.mvp.model;

public class ChatConditionsBean {
    public boolean pass;//是否通过
    public int requireValue;
    public String tips;//结果
    public int useableConin;//返回我的币

}
