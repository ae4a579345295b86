/*
 * Public-field pair of a day count and a registration time held as a long.
 */
package com.mitezo.mvp.model;

public class CompanyDaysBean {
    public int days;
    public long registrationTime;
}
