/*
 * A dialog that asks CFGameSDK for the game list in its constructor and shows each game's name in
 * a vertical scrolling list. Tapping a name starts that game through startHalfWindowGame and
 * closes the dialog. The list stays empty until the callback arrives, and a failure is only
 * logged.
 */
package gamedialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.interfaces.ICFGameListCallback;
import com.misalia.gamelibrary.module.CFGameList;
import com.misalia.gamelibrary.utils.CFL;

import java.util.List;

/**
 * Lists the channel's games from the game server; a tap opens that game in the half-screen window.
 */
public final class GameListDialog extends Dialog {
    private final Activity activity;
    private final LinearLayout list;

    public GameListDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        setContentView(scroll);
        CFGameSDK.getGameList(new ICFGameListCallback() {
            @Override
            public void onSuccess(List<CFGameList.GameInfo> games) {
                showGames(games);
            }

            @Override
            public void onError(int code, String msg) {
                CFL.error("CFGame_GameListDialog", "game list error " + code + ": " + msg);
            }
        });
    }

    private void showGames(List<CFGameList.GameInfo> games) {
        // Clearing first means a repeated success callback replaces the rows instead of appending
        // duplicates.
        list.removeAllViews();
        // Converts 12dp to pixels; at density 2.0 that is 24.
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        for (CFGameList.GameInfo game : games) {
            TextView item = new TextView(activity);
            item.setPadding(pad, pad, pad, pad);
            item.setText(game.g_name);
            item.setOnClickListener(v -> {
                // Each row captures its own game, so a tap opens the game shown on that row.
                CFGameSDK.startHalfWindowGame(activity, game.g_id, game.g_url);
                dismiss();
            });
            list.addView(item);
        }
    }
}
