/*
 * Shows up to ten reward entries in a non-looping banner with a circle indicator and keeps their
 * countdowns current. The list is filled by the constructor or replaced by setRewards. show()
 * pushes the list to the adapter and posts refreshTask on the supplied handler. That task
 * recomputes each entry's remaining time against the clock once a second and reposts itself.
 * dismiss() removes the pending task before hiding. initView must have created the adapter before
 * show() or the task uses it.
 */
package app.room.dialog;

import android.content.Context;
import android.os.Handler;

import com.youth.banner.indicator.CircleIndicator;
import com.mitezo.databinding.FlayoutRewardBinding;
import com.mitezo.mvp.model.RewardListBean;
import com.mitezo.ui.adapter.room.RewardListAdapter;
import com.mitezo.ui.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public final class RewardDialog extends CommonDialog {
    public FlayoutRewardBinding binding;

    /**
     * Final; setRewards clears and refills this same list instead of replacing it.
     */
    public final ArrayList<RewardListBean> rewardList = new ArrayList<>();

    public Handler handler;
    public RewardListAdapter adapter;

    public RewardDialog(Context context, List<RewardListBean> list, Handler handler) {
        super(context);
        // Only the first ten entries are kept; for example, fifteen entries leave indices 0 to 9.
        if (list.size() > 10) {
            for (int i = 0; i < 10; i++) {
                rewardList.add(list.get(i));
            }
        } else {
            rewardList.addAll(list);
        }
        this.handler = handler;
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);

        binding = FlayoutRewardBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();

        adapter = new RewardListAdapter(getContext(), rewardList);
        binding.banner.setAdapter(adapter).isAutoLoop(false).setIndicator(new CircleIndicator(getContext()), false).start();
    }

    // Refreshes the countdowns once per second while the dialog is shown.
    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // An empty list ends the cycle before it reposts, so a later show() is needed to start
            // it again.
            if (rewardList.size() == 0) {
                return;
            }

            for (int i = 0; i < rewardList.size(); i++) {
                // Milliseconds until grabbing starts and ends; these go negative once that moment
                // has passed.
                rewardList.get(i).time = rewardList.get(i).startGrabDateTime - System.currentTimeMillis();
                rewardList.get(i).endTime = rewardList.get(i).endGrabDateTime - System.currentTimeMillis();
            }
            adapter.notifyDataSetChanged();
            if (handler != null) {
                // Reposting itself makes the refresh repeat each second until dismiss removes the
                // callback.
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public final void dismiss() {
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
        }
        hideDialog(2, rootView);
    }

    /**
     * Refills the list in place with the same ten-entry cap. The new handler is the one used by
     * the next show() and dismiss().
     */
    public final void setRewards(List<RewardListBean> list, Handler handler) {
        rewardList.clear();
        if (list.size() > 10) {
            for (int i = 0; i < 10; i++) {
                rewardList.add(list.get(i));
            }
        } else {
            rewardList.addAll(list);
        }
        this.handler = handler;
    }

    @Override
    public final void show() {
        this.canceledOnTouchOutside = true;
        if (!isShowing()) {
            showDialog(2, rootView);
        }
        // The adapter is handed the current list on every show, so entries set through setRewards
        // are displayed.
        adapter.setDatas(rewardList);
        adapter.notifyDataSetChanged();
        if (handler != null) {
            handler.postDelayed(refreshTask, 1000);
        }

        // The adapter listener and image click are rebound each time the dialog is shown.
        adapter.actionListener = new RewardAdapterListener(this);
        binding.imageView.setOnClickListener(new com.luck.lib.camerax.a_2(this, 26));
    }

}
