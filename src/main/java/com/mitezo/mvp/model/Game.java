package com.mitezo.mvp.model;

/**
 * A game type that can be picked for a game skill order.
 */
public class Game {
    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
