/*
 * Outcome of a bubble request: an ok flag, a failure message and the bubble.
 */
package com.mitezo.mvp.model;

public class BubbleStatusBean {

    public boolean ok;
    public String failMsg;
    public BubbleBean bubble;

}
