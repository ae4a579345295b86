/*
 * A certifyId and a certifyUrl, plus a separate id.
 */
package com.mitezo.mvp.model;

public class CertificationBean {
    public String certifyId;
    public String certifyUrl;
    public String id;
}
