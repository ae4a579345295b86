/*
 * Room background record with ids, image URL, creation time and status, plus a LocalMedia object
 * from the picture library.
 */
package com.mitezo.mvp.model;

import com.luck.picture.lib.entity.LocalMedia;

public class RoomBackgroundBean {
    public String id;
    public String userID;
    public String roomID;
    public String backImgUrl;
    public String createDateTime;
    public int status ;
    public LocalMedia  localMedia;

}
