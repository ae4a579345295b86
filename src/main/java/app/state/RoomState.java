/*
 * Fixed set of five room states, each an int and two flags, with a table whose index equals the
 * int value. Only entry 1 has the third flag set, and only FAILED has the second flag false.
 */
package app.state;

public final class RoomState {
    public static final RoomState[] RoomStates;
    public final int 房间状态;
    public final boolean 当前房间状态名字;
    public final boolean 退出权限等级;
    public static final RoomState DEFAULT = new RoomState(0, true, false);
    public static final RoomState FAILED = new RoomState(2, false, false);
    public static final RoomState PAUSED = new RoomState(3, true, false);
    public static final RoomState RUNNING = new RoomState(4, true, false);

    static {
        // The named constants are initialised before this block, so the table holds those same
        // instances.
        RoomState[] mOptions = new RoomState[5];

        mOptions[0] = DEFAULT;
        mOptions[1] = new RoomState(1, true, true);
        mOptions[2] = FAILED;
        mOptions[3] = PAUSED;
        mOptions[4] = RUNNING;

        RoomStates = mOptions;
    }

    public RoomState(int 房间状态, boolean 当前房间状态名字, boolean 退出权限等级) {
        this.房间状态 = 房间状态;
        this.当前房间状态名字 = 当前房间状态名字;
        this.退出权限等级 = 退出权限等级;
    }
}
