package state;

/**
 * The game's settings handed to it on start: the dynamic config and the authorization.
 */
public final class SudFSMMGStateHandlerImpl {
    public static final String TAG = "SudMGP SudFSMMGStateHandlerImpl";
    public String dynamicConfigJson;
    public String authorizationJson;
}
