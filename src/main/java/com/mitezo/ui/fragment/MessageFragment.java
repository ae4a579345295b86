/*
 * Runs the message tab: a three-cell grid of notice shortcuts, a horizontal strip of random rooms
 * and the IM conversation list. init fills the head grid, then calls initView, which creates the
 * conversation adapter, registers this fragment as unread watcher and starts the first load; init
 * then builds the popup and room strip. initListeners wires clicks and needs the adapters from
 * init. Conversations reload on every onResume, Upadta pushes data for ids "3", "4" and "5" into
 * the head cells, and EventBus events delete, pin, clear or change receive options of entries.
 * imPresenter reports back through MessageView while its view field points here, from
 * injectDependencies until onDestroyView.
 */
package com.mitezo.ui.fragment;

import com.mitezo.R;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.event.DeleteConversationEvent;
import app.event.EventMarker;
import app.event.StringListCountEvent;
import app.event.TextFlagEvent;
import app.event.UnreadClearEvent;
import app.popup3.BackgroundPopup;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.FragmentMessageBinding;
import com.mitezo.mvp.model.ImSignBean;
import com.mitezo.mvp.model.ListBean;
import com.mitezo.mvp.model.MessageHeadBean;
import com.mitezo.mvp.present.DoNotDisturbSetCallback;
import com.mitezo.mvp.present.MessagePresenter;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.ui.activity.ChatActivity;
import com.mitezo.ui.activity.CompetitionCenterActivity;
import com.mitezo.ui.activity.SystemNotificationActivity;
import com.mitezo.ui.adapter.MessageHeadAdapter;
import com.mitezo.ui.adapter.RandomRoomAdapter;
import com.mitezo.ui.adapter.im.MessageFragmentAdapter;
import com.mitezo.widget.MessageRoomItemDecoration;

import config.AppConfig;

import contract.MessageView;

import di.ActivityComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import app.chat.support.ActionRouter;
import app.chat.support.LogUtil;
import app.chat.support.LoginChecker;
import app.chat.support.MessageReader;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 消息页面
 */
@EventMarker
public class MessageFragment extends RoomBFragment implements MessageView, ConversationListLayout.OnItemClickListener, ConversationManagerKit.OnItemList {
    public static final int DEFAULT_INDEX = 0;
    public FragmentMessageBinding binding;
    public ImSignBean imSign;
    public MessageFragmentAdapter conversationAdapter;
    public RandomRoomAdapter roomAdapter;

    /**
     * Assigned in injectDependencies, not by field injection shown here; it stays null until that
     * method has run.
     */
    @Inject
    MessagePresenter imPresenter;

    public ConversationInfo selectedConversation;

    public ListBean listBean;
    public MessageHeadAdapter headAdapter;
    // loading半透明对话框
    public BackgroundPopup loadingDialog;
    public ConversationProvider conversationProvider;

    // 会话列表
    public ArrayList conversationList;

    public ArrayList unreadList;

    public int pendingCount;

    /**
     * 会话缓存
     */
    public final ArrayList conversationCache = new ArrayList<>();

    @Override
    public final void injectDependencies() {
        // requireActivity throws if the fragment is not attached, and the cast assumes the host is
        // a BaseActivity.
        ActivityComponent component = (ActivityComponent) ((BaseActivity) requireActivity()).getActivityComponent();
        FragmentInjector.injectRoomBPresenter(this, component.roomBPresenter());
        // The message presenter is built here rather than taken from the component: it is given
        // the component's API client, stored in imPresenter and pointed at this fragment before
        // the base class continues.
        MessagePresenter messagePresenter = new MessagePresenter();
        PresenterInjector.injectMessagePresenter(messagePresenter, component.apiClientProvider.get());
        FragmentInjector.injectMessagePresenter(this, messagePresenter);
        imPresenter.view = this;

        super.injectDependencies();
    }

