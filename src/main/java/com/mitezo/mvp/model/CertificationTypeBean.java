/*
 * Two flags, openAlipay and openFace, for whether each option is open.
 */
package com.mitezo.mvp.model;

public class CertificationTypeBean {
    public boolean openAlipay;
    public boolean openFace;
}
