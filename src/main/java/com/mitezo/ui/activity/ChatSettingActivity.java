/*
 * Settings screen for one IM chat, built from the ChatInfo passed as "detail". init requests the
 * user detail and the IM settings, then fills the list with a pin row and a block row. Both
 * injected presenters get this activity as chatSettingView, and onDestroy clears those references.
 * Row taps and the action layout go through ChatSettingActionHandler. Reporting goes through
 * ReportPresenter, with the latest ReportHandler kept so its dialog can be dismissed.
 * updateTopState carries a pin result to the row, chatInfo, the presenter and an event.
 */
package com.mitezo.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityChatSettingBinding;
import com.mitezo.mvp.model.ChatSettingBean;
import com.mitezo.mvp.model.ImUser;
import com.mitezo.mvp.present.ChatSettingPresenter;
import com.mitezo.mvp.present.ReceiveOptCallback;
import com.mitezo.mvp.present.ReportPresenter;
import com.mitezo.ui.adapter.ChatSettingAdapter;

import app.chat.support.ReportHandler;
import contract.ChatSettingListener;
import contract.ChatSettingView;
import di.ActivityComponent;
import app.event.EventPoster;
import app.event.TextFlagEvent;
import extras.IntentExtras;

import java.util.ArrayList;

import javax.inject.Inject;

public class ChatSettingActivity extends BaseActivity implements ChatSettingView, ChatSettingListener {
    public ActivityChatSettingBinding binding;
    public ChatSettingAdapter adapter;
    public ChatInfo chatInfo;
    public ImUser imUser;

    @Inject
    ChatSettingPresenter presenter;

    @Inject
    ReportPresenter chatPresenter;

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init();
        // Every later id lookup reads this chatInfo, so the "detail" extra has to be present.
        chatInfo = (ChatInfo) IntentExtras.getSerializable(this, "detail");
        presenter.loadUserDetail(chatInfo.getId());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatSettingAdapter(this);
        binding.titleBar.textView2.setText(R.string.chat_info_title);
        binding.recyclerView.setAdapter(adapter);
        presenter.loadImSetting(chatInfo.getId());
        ArrayList <ChatSettingBean> list = new ArrayList<>();
        // Row 0 is pin and row 1 is block, both starting from the state in chatInfo. The positions
        // given to toggleItem and updateTopState follow this order.
        list.add(new ChatSettingBean(getString(R.string.top_chat), chatInfo.isTop(), 1));
        list.add(new ChatSettingBean(getString(R.string.stop_chat), chatInfo.isShielding(), 3));
        adapter.addData(list);
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent activityComponent = (ActivityComponent) getActivityComponent();
        ActivityMembersInjector.injectChatSettingPresenter(this, activityComponent.chatUserPresenter());
        ActivityMembersInjector.injectChatSettingReportPresenter(this, activityComponent.reportPresenter());
        presenter.chatSettingView = this;
        chatPresenter.chatSettingView = this;
    }

    public ReportHandler helper;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ChatSettingPresenter presenter = this.presenter;
        // The repository is nulled along with the view reference.
        presenter.repository = null;
        presenter.chatSettingView = null;
        chatPresenter.clearViews();
        // helper exists only after secondText has been tapped, hence the null check.
        if (helper != null) helper.dismissDialog();
    }


    public static final int DEFAULT_FLAG = 0;

    /**
     * Builds a one-element list holding the chat id and asks the V2TIM message manager for its
     * receive option. ReceiveOptCallback delivers the answer to the presenter.
     */
    public static void fetchReceiveOption(ChatSettingActivity activity) {
        ChatSettingPresenter presenter = activity.presenter;
        String id = activity.chatInfo.getId();
        ArrayList<String> list = new ArrayList<>();
        list.add(id);
        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(list, new ReceiveOptCallback(presenter));
    }

    @Override
    public final View createContentView() {
        binding = ActivityChatSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.actionLayout).subscribe(o -> {
            new ChatSettingActionHandler(this, 2).call(o);
        });

        throttleClicksDefault(binding.titleBar.layoutB).subscribe(o -> {
            closeActivity();
        });

        throttleClicksDefault(binding.secondText).subscribe(o -> {
            // Each tap replaces the previous ReportHandler before fetching report messages, so
            // onDestroy dismisses only the latest one.
            helper = new ReportHandler(ChatSettingActivity.this);
            chatPresenter.fetchReportMessage(chatInfo.getId());
        });

        throttleClicksDefault(binding.infoRow).subscribe(o -> {
            UserHomePageActivity.start(this, chatInfo.getId(), 0);
        });

        // pinning goes through the IM conversation, blocking through the IM black list
        adapter.setOnItemClickListener(new ChatSettingActionHandler(this, 3));
    }

    /**
     * Flips the row's flag locally and redraws only that row. Nothing is sent to the presenter.
     */
    public final void toggleItem(int position) {
        adapter.getItem(position).setType(!adapter.getItem(position).isType());
        adapter.notifyItemChanged(position);
    }

    /**
     * Unlike toggleItem, this sets the given value and spreads it further. It shows a toast,
     * updates the row, chatInfo and the presenter's top record, posts a TextFlagEvent with the id
     * and flag, and then redraws the row.
     */
    public final void updateTopState(int position, boolean boo) {
        if (boo) {
            ToastUtil.toastShortMessage(getString(R.string.top_chat_msg));
        } else {
            ToastUtil.toastShortMessage(getString(R.string.restore_topping));
        }
        adapter.getItem(position).setType(boo);
        chatInfo.setTop(boo);
        presenter.setTopRecord(chatInfo.getId(), boo);
        String id = chatInfo.getId();
        chatInfo.getPosition();
        EventPoster.post(new TextFlagEvent(id, boo));
        adapter.notifyItemChanged(position);
    }
}
