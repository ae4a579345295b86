/*
 * Integer identifiers for the library's drawable resources, for code that needs a drawable by id.
 */
package com.misalia.gamelibrary;

public final class R$drawable {
    public static final int cf_bg_common_toast = 2131230866;
    public static final int cf_bg_game_loading = 2131230867;
    public static final int cf_ic_close_game_window = 2131230868;
    public static final int cf_ic_game_list_bg = 2131230869;
    public static final int cf_ic_game_list_title = 2131230870;

    private R$drawable() {
    }
}
