package common;

/**
 * The click state a panel may be given by its host (Room.setClickUtils); it carries no members.
 */
public interface PageState {
}
