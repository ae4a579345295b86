/*
 * Room entry callbacks: open the room info, an owner-side room with its seat count, or an audience
 * room with a pull URL, plus the exit, private and message dialogs.
 */
package contract;

import com.mitezo.base.ApiResult;

public interface RoomView {

    void openRoomInfo(String rid);

    void openLantaRen(String roomId, String roomName, String roomCover, String ownerId, String ownerName, String ownerCover, int seats);

    void openAudienceRoom(int roomId, String roomName, String coverUrl, String pullUrl);

    void showExitRoomDialog();

    void makeRoomPrivate();

    void showMessageDialog(ApiResult apiResult);
}
