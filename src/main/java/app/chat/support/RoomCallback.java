/*
 * Callback that receives one room bean of a BaseRoomBean subtype.
 */
package app.chat.support;

import com.mitezo.mvp.model.room.BaseRoomBean;

public interface RoomCallback<T extends BaseRoomBean> {
    void accept(T t);
}
