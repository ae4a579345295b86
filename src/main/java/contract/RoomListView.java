/*
 * Empty view contract; implementing it requires no callback methods at all.
 */
package contract;

public interface RoomListView {
}
