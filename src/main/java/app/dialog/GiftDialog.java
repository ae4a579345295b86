/*
 * Shows a bottom gift panel for a voice room with tabs of gift groups, paged gift grids, the
 * recipients and the coin balance. show relies on the binding and rootView built by initView. Each
 * time it runs, it rebinds the tab titles, the first group's pages, a new seat adapter and the
 * click listeners. setupGiftPages splits one gift list into pages of eight inside a ViewPager,
 * with one indicator dot per page. onGiftsUpdated and updateGiftCount later refresh the balance,
 * recipients and stock, and helper listeners are handed the dialog itself, so its public fields
 * act as shared state.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;
import com.tencent.liteav.trtcvoiceroom.ui.utils.EncodeUtils;
import com.tencent.qcloud.tim.uikit.R;
import com.mitezo.databinding.DialogRoomGiftBinding;
import com.mitezo.mvp.model.RoomGiftListItemBean;
import com.mitezo.mvp.model.room.PopupListBean;
import com.mitezo.mvp.model.room.RoomGiftListBean;
import com.mitezo.mvp.model.room.LantaRenSeatEntity;
import com.mitezo.ui.activity.mall.MallCallbackDispatcher;
import com.mitezo.ui.activity.room.VoiceAnchorActivity;
import com.mitezo.ui.adapter.FaceVPAdapter;
import com.mitezo.ui.adapter.ItemListAdapter;
import com.mitezo.ui.dialog.CommonDialog;
import com.mitezo.widget.room.indicatorGiftView;

import support.ImageLoader2;
import app.chat.support.LogUtil;
import app.ui.RoomGiftAdapter;

import java.util.ArrayList;
import java.util.List;

public final class GiftDialog extends CommonDialog {

    public static final int DEFAULT_VALUE = 0;

    public DialogRoomGiftBinding binding;
    /** The picture last uploaded from this dialog. */
    public com.mitezo.mvp.model.UploadBean uploadBean;
    /**
     * Holds one GridView per page and is handed to FaceVPAdapter; each setupGiftPages call clears
     * and refills it, and an entry is null when no live activity was available.
     */
    public final ArrayList pageViews = new ArrayList();
    public final int requestCode = 997;
    /**
     * Holds the adapters of page grids. It is appended to and never cleared here, so
     * updateGiftCount also visits adapters of pages built by earlier setupGiftPages calls.
     */
    public final ArrayList<RoomGiftAdapter> gridAdapters = new ArrayList<>();
    /**
     * Title of the current tab; setupGiftPages compares it with "背包" (backpack) to decide whether
     * to show the empty view, so it must be set before that call.
     */
    public String selectedTabTitle;
    public ArrayList pendingList = new ArrayList();
    public int coinCount;
    /**
     * One group per tab. The field is final, so onGiftsUpdated refills this same list in place,
     * which also changes the list the caller passed to the constructor.
     */
    public final List<RoomGiftListBean> giftGroups;

    public GiftCallback listener6;
    /**
     * Number of recipients; above 1 the seat list is shown in place of the single-user header.
     */
    public int listSize;
    public String[] tabTitles;
    public int pageCount;
    public ItemListAdapter giftAdapter;
    public List<LantaRenSeatEntity> seats;
    public RoomGiftListItemBean selectedGift;
    /**
     * Index into giftGroups of the group whose items updateGiftCount edits.
     */
    public int selectedTabIndex;
    /**
     * Kept so the listener from the previous setupGiftPages call can be removed before a new one
     * is added, which leaves one listener on the pager.
     */
    private GiftPageChangeListener pageChangeListener;

    public StringBuffer stringBuffer;
    /**
     * Chooses which of two mipmaps show puts on settingIv.
     */
    public boolean useAltIcon = true;
    /**
     * Set to the last preset, quantity 1, when the presets are first filled.
     */
    public PopupListBean selectedPopup;
    public final ArrayList popupItems = new ArrayList();



    /**
     * Seats must hold at least one entry, because updateUserView reads seats.get(0) whenever there
     * are fewer than two.
     */
    public GiftDialog(VoiceAnchorActivity activity, ArrayList seats, List<RoomGiftListBean> giftGroups, int coinCount) {
        super(activity);
        this.listSize = seats.size();
        this.seats = seats;
        this.giftGroups = giftGroups;
        this.coinCount = coinCount;
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);
        View root = getLayoutInflater().inflate(R.layout.dialog_room_gift, null, false);
        // Each required view is looked up in turn, with i updated to the id being checked first.
        // On the first null, the jump out of the labelled block leaves i naming that view, and the
        // exception reports its resource name.
        int i = R.id.action_indicator;
        missing:
        {
            indicatorGiftView actionIndicator = ViewBindings.findChildViewById(root, R.id.action_indicator);
            if (actionIndicator == null) {
                break missing;
            }
            i = R.id.action_left_iv;
            FrameLayout actionLeftIv = ViewBindings.findChildViewById(root, R.id.action_left_iv);
            if (actionLeftIv == null) {
                break missing;
            }
            i = R.id.action_right_iv;
            FrameLayout actionRightIv = ViewBindings.findChildViewById(root, R.id.action_right_iv);
            if (actionRightIv == null) {
                break missing;
            }
            i = R.id.content_frame;
            ConstraintLayout bottomContainer = ViewBindings.findChildViewById(root, R.id.content_frame);
            if (bottomContainer == null) {
                break missing;
            }
            i = R.id.avatar_iv;
            ImageView avatarIv = ViewBindings.findChildViewById(root, R.id.avatar_iv);
            if (avatarIv == null) {
                break missing;
            }
            i = R.id.iv_select_0325;
            ImageView ivSelect = ViewBindings.findChildViewById(root, R.id.iv_select_0325);
            if (ivSelect == null) {
                break missing;
            }
            i = R.id.line;
            View line = ViewBindings.findChildViewById(root, R.id.line);
            if (line == null) {
                break missing;
            }
            i = R.id.empty_layout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(root, R.id.empty_layout);
            if (emptyLayout == null) {
                break missing;
            }
            i = R.id.ll_or_rv_seat_user;
            LinearLayoutCompat llOrRvSeatUser = ViewBindings.findChildViewById(root, R.id.ll_or_rv_seat_user);
            if (llOrRvSeatUser == null) {
                break missing;
            }
            i = R.id.ll_single_seat_user_info;
            LinearLayout llSingleSeatUserInfo = ViewBindings.findChildViewById(root, R.id.ll_single_seat_user_info);
            if (llSingleSeatUserInfo == null) {
                break missing;
            }
            i = R.id.rv_seat_user;
            RecyclerView rvSeatUser = ViewBindings.findChildViewById(root, R.id.rv_seat_user);
            if (rvSeatUser == null) {
                break missing;
            }
            i = R.id.setting_iv;
            ImageView settingIv = ViewBindings.findChildViewById(root, R.id.setting_iv);
            if (settingIv == null) {
                break missing;
            }
            i = R.id.tab_layout;
            SegmentTabLayout slidTab = ViewBindings.findChildViewById(root, R.id.tab_layout);
            if (slidTab == null) {
                break missing;
            }
            i = R.id.tv_age;
            TextView tvAge = ViewBindings.findChildViewById(root, R.id.tv_age);
            if (tvAge == null) {
                break missing;
            }
            i = R.id.tv_balance_07be;
            TextView tvBalance = ViewBindings.findChildViewById(root, R.id.tv_balance_07be);
            if (tvBalance == null) {
                break missing;
            }
            i = R.id.tv_charge;
            TextView tvCharge = ViewBindings.findChildViewById(root, R.id.tv_charge);
            if (tvCharge == null) {
                break missing;
            }
            i = R.id.username_tv;
            TextView usernameTv = ViewBindings.findChildViewById(root, R.id.username_tv);
            if (usernameTv == null) {
                break missing;
            }
            i = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(root, R.id.tv_add);
            if (tvAdd == null) {
                break missing;
            }
            i = R.id.tv_tip4;
            TextView tvLabel = ViewBindings.findChildViewById(root, R.id.tv_tip4);
            if (tvLabel == null) {
                break missing;
            }
            i = R.id.icon_iv;
            ImageView iconIv = ViewBindings.findChildViewById(root, R.id.icon_iv);
            if (iconIv == null) {
                break missing;
            }
            i = R.id.pager;
            ViewPager viewPager = ViewBindings.findChildViewById(root, R.id.pager);
            if (viewPager == null) {
                break missing;
            }
            ConstraintLayout rootBinding = (ConstraintLayout) root;
            binding = new DialogRoomGiftBinding(rootBinding, actionIndicator, actionLeftIv, actionRightIv,
                    bottomContainer, avatarIv, ivSelect, line, emptyLayout, llOrRvSeatUser,
                    llSingleSeatUserInfo, rvSeatUser, settingIv, slidTab, tvAge, tvBalance, tvCharge, usernameTv, tvAdd,
                    iconIv, viewPager);
            // rootView is the view passed to showDialog and hideDialog.
            rootView = rootBinding;
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final void dismiss() {
        // Hides through hideDialog with the same first argument, 3, that show passes to
        // showDialog.
        hideDialog(3, rootView);
    }

    public final void setupGiftPages(List gifts) {
        // eight gifts per page
        this.pageCount = gifts.size() % 8 != 0 ? (gifts.size() / 8) + 1 : gifts.size() / 8;
        indicatorGiftView indicator = binding.actionIndicator;
        // The dots are rebuilt from scratch on each call, with the first drawn selected and the
        // others normal, one per page.
        indicator.indicators = new ArrayList<>();
        indicator.removeAllViews();
        for (int page = 0; page < this.pageCount; page++) {
            Context indicatorContext = indicator.mContext;
            ViewGroup dotLayout = new RelativeLayout(indicatorContext);
            int size = indicator.dotSize;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            RelativeLayout.LayoutParams dotParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            dotParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            ImageView dot = new ImageView(indicatorContext);
            if (page == 0) {
                dot.setImageBitmap(indicator.selectedBitmap);
            } else {
                dot.setImageBitmap(indicator.normalBitmap);
            }
            dotLayout.addView(dot, dotParams);
            indicator.addView(dotLayout, params);
            indicator.indicators.add(dot);
        }
        this.pageViews.clear();
        // An empty list shows the empty layout only on the backpack tab; other empty tabs just
        // show no pages.
        if (gifts.size() <= 0) {
            if (selectedTabTitle.equals("背包")) {
                binding.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                binding.emptyLayout.setVisibility(View.GONE);
            }

        } else {
            binding.emptyLayout.setVisibility(View.GONE);
        }
        for (int i = 0; i < this.pageCount; i++) {
            GridView gridView = null;
            // Grids are inflated through the activity that ReflectionUtils.getActivity returns.
            // When that is null or finishing, a null is still added for the page, which keeps
            // pageViews at pageCount entries.
            if (ReflectionUtils.getActivity() != null) {
                if (!ReflectionUtils.getActivity().isFinishing()) {
                    gridView = ((GridView) ((LayoutInflater) ReflectionUtils.getActivity()
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.layout_gift
                                    , null).findViewById(R.id.gender_age_view));
                    ArrayList pageList = new ArrayList();
                    // Page i gets gifts from i*8 up to (i+1)*8, capped at the list end; with 17
                    // gifts, page 2 gets only index 16.
                    pageList.addAll(gifts.subList(i * 8,
                            Math.min((i + 1) * 8, gifts.size())));
                    RoomGiftAdapter adapter = new RoomGiftAdapter(ReflectionUtils.getActivity(), pageList);
                    this.gridAdapters.add(adapter);
                    gridView.setAdapter(adapter);
                    gridView.setNumColumns(4);
                    gridView.setOnItemClickListener(new ListItemClickListener(this, adapter, 1));
                }

            }
            this.pageViews.add(gridView);
        }
        binding.viewPager.setAdapter(new FaceVPAdapter(this.pageViews));
        // The previous listener is removed first, so repeated calls do not stack page-change
        // listeners.
        if (pageChangeListener != null) {
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new GiftPageChangeListener(this);
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @SuppressLint("SetTextI18n")
    public final void updateCoinCount(int count) {
        // Keeps the stored balance and the label in step; show also rewrites the label from
        // coinCount.
        this.coinCount = count;
        binding.tvCharge.setText(count + "");
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public final void onGiftsUpdated(ArrayList reps, int coins, List<RoomGiftListBean> list) {
        this.coinCount = coins;
        this.seats = reps;
        LogUtil.log("礼物实体类" + reps.toString());
        binding.tvCharge.setText(this.coinCount + "");
        // giftAdapter is null until show creates it, hence the check.
        if (this.giftAdapter != null) {
            this.giftAdapter.notifyDataSetChanged();
        }

        this.listSize = reps.size();
        updateUserView(this.listSize > 1);
        this.selectedGift = null;
        binding.slidTab.setCurrentTab(0);
        this.giftGroups.clear();
        // giftGroups is refilled only after setCurrentTab(0) has run.
        this.giftGroups.addAll(list);
    }

    /**
     * Applies a new stock count to the selected gift and does nothing when no gift is selected. At
     * 0, the gift is removed by id from each page adapter that holds it and from the current tab's
     * group; otherwise each adapter is given the selected id and redrawn.
     */
    public final void updateGiftCount(int newCount) {
        RoomGiftListItemBean gift = this.selectedGift;
        if (gift != null) {
            gift.count = newCount;
            int i;
            if (newCount == 0) {
                String id = gift.id;

                for (int j = 0; j < gridAdapters.size(); j++) {
                    RoomGiftAdapter adapter = this.gridAdapters.get(j);
                    for (i = 0; i < adapter.gifts.size(); i++) {
                        if (adapter.gifts.get(i).id.equals(id)) {
                            adapter.gifts.remove(adapter.gifts.get(i));
                            adapter.notifyDataSetChanged();
                            // Breaking out right after the removal stops the scan at the first
                            // match in each adapter, because the indices shift after remove.
                            break;
                        }
                    }
                }
                List<RoomGiftListItemBean> gifts = this.giftGroups.get(this.selectedTabIndex).items;
                // List.remove(Object) finds the item by equals, and only in the group at
                // selectedTabIndex.
                gifts.remove(this.selectedGift);
            } else {
                String id = gift.id;
                for (int k = 0; k < gridAdapters.size(); k++) {
                    RoomGiftAdapter adapter = this.gridAdapters.get(k);
                    adapter.selectedId = id;
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
    /**
     * With several recipients, the horizontal seat list and the settings icon are shown and filled
     * from seats. With one, the first seat's avatar and name are shown, and the select mark and
     * line follow that seat's is flag.
     */
    public final void updateUserView(boolean isMutilUser) {
        binding.actionRightIv.setVisibility(isMutilUser ? View.GONE : View.VISIBLE);
        binding.usernameTv.setVisibility(isMutilUser ? View.GONE : View.VISIBLE);
        binding.rvSeatUser.setVisibility(isMutilUser ? View.VISIBLE : View.GONE);
        binding.settingIv.setVisibility(isMutilUser ? View.VISIBLE : View.GONE);

        if(isMutilUser){
            giftAdapter.setList(seats);
        }else {
            ImageLoader2.loadImage(getContext(), binding.avatarIv, seats.get(0).userAvatar,
                    R.drawable.ic_placeholder);
            binding.ivSelect.setVisibility(seats.get(0).is ? View.VISIBLE : View.GONE);
            binding.line.setVisibility(seats.get(0).is ? View.VISIBLE : View.GONE);
            // Prefixing "" turns a null name into the text "null" before URL-decoding, so null is
            // never passed in.
            binding.usernameTv.setText(EncodeUtils.urlDecode("" + seats.get(0).userName));
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void show() {
        int i;
        this.canceledOnTouchOutside = true;
        if (!isShowing()) {
            showDialog(3, rootView);
        }
        binding.tvCharge.setText(this.coinCount + "");


        this.tabTitles = new String[this.giftGroups.size()];
        for (int i2 = 0; i2 < this.giftGroups.size(); i2++) {
            tabTitles[i2] = this.giftGroups.get(i2).title;
            LogUtil.log("礼物" + giftGroups.get(i2).toString());
        }

        // The quantity presets are filled only once, with six named quantities ending at 1; later
        // calls keep them and the current selection.
        if (this.popupItems.size() <= 0) {
            this.popupItems.add(new PopupListBean("一生一世", 1314));
            this.popupItems.add(new PopupListBean("我爱你", 520));
            this.popupItems.add(new PopupListBean("长长久久", 99));
            this.popupItems.add(new PopupListBean("一切顺利", 66));
            this.popupItems.add(new PopupListBean("十全十美", 10));
            this.popupItems.add(new PopupListBean("一心一意", 1));
            this.selectedPopup = (PopupListBean) this.popupItems.get(this.popupItems.size() - 1);
        }
        binding.slidTab.setTabData(this.tabTitles);
        binding.slidTab.setVisibility(View.VISIBLE);
        this.selectedTabTitle = this.tabTitles[0];
        // selectedTabTitle is set on the line above, before setupGiftPages reads it for the
        // empty-view check.
        setupGiftPages(this.giftGroups.get(0).items);
        binding.slidTab.setOnTabSelectListener(new GiftTabSelectListener(this, this.giftGroups));
        // A new seat adapter replaces any earlier one on each call. updateUserView below fills it
        // when there are several recipients, so that call must come after this line.
        this.giftAdapter = new ItemListAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this.getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSeatUser.setLayoutManager(manager);
        binding.rvSeatUser.setAdapter(this.giftAdapter);
        this.giftAdapter.setOnItemClickListener(new MallCallbackDispatcher(this, 13));
        // GiftClickListener codes 0 to 3 tell apart clicks on the settings icon, the add label,
        // the recipient area and the balance.
        binding.settingIv.setOnClickListener(new GiftClickListener(this, 0));
        binding.tvAdd.setOnClickListener(new GiftClickListener(this, 1));
        binding.llOrRvSeatUser.setOnClickListener(new GiftClickListener(this, 2));
        binding.tvBalance.setOnClickListener(new GiftClickListener(this, 3));
        updateUserView(this.listSize > 1);
        if (useAltIcon) {
            i = R.mipmap.mipmap_01b2;
        } else {
            i = R.mipmap.mipmap_01b1;
        }
        binding.settingIv.setImageDrawable(ContextCompat.getDrawable(getContext(), i));
    }
    public interface GiftCallback {
        void onGiftBought(int giftSum,String selectedTabTitle,long id);
        void onGiftSelected(String giftName, String count, String giftImgUrl);
        void onGiftSent(int position, String uid, String pos);
    }

}
