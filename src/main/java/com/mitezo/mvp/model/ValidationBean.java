/*
 * Holds the result of a check: a success flag and a failure message.
 */
package com.mitezo.mvp.model;

public class ValidationBean {

    public  boolean success;
    public  String failMsg;
}