    @Override
    public final void initListeners() {
        // Every listener here is a MessageFragmentHandler told apart by its integer code; code 5
        // is used in init for the popup. The title icon, status text and random view go through
        // throttleClicks, while the adapters get plain listeners.
        throttleClicks(binding.titleBinding.imageView3).subscribe(new MessageFragmentHandler(this, 0));
        throttleClicks(binding.statusText).subscribe(new MessageFragmentHandler(this, 1));

        conversationAdapter.setOnItemLongClickListener(new MessageFragmentHandler(this, 2));
        throttleClicks(binding.randomView).subscribe(new MessageFragmentHandler(this, 3));

        roomAdapter.setOnItemClickListener(new MessageFragmentHandler(this, 4));

        // The head items 评论, 点赞 and 通知 open the notices of ids "3", "4" and "5", as their pushes do.
        headAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The login check comes first, so a user who is not logged in opens nothing. Position
            // 0 opens the comment screen with type 2 and position 1 the like screen with type 1.
            // Any other position opens a system notice for ChatInfo id "5" with flag false, the
            // same call onItemClick makes for conversation id "5".
            if (!LoginChecker.check()) return;
            switch (position) {
                case 0:
                    getContext().startActivity(new android.content.Intent(getContext(), com.mitezo.ui.activity.CommentNotifiyActivity.class).putExtra("type", 2));
                    break;
                case 1:
                    getContext().startActivity(new android.content.Intent(getContext(), com.mitezo.ui.activity.GiveLikeActivity.class).putExtra("type", 1));
                    break;
                default:
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(1);
                    chatInfo.setId("5");
                    SystemNotificationActivity.start(getContext(), chatInfo, false);
                    break;
            }
        });

    }

    @Override
    public final View createContentView() {
        binding = FragmentMessageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void init() {
        // Only layoutC and imageView3 stay visible. The icon follows the stored music flag:
        // mipmap_0103 when on, mipmap_0102 when off, the same pair MusicOnCallback and
        // MusicOffCallback switch to.
        binding.titleBinding.view.setVisibility(View.GONE);
        binding.titleBinding.textView2.setText(getString(R.string.string_028f));
        binding.titleBinding.layoutB.setVisibility(View.GONE);
        binding.titleBinding.layoutC.setVisibility(View.VISIBLE);
        binding.titleBinding.imageView2.setVisibility(View.GONE);
        binding.titleBinding.imageView3.setVisibility(View.VISIBLE);
        binding.titleBinding.layoutA.setVisibility(View.GONE);

        if (AppConfig.getInstance().getMusic()) {
            binding.titleBinding.imageView3.setImageResource(R.mipmap.mipmap_0103);
        } else {
            binding.titleBinding.imageView3.setImageResource(R.mipmap.mipmap_0102);
        }

        headAdapter = new MessageHeadAdapter();
        // Three columns put the three head entries on one row.
        binding.secondRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.secondRecyclerView.setAdapter(headAdapter);

        binding.loadingLayout.setStatus(4);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.secondRecyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        ArrayList<MessageHeadBean> list = new ArrayList<>();
        list.add(new MessageHeadBean("评论", R.mipmap.mipmap_00d2, 0));
        list.add(new MessageHeadBean("点赞", R.mipmap.mipmap_00d6, 0));
        list.add(new MessageHeadBean("通知", R.mipmap.mipmap_00d8, 0));
        headAdapter.setList(list);
        // initView runs only after the head list is filled. It registers the unread watcher, and
        // Upadta writes into head cells only when the adapter has items.
        initView();
        // The IM token is requested only while imSign is still null.
        if (imSign == null) imPresenter.loadImToken();

        // The popup is built once: it dims the screen to 0.4, closes on an outside tap, and sends
        // its clicks to handler code 5.
        loadingDialog = new BackgroundPopup();
        loadingDialog.init(getActivity(), R.layout.item_message_long_click);
        loadingDialog.dimAmount = 0.4f;
        loadingDialog.listener = new MessageFragmentHandler(this, 5);
        loadingDialog.outsideCancelable = true;
        loadingDialog.build();

        roomAdapter = new RandomRoomAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The 15 and 22 dp spacings are converted to pixels for the screen density; at density 3,
        // for example, 15dp becomes 45px.
        binding.recyclerView.addItemDecoration(new MessageRoomItemDecoration(SizeUtils.dp2px(15.0F), SizeUtils.dp2px(22.0F)));
        binding.recyclerView.setAdapter(roomAdapter);
    }

    public final void setListBean(ListBean listBean) {
        // The room is stored in the inherited selectedRoom field and forwarded to the base
        // presenter; the listBean field is not touched.
        this.selectedRoom = listBean;
        presenter.onRoomClicked(listBean);
    }

    /**
     * 加载会话
     */
    public final void loadConversations() {
        // Both room requests go out on every load, whatever the IM login state.
        imPresenter.loadRoomRandom();
        imPresenter.loadRoomRandomList();

        // The login status is only logged; the load goes ahead in any state.
        int status = V2TIMManager.getInstance().getLoginStatus();
        LogUtil.log(status);
        if (conversationList == null) conversationList = new ArrayList<>();
        if (unreadList == null) unreadList = new ArrayList<>();
        // All three lists are emptied before the kit is asked to load, so each load starts from
        // empty lists. The kit loads from a null start point and reports to a
        // ConversationLoadCallback that holds this fragment.
        unreadList.clear();
        conversationList.clear();
        conversationCache.clear();
        ConversationManagerKit.getInstance().loadConversation(null, new ConversationLoadCallback(this));
    }

    @Override
    public final void Upadta(List<ConversationInfo> data) {
        // Called by ConversationManagerKit after addUnreadWatcher1 in initView. Ids "3", "4" and
        // "5" map to head rows 0, 1 and 2; other ids are ignored. For a batch with ids "4" and
        // "9", only row 1 gets the info and is redrawn. The guard checks only that the head list
        // is not empty.
        for (ConversationInfo info : data) {
            if (headAdapter.getItemCount() > 0) {
                switch (info.getId()) {
                    case "3":
                        headAdapter.getItem(0).setmConversationInfo(info);
                        headAdapter.notifyItemChanged(0);
                        break;

                    case "4":
                        headAdapter.getItem(1).setmConversationInfo(info);
                        headAdapter.notifyItemChanged(1);
                        break;

                    case "5":
                        headAdapter.getItem(2).setmConversationInfo(info);
                        headAdapter.notifyItemChanged(2);
                        break;
                }
            }

        }
    }

    @Override
    public final void onItemClick(View view, int i, ConversationInfo conversationInfo) {
        // The id "8" check reads the adapter's item at position i and runs before the group check,
        // so this id opens the competition center on tab 0 whether or not it is a group.
        if (conversationAdapter.getItem(i).getId().equals("8")) {
            CompetitionCenterActivity.start(getContext(), 0);
            return;
        }

        // Group conversations fall through, and a click on one opens nothing.
        if (!conversationInfo.isGroup()) {
            // Type 1 matches the ChatInfo built for the head grid. The list position and pin state
            // travel with the id and title.
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(1);
            chatInfo.setId(conversationInfo.getId());
            chatInfo.setConversationId(conversationInfo.getConversationId());
            chatInfo.setChatName(conversationInfo.getTitle());
            chatInfo.setPosition(i);
            chatInfo.setTop(conversationInfo.isTop());

            // Ids "2", "5" and default require a login. Id "6" routes without a login check and
            // then marks "6" as read.
            switch (chatInfo.getId()) {
                case "2":
                    if (!LoginChecker.check()) return;
                    SystemNotificationActivity.start(getContext(), chatInfo, true);
                    break;
                case "5":
                    if (!LoginChecker.check()) return;
                    SystemNotificationActivity.start(getContext(), chatInfo, false);
                    break;
                case "6":
                    ActionRouter.route(getContext(), "skill_recommend", null);
                    MessageReader.markMessageRead("6");
                    break;
                default:
                    if (!LoginChecker.check()) return;
                    ChatActivity.start2(hostActivity, chatInfo);
                    break;
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void getDelete(DeleteConversationEvent event) {
        // A null event is ignored. Every row whose id equals event.id is passed, with its index,
        // to the layout's deleteConversation.
        if (event != null) {
            for (int i = 0; i < conversationAdapter.getItemCount(); i++) {
                if (conversationAdapter.getItem(i).getId().equals(event.id)) {
                    binding.conversationLayout.deleteConversation(i, conversationAdapter.getItem(i));
                }

            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void getIntoIfo(TextFlagEvent event) {
        // For every row whose id equals event.text, the event's selected flag becomes the pin
        // state, and the row and its index go to setConversationTop.
        for (int i = 0; i < conversationAdapter.getItemCount(); i++) {
            if (conversationAdapter.getItem(i).getId().equals(event.text)) {
                conversationAdapter.getItem(i).setTop(event.selected);
                binding.conversationLayout.setConversationTop(i, conversationAdapter.getItem(i));
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void getMessage(StringListCountEvent event) {
        if (event != null) {
            // The event's items and count go straight to the IM SDK's receive-option call.
            // DoNotDisturbSetCallback gets the presenter and the event for the result.
            V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(event.items, event.count, new DoNotDisturbSetCallback(imPresenter, event));
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void getUncsc(UnreadClearEvent event) {
        // The null check covers an event arriving before init has built the head adapter. Each
        // cell's conversation info is set to null, dropping what Upadta stored until the next
        // watcher update.
        if (headAdapter != null) {
            for (int i = 0; i < headAdapter.getItemCount(); i++) {
                headAdapter.getItem(i).setmConversationInfo(null);
                headAdapter.notifyItemChanged(i);
            }
        }
    }

    public final void initView() {
        // conversationAdapter acts as a once-only guard: layout setup, watcher registration and
        // the first load happen once per fragment instance.
        if (conversationAdapter == null) {
            binding.conversationLayout.initDefault();
            ConversationManagerKit.getInstance().addUnreadWatcher1(this);
            conversationAdapter = new MessageFragmentAdapter();
            ((SimpleItemAnimator) Objects.requireNonNull(binding.conversationLayout.getConversationList().getItemAnimator())).setSupportsChangeAnimations(false);
            binding.conversationLayout.getConversationList().setAdapter(conversationAdapter);
            conversationAdapter.setOnItemClickListener(this);

            // This is the first load; onResume loads again each time.
            loadConversations();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The saved child-fragment state is removed before super.onCreate, so the fragment
            // manager does not restore child fragments from it.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The presenter stops referring to this fragment once its views are gone;
        // injectDependencies sets the link again.
        imPresenter.view = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rooms and conversations are reloaded each time the tab resumes.
        loadConversations();
    }

}
