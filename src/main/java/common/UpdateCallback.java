package common;

/**
 * What a panel hands to the screen that hosts it: an action by its name, with the data it acts on.
 */
public interface UpdateCallback {
    void update(String type, Object data);
}
