package app.anim;

/**
 * Duration in milliseconds of the popups' show, hide and layout-change animations.
 */
public final class AnimConfig {

    public static final int DURATION = 300;
}
