/*
 * Holds the RewardDialog and is installed on the adapter again each time the dialog is shown.
 */
package app.room.dialog;

import com.mitezo.ui.adapter.room.RewardListAdapter;

public final class RewardAdapterListener implements RewardListAdapter.RewardActionListener {
    public final RewardDialog listener;

    public RewardAdapterListener(RewardDialog listener) {
        this.listener = listener;
    }


}
