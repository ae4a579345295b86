/*
 * An empty type with no fields or methods, so its instances carry no data.
 */
package com.mitezo.mvp.model;

public class ApproveBean {

}
