/*
 * Wraps a list of RoomTopics plus an authentication flag, both reached through getter and setter
 * pairs.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class RoomTopicsBean {
    List<RoomTopics> typesTopics;
    boolean isAuthentication;

    public List<RoomTopics> getTypesTopics() {
        return typesTopics;
    }

    public void setTypesTopics(List<RoomTopics> typesTopics) {
        this.typesTopics = typesTopics;
    }

    /**
     * The accessors isAuthentication and setAuthentication make the bean property name
     * authentication, not isAuthentication.
     */
    public boolean isAuthentication() {
        return isAuthentication;
    }

    public void setAuthentication(boolean authentication) {
        isAuthentication = authentication;
    }
}
