/*
 * Pairs a long creation time with a phone string, and is Serializable.
 */
package com.mitezo.mvp.model;

import java.io.Serializable;

public class UserInfoMessageBean implements Serializable {

    public long createDateTime ;

    public String phone ;
}
