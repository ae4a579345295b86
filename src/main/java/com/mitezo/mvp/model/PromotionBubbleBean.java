/*
 * Result holding a BubbleBean together with a failure message text.
 */
package com.mitezo.mvp.model;

public class PromotionBubbleBean {
    public String failMsg;
    public BubbleBean bubble;
}
