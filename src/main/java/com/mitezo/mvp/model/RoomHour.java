/*
 * Pairs a server date-time string with a list of RoomHourList room entries.
 */
package com.mitezo.mvp.model;

import java.util.List;

public class RoomHour {

    public String serverDateTime;
    public List<RoomHourList> list;
}
