/*
 * Shows one red packet, identified by the "id" extra, together with its claim records. init sets
 * the loading state, then either requests the detail right away (extra "type" false) or waits 5 s
 * and requests it only if the screen is still loading. The presenter holds this activity as
 * rewardView. A detail with status 1 shows the grabbed or not-grabbed layout and can schedule
 * claimRunnable, which sets delayElapsed and reloads, so the next status-1 result ends loading. A
 * TextCountEvent from the event bus sets the sender title and the coin count, then asks the
 * presenter to refresh the grab status.
 */
package com.mitezo.ui.activity.room;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityRecordBinding;
import com.mitezo.mvp.model.RewardMessageBean;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.mvp.present.RewardPresenter;
import com.mitezo.ui.adapter.GrabRewardAdapter;

import org.greenrobot.eventbus.Subscribe;
import extras.IntentExtras;
import contract.RewardView2;
import di.ActivityComponent;
import app.event.EventMarker;
import app.event.TextCountEvent;
import app.chat.support.NicknameFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@EventMarker
public class RewardActivity extends BaseActivity implements RewardView2 {

    public ActivityRecordBinding binding;

    public GrabRewardAdapter rewardAdapter;

    /**
     * Assigned through RoomActivityInjector in injectDependencies, where the presenter's
     * rewardView is also set. onDestroy clears that view reference.
     */
    @Inject RewardPresenter presenter;
    /**
     * Stays false until claimRunnable runs. While it is false, a status-1 result schedules another
     * reload instead of moving the loading layout to state 2.
     */
    public boolean delayElapsed; // 延时结束

    /**
     * Created only on the delayed path in init. When it is null, showRewardResult posts nothing.
     */
    public Handler handler;

    // 仍在加载中时重新请求红包详情
    public static void reloadIfLoading(RewardActivity activity) {
        // 4 is the state init sets. If any result has already changed it, the delayed reload does
        // nothing. For example, queryReward setting state 0 before the 5 s pass cancels the
        // reload.
        if (activity.binding.loadingLayout.getStatus() == 4) {
            activity.presenter.loadRewardDetail(IntentExtras.getExtra(activity, "id"), false);
        }
    }

    public final Runnable claimRunnable = () -> {
        delayElapsed = true;
        // Skips the request once the activity is finishing.
        if (!isFinishing()) {
            presenter.loadRewardDetail(IntentExtras.getExtra(this, "id"), false);
        }
    };

    @Override
    public final void init() {
        // 初始化状态栏颜色
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // 初始化加载页
        binding.loadingLayout.setStatus(4);

        // 初始化领取记录
        rewardAdapter = new GrabRewardAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(rewardAdapter);

        // A false or missing "type" loads immediately with the flag true. The delayed path never
        // makes that call itself.
        if (!getBooleanExtra("type")) {
            // 加载红包详情
            presenter.loadRewardDetail(IntentExtras.getExtra(this, "id"), true);
        } else {
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> reloadIfLoading(this), 5000);
        }
    }

    @Override
    public final void onDestroy() {
        // removeCallbacksAndMessages(null) drops both the 5 s reload and any pending
        // claimRunnable. Nulling the handler stops later results from posting new ones.
        super.onDestroy();
        presenter.rewardView = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Subscribe
    @SuppressLint("SetTextI18n")
    public void queryReward(TextCountEvent event) {
        binding.loadingLayout.setStatus(0);

        ArrayList<String> userIDs = new ArrayList<>();
        userIDs.add(event.text);
        // event.text is used as a user ID. The title changes asynchronously and only when at least
        // one profile comes back, and a lookup error leaves it unchanged.
        V2TIMManager.getInstance().getUsersInfo(userIDs, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {

            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                if (v2TIMUserFullInfos != null && v2TIMUserFullInfos.size() > 0) {
                    binding.tvTitle.setText(v2TIMUserFullInfos.get(0).getNickName()+"发出的红包");
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
        int count = event.count;
        // A count of 0 shows the all-grabbed text. Any other count hides tvStatus and shows the
        // coin amount.
        if (count == 0) {
            showRewardStatus(0);
        } else {
            binding.tvStatus.setVisibility(View.GONE);
            binding.flowCoin.setVisibility(View.VISIBLE);
            binding.tvCoin.setText(count + "");
        }
        // Concatenating "" turns the id extra into the String the presenter expects.
        presenter.refreshGrabStatus(IntentExtras.getExtra(this, "id") + "");
    }

    @Override
    public final View createContentView() {
        binding = ActivityRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.ivBack).subscribe(event -> finish());
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        RewardPresenter rewardPresenter = new RewardPresenter();
        PresenterInjector.injectRewardPresenter(rewardPresenter, component.repositoryProvider.get());
        RoomActivityInjector.injectRewardPresenter(this, rewardPresenter);
        presenter.rewardView = this;
    }

    /**
     * 1 means expired and 0 means all grabbed. Any other value still swaps the visibility but
     * leaves the old tvStatus text.
     */
    public final void showRewardStatus(int status) {
        binding.flowCoin.setVisibility(View.GONE);
        binding.tvStatus.setVisibility(View.VISIBLE);

        switch (status) {
            case 1:
                binding.tvStatus.setText("红包已过期");
                break;
            case 0:
                binding.tvStatus.setText("红包已抢完");
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showRewardResult(RewardMessageBean rewardMessageBean, boolean isClaimed) {
        // A null detail leaves the screen in whatever loading state it already had.
        if (rewardMessageBean == null) {
            return;
        }
        if (rewardMessageBean.status == 1) {
            // 显示领取状态
            if (isClaimed) {
                binding.layoutNotGrabbed.setVisibility(View.GONE);
                binding.layoutGrabbed.setVisibility(View.VISIBLE);
            } else {
                binding.layoutNotGrabbed.setVisibility(View.VISIBLE);
                binding.layoutGrabbed.setVisibility(View.GONE);
            }
            if (delayElapsed) {
                binding.loadingLayout.setStatus(2);
            } else {
                if (handler != null) {
                    handler.postDelayed(claimRunnable, 1000);
                }
            }
        } else {
            // Any status other than 1 ends loading, shows the creator's name and hides the coin
            // row when coin is 0, then requests the claim list.
            binding.loadingLayout.setStatus(0);
            binding.tvTitle.setText(NicknameFormatter.format(rewardMessageBean.createUserName)+"发出的红包");
            if (rewardMessageBean.coin == 0) {
                binding.flowCoin.setVisibility(View.GONE);
            } else {
                com.shuyu.gsyvideoplayer.video.a_2.k(new StringBuilder(), rewardMessageBean.coin, "", binding.tvCoin);
                binding.flowCoin.setVisibility(View.VISIBLE);
            }
            // 加载领取列表
            presenter.loadGrabDetail(IntentExtras.getExtra(this, "id") + "");
        }
    }

}
