/*
 * Integer identifiers for the library's layout files, used wherever one of them is inflated or set
 * as content.
 */
package com.misalia.gamelibrary;

public final class R$layout {
    public static final int cf_dialog_game_list = 2131558557;
    public static final int cf_fragment_game_container = 2131558558;
    public static final int cf_fragment_game_list = 2131558559;
    public static final int cf_view_common_toast = 2131558560;
    public static final int cf_view_item_game_info = 2131558561;
    public static final int cf_view_loading_view = 2131558562;
    public static final int cfg_activity_game = 2131558563;

    /**
     * No instances; the class holds constants only.
     */
    private R$layout() {
    }
}
