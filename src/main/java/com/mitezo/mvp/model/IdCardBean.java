/*
 * Holds a name and number pair for an ID card, private behind getters and setters.
 */
package com.mitezo.mvp.model;

public class IdCardBean {
    private String idcardName;
    private String idcardNumber;

    /**
     * The constructor takes the number first and the name second, the reverse of the field order,
     * so swapping the two strings still compiles.
     */
    public IdCardBean(String idcardNumber, String idcardName) {
        this.idcardNumber = idcardNumber;
        this.idcardName = idcardName;
    }

    public String getIdcardName() {
        return idcardName;
    }

    public String getIdcardNumber() {
        return idcardNumber;
    }

    public void setIdcardName(String idcardName) {
        this.idcardName = idcardName;
    }

    public void setIdcardNumber(String idcardNumber) {
        this.idcardNumber = idcardNumber;
    }
}
