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
import com.mitezo.mvp.present.ChatUserPresenter;
import com.mitezo.mvp.present.ReceiveOptCallback;
import com.mitezo.mvp.present.ReportPresenter;
import com.mitezo.ui.adapter.ChatSettingAdapter;

import app.chat.support.ReportHandler;
import app.contract.ChatSettingListener;
import app.contract.ChatSettingView;
import app.di.ActivityComponent;
import app.event.EventPoster;
import app.event.TextFlagEvent;
import app.extras.IntentExtras;

import java.util.ArrayList;

import javax.inject.Inject;

public class ChatSettingActivity extends BaseActivity implements ChatSettingView, ChatSettingListener {
    public ActivityChatSettingBinding binding;
    public ChatSettingAdapter adapter;
    public ChatInfo chatInfo;
    public ImUser imUser;

    @Inject
    ChatUserPresenter presenter;

    @Inject
    ReportPresenter chatPresenter;

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init();
        chatInfo = (ChatInfo) IntentExtras.getSerializable(this, "detail");
        presenter.loadUserDetail(chatInfo.getId());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatSettingAdapter(this);
        binding.titleBar.textView2.setText(R.string.chat_info_title);
        binding.recyclerView.setAdapter(adapter);
        presenter.loadImSetting(chatInfo.getId());
        ArrayList <ChatSettingBean> list = new ArrayList<>();
        list.add(new ChatSettingBean(getString(R.string.top_chat), chatInfo.isTop(), 1));
        list.add(new ChatSettingBean(getString(R.string.stop_chat), chatInfo.isShielding(), 3));
        adapter.d(list);
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent activityComponent = (ActivityComponent) getActivityComponent();
        ActivityMembersInjector.injectChatUserPresenter(this, activityComponent.chatUserPresenter());
        ActivityMembersInjector.injectReportPresenter(this, activityComponent.reportPresenter());
        presenter.chatSettingView = this;
        chatPresenter.chatSettingView = this;
    }

    public ReportHandler helper;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ChatUserPresenter presenter = this.presenter;
        presenter.model = null;
        presenter.chatSettingView = null;
        chatPresenter.clearViews();
        if (helper != null) helper.dismissDialog();
    }


    public static final int DEFAULT_FLAG = 0;

    public static void fetchReceiveOption(ChatSettingActivity activity) {
        ChatUserPresenter presenter = activity.presenter;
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
        throttleClicksDefault(binding.actionLayout).c(o -> {
            new ChatSettingHandler(this).showDialog();
        });

        throttleClicksDefault(binding.titleBar.layoutB).c(o -> {
            removeSelf();
        });

        throttleClicksDefault(binding.firstText).c(o -> {
            helper = new ReportHandler(ChatSettingActivity.this);
            helper.getReportType();
        });

        throttleClicksDefault(binding.infoRow).c(o -> {
            PersonHomeActivity.start(this,  chatInfo.getId());
        });

        adapter.setOnItemClickListener((view, position) -> {
            if ((ChatSettingBean) adapter.getItem(position) != null) {
                switch (((ChatSettingBean) adapter.getItem(position)).getSwitchType()) {
                    case 1:
                        updateTopState(position, !((ChatSettingBean) adapter.getItem(position)).isType());
                        break;
                    case 3:
                        toggleItem(position);
                        break;
                }
            }
        });
    }

    public final void toggleItem(int position) {
        ((ChatSettingBean) adapter.getItem(position)).setType(!((ChatSettingBean) adapter.getItem(position)).isType());
        adapter.notifyItemChanged(position);
    }

    public final void updateTopState(int position, boolean boo) {
        if (boo) {
            ToastUtil.toastShortMessage(getString(R.string.top_chat_msg));
        } else {
            ToastUtil.toastShortMessage(getString(R.string.restore_topping));
        }
        ((ChatSettingBean) adapter.getItem(position)).setType(boo);
        chatInfo.setTop(boo);
        presenter.setTopRecord(chatInfo.getId(), boo);
        String id = chatInfo.getId();
        chatInfo.getPosition();
        EventPoster.post(new TextFlagEvent(id, boo));
        adapter.notifyItemChanged(position);
    }
}
