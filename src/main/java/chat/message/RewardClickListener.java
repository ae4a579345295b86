/*
 * Click handler for a reward list row, built with an action code. Code 0 submits the row's creator
 * id with "focus" and flips isFollow; every other code submits the row id with "reward" and sets
 * isOpen. Submission goes through the listener of the BaseDialog held by the adapter's
 * RewardAdapterListener. It happens only when that listener exists and the user is logged in.
 */
package chat.message;

import android.view.View;

import com.mitezo.mvp.model.RewardListBean;
import com.mitezo.ui.adapter.room.RewardListAdapter;
import com.mitezo.ui.dialog.BaseDialog;

import app.room.dialog.RewardAdapterListener;
import app.chat.support.LoginChecker;

public final class RewardClickListener implements View.OnClickListener {

    public final RewardListAdapter adapter;
    public final RewardListBean bean;
    public final int action;

    public RewardClickListener(RewardListAdapter adapter, RewardListBean bean, int action) {
        this.adapter = adapter;
        this.bean = bean;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: { // Follow
                if (adapter.actionListener != null) {
                    long id = bean.createUserID;
                    String action = "focus";

                    // adapter.actionListener must be a RewardAdapterListener, or this cast throws
                    // a ClassCastException.
                    BaseDialog dialog = ((RewardAdapterListener) adapter.actionListener).listener;
                    if (dialog.listener != null) {

                        if (LoginChecker.isLoggedIn()) {
                            dialog.listener.onSubmit(id, action);
                        }
                    }

                    // The follow flag is toggled even when nothing was submitted, for example when
                    // the user is logged out.
                    bean.isFollow = !bean.isFollow;
                }

                break;
            }
            default: { // Reward
                if (adapter.actionListener != null) {
                    long id = bean.id;
                    String action = "reward";
                    BaseDialog dialog = ((RewardAdapterListener) adapter.actionListener).listener;
                    if (dialog.listener != null) {
                        if (LoginChecker.isLoggedIn()) {
                            dialog.listener.onSubmit(id, action);
                        }
                    }

                    bean.isOpen = true;
                }

                break;
            }
        }
    }
}
