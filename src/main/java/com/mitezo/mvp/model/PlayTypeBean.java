/*
 * Splits Game entries into two lists, entertain and game, with plain getters and setters. The
 * fields are package-private, so classes in this package can also reach them directly.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class PlayTypeBean {

    List<Game> entertain;
    List<Game> game;

    public List<Game> getEntertain() {
        return entertain;
    }

    public void setEntertain(List<Game> entertain) {
        this.entertain = entertain;
    }

    public List<Game> getGame() {
        return game;
    }

    public void setGame(List<Game> game) {
        this.game = game;
    }
}
