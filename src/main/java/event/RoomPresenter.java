package event;

/**
 * Posted when the audience screen asks the room to present itself again.
 */
public class RoomPresenter {
}
