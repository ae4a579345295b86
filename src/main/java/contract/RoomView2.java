package contract;

public interface RoomView2 {
}
