package app.chat.support;

/**
 * Marks the fragment that hosts a room ranking list.
 */
public interface HostCallback {
}
