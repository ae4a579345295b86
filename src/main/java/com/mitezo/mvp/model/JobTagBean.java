/*
 * Pairs an id string with a text string as public, Serializable fields.
 */
package com.mitezo.mvp.model;

import java.io.Serializable;

public class JobTagBean implements Serializable {

    public String id;
    public String text;

}
