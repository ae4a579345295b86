/*
 * Integer identifiers for the views in the library's layouts; code locates those views with these
 * constants.
 */
package com.misalia.gamelibrary;

public final class R$id {
    public static final int cfGameContainer = 2131362067;
    public static final int cfGameListRv = 2131362068;
    public static final int cfIvCloseGameWindow = 2131362069;
    public static final int cfIvGameThumb = 2131362070;
    public static final int cfTvGameName = 2131362071;
    public static final int cfWvGameContainer = 2131362072;
    public static final int cf_loading_game_icon = 2131362073;
    public static final int cf_loading_progress = 2131362074;
    public static final int cf_loading_progress_bar = 2131362075;
    public static final int cfg_act_game_container = 2131362076;
    public static final int misalia_glide_custom_view_target_tag = 2131362077;
    public static final int tvCFToast = 2131363673;

    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private R$id() {
    }
}
