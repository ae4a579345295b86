/*
 * One listener class serves every widget of the mall fragment, and the type passed in when it is
 * built selects what each callback does: refresh and reload, button clicks in call, action-button
 * clicks, item clicks, and confirm results in onNext. It has no state of its own; it reads and
 * writes the fragment's fields (selectedItem, selectedMoney, bubble, pending, tabType), its
 * binding views and its presenter. Selection comes first: an item click fills selectedItem and may
 * pick a default price, and a price click fills selectedMoney. Buttons then act on that selection,
 * opening the price list through priceMissing when no price is chosen. Confirm dialogs get a fresh
 * MallListener of type 14, 16 or 17, whose onNext runs the presenter request.
 */
package com.mitezo.ui.fragment.mall;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import listener.OnItemClickListener;
import recycler.ReloadListener;
import support.ImageLoader2;
import app.chat.support.ResultCallback;
import app.room.gift.GiftAnimPlayer;
import action.ActionCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.shuyu.gsyvideoplayer.video.a_2;
import com.mitezo.R;
import com.mitezo.mvp.model.MallItemBean;
import com.mitezo.mvp.model.MoneyItemBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.BaseMessageBean;
import com.mitezo.ui.activity.RechargeActivity;
import listener.RefreshCallback;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.io.Serializable;

//商城listener
public final class MallListener implements RefreshCallback, ActionCallback, ReloadListener, OnItemClickListener, OnItemChildClickListener, ResultCallback {
    public final MallFragment fragment;
    /**
     * Chooses the branch in every callback. call handles 1, 2, 3, 5, 11 and 12, onItemChildClick
     * handles 7, onItemClick handles 9 and 6, and onNext handles 14, 15 and 16. Every other value,
     * 17 included, falls to the default branch of each switch.
     */
    public final int type;
    public MallListener(MallFragment fragment, int type){
        this.type = type;
        this.fragment = fragment;
    }
    //下拉刷新
    @Override
    public void onRefresh() {
        // The page index is reset to 1 before refreshing, so a pull-down starts again from the
        // first page. reload below keeps the current index.
        fragment.presenter.pageIndex = 1;
        fragment.refreshAdapter();
    }

    @Override
    public void reload() {
        fragment.refreshAdapter();
    }

    @Override
    public void onStatus(int status, Serializable extra) {

    }
    //点击事件
    @Override
    public void call(Object data) {
        // The default branch is listed first but is still only taken when no case matches. It
        // undoes the current choice by tab: it turns the bubble off in "my" and unequips the
        // selected mount in "my_mount".
        switch (type) {
            default:
                if (fragment.tabType.equals("my")){
                    //取消气泡
                    fragment.presenter.toggleBubble(fragment.bubble, UserInfoEntity.getInstance().getRoomId(),false);
                } else if (fragment.tabType.equals("my_mount")) {
                    //下装坐骑
                    fragment.presenter.unequipDecoration(fragment.selectedItem.id);
                }
                break;
            case 1:
                // Renewal needs a chosen price. The confirm dialog gets a type-14 listener, whose
                // onNext saves the decoration with selectedItem and selectedMoney.
                if (priceMissing()) break;
                fragment.showConfirmDialog("温馨提示", "确定续费饰品么?", new MallListener(fragment, 14));
                break;
            case 2:
                // The buy button's label decides the action. onItemClick sets it to "领取" or "购买",
                // and any other text does nothing.
                String tag = fragment.binding.tvBuy.getText().toString();
                switch (tag) {
                    case "领取":
                        //添加气泡
                        fragment.presenter.applyBubbleToRoom(UserInfoEntity.getInstance().getRoomId(), fragment.bubble.chatBubbleId);
                        break;
                    case "购买":
                        MallItemBean item = fragment.selectedItem;
                        // The gift dialog is created once and reused, so each purchase overwrites
                        // its gift, cover, name, coin and days before showing it.
                        if (fragment.giftDialog == null) {
                            fragment.giftDialog = new GiftMallDialog(fragment.getContext());
                        }
                        GiftMallDialog dialog = fragment.giftDialog;
                        // selectedMoney is set by a price click or by a default price. Without
                        // one, the price list is opened instead.
                        if (priceMissing()) break;
                        MoneyItemBean money = fragment.selectedMoney;
                        dialog.gift = item;
                        Context context = dialog.getContext();
                        // The cover is requested at 130dp square, converted to pixels, with a
                        // mipmap placeholder.
                        String coverUrl = ImageLoader2.resizeUrl(SizeUtils.dp2px(130.0F), SizeUtils.dp2px(130.0F), item.imgUrl);
                        ImageLoader2.loadImage(context, dialog.binding.ivCover, coverUrl, R.mipmap.mipmap_0124);
                        dialog.binding.tvName.setText(item.name);
                        a_2.k(new StringBuilder(), money.coin, "", dialog.binding.tvCoin);
                        a_2.k(new StringBuilder("有效期"), money.days, "天", dialog.binding.tvDays);
                        fragment.giftDialog.show();
                        // With ExchangeCallback as listener, submitting this dialog sends
                        // buyDecoration for selectedItem at selectedMoney.
                        fragment.giftDialog.listener = new ExchangeCallback(fragment);
                        break;
                }
                break;
            case 3:
                // Ends the mount preview started in the default branch of onItemChildClick. That
                // branch shows animMask and queues a message on this same player; here both views
                // are stopped, both queues emptied, playing reset and the mask hidden.
                GiftAnimPlayer player = fragment.animator;
                player.svgaView.stopAnimation();
                player.messageQueue.clear();
                player.decorationQueue.clear();
                player.animView.stopPlay();
                player.playing = false;
                fragment.binding.animMask.setVisibility(View.GONE);
                break;
            case 5:
                // pending records whether the price list is open. For example, pending false shows
                // the list and then becomes true, so the next click hides it again.
                fragment.binding.priceList.setVisibility(fragment.pending ? View.GONE : View.VISIBLE);
                fragment.pending = !fragment.pending;
                break;
            case 11:
                // The type-17 listener reaches the default branch of onNext, which deletes records
                // according to tabType.
                fragment.showConfirmDialog("温馨提示", "确定删除已失效的装扮记录吗？删除后相关记录不可以恢复", new MallListener(fragment, 17));
                break;
            case 12:
                // tvUse is labelled by onItemClick: "使用" for a status-0 mount, "续费" once an item
                // has expired. For a bubble in a "my" tab, "使用" turns it on.
                if (fragment.binding.tvUse.getText().equals("使用")){
                    //装扮气泡
                    if (fragment.tabType.equals("my")){
                        fragment.presenter.toggleBubble(fragment.bubble, UserInfoEntity.getInstance().getRoomId(),true);
                    } else if (fragment.tabType.equals("my_mount")) {
                        fragment.presenter.equipDecoration(fragment.selectedItem.id);
                    }
                } else if (fragment.binding.tvUse.getText().equals("续费")){
                    if (priceMissing()) break;
                    // Type 16 saves the decoration in onNext exactly as type 14 does.
                    fragment.showConfirmDialog("温馨提示", "确定续费饰品么?", new MallListener(fragment, 16));
                }
                break;
        }
    }
    //action按钮
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (type){
            case 7:
                // Type 7 serves the product list's action button: it previews the item's banner in
                // the shared EventDialog.
                if (view.getId() == R.id.ivAction){
                    String bannerUrl = fragment.productAdapter.getItem(position).bannerUrl;
                    if (fragment.eventDialog==null){
                        fragment.eventDialog =  new EventDialog(fragment.getContext());
                    }
                    EventDialog dialog = fragment.eventDialog;
                    // On an empty link the dialog is still shown below, keeping whatever imageUrl and
                    // type it held before.
                    if (TextUtils.isEmpty(bannerUrl)) {
                        ToastUtils.showShort("链接为空");
                    } else {
                        dialog.imageUrl = bannerUrl;
                        //非图片链接按动画处理
                        String suffix = bannerUrl.substring(bannerUrl.lastIndexOf("."));
                        if (!suffix.equals(".png") && !suffix.equals(".jpg")) {
                            dialog.type = 2;
                            BaseMessageBean bean = new BaseMessageBean();
                            bean.animationType = 0;
                            bean.animationUrl = dialog.imageUrl;
                            bean.giftId = "0";
                            dialog.binding.secondImageView.setVisibility(View.INVISIBLE);
                        } else {
                            dialog.type = 1;
                            dialog.binding.secondImageView.setVisibility(View.VISIBLE);
                        }
                    }
                    fragment.eventDialog.show();
                }
                break;
            default:
                // Previews a mount animation. An empty URL returns before any view changes.
                // Otherwise a message is built from the item's animation type, URL and id, the
                // layout and mask are shown, and the message is queued on the player if one
                // exists.
                if (view.getId()==R.id.ivAction){
                    MallItemBean mountItem = fragment.mountAdapter.getItem(position);
                    String url = mountItem.animationUrl;
                    if (TextUtils.isEmpty(url)){
                        ToastUtils.showShort("链接为空！");
                        return;
                    }
                    BaseMessageBean gift = new BaseMessageBean();
                    gift.animationType = mountItem.animationType;
                    gift.animationUrl = mountItem.animationUrl;
                    gift.giftId = mountItem.id+"";
                    fragment.binding.animLayout.setVisibility(View.VISIBLE);
                    fragment.binding.animMask.setVisibility(View.VISIBLE);
                    GiftAnimPlayer animator = fragment.animator;
                    if (animator!=null)animator.addMessage(gift);
                }
                break;
        }
    }
    //item点击
    @Override
    public void onItemClick(BaseQuickAdapter adapter, int position) {
        switch (type){
            case 9:
                // Type 9 selects a bubble. The adapter is redrawn with the new selectedBubbleId,
                // and the bottom bar is set up by tab.
                fragment.bubble = fragment.productAdapter.getItem(position);
                fragment.productAdapter.selectedBubbleId = fragment.bubble.chatBubbleId;
                fragment.productAdapter.notifyDataSetChanged();
                fragment.binding.bottomLayout.setVisibility(View.VISIBLE);
                // In the mall tab, a sellable bubble shows an active "购买" button with its price.
                // Any other bubble shows "领取" without a price, and that button is greyed and
                // unclickable when the bubble is already owned.
                if (fragment.tabType.equals("mall")){
                    if (fragment.bubble.isSell){
                        fragment.binding.tvBuy.setText("购买");
                        fragment.binding.tvBuy.setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_8));
                        fragment.binding.tvBuy.setClickable(true);
                        fragment.binding.tvPrice.setVisibility(View.VISIBLE);
                    }else{
                        if (fragment.bubble.have){
                            fragment.binding.tvBuy.setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_9));
                            fragment.binding.tvBuy.setClickable(false);
                        }else {
                            fragment.binding.tvBuy.setBackground(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.shape_8));
                            fragment.binding.tvBuy.setClickable(true);
                        }
                        fragment.binding.tvBuy.setText("领取");
                        fragment.binding.tvPrice.setVisibility(View.GONE);
                    }
                }else{
                    fragment.binding.tvPrice.setVisibility(View.GONE);
                    //到期
                    if (fragment.bubble.expiryDateTime - System.currentTimeMillis() <= 0) {
                        fragment.binding.tvExpired.setVisibility(View.VISIBLE);
                    }else {
                        fragment.binding.tvExpired.setVisibility(View.GONE);
                        fragment.binding.tvValid.setVisibility(View.GONE);
                        fragment.binding.bottomLayout.setVisibility(View.VISIBLE);
                    }
                    // Either way tvBuy stays hidden in owned tabs. currentDressup only chooses
                    // between the "in use" mark and the use button.
                    if (fragment.bubble.currentDressup){
                        fragment.binding.tvBuy.setVisibility(View.GONE);
                        fragment.binding.tvInUse.setVisibility(View.VISIBLE);
                        fragment.binding.tvUse.setVisibility(View.GONE);
                    }else{
                        fragment.binding.tvBuy.setVisibility(View.GONE);
                        fragment.binding.tvInUse.setVisibility(View.GONE);
                        fragment.binding.tvUse.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 6:
                //时间
                fragment.pending = false;
                fragment.binding.priceList.setVisibility(View.GONE);
                fragment.selectedMoney = (MoneyItemBean) fragment.dressAdapter.getItem(position);
                a_2.k(new StringBuilder().append(((MoneyItemBean)fragment.dressAdapter.getItem(position)).coin).append("/"), ((MoneyItemBean)fragment.dressAdapter.getItem(position)).days, "天", fragment.binding.tvPrice);
                // The adapter redraws its highlight from selectedId, so the id and
                // notifyDataSetChanged must both be updated.
                fragment.dressAdapter.selectedId = ((MoneyItemBean) fragment.dressAdapter.getItem(position)).id;
                fragment.dressAdapter.notifyDataSetChanged();
                break;
            default:
                // Selecting another mount clears the price state first: the list highlight,
                // selectedMoney and the price text. This keeps the previous item's price from
                // being renewed or bought with the new item.
                fragment.binding.priceList.setVisibility(View.GONE);
                fragment.dressAdapter.selectedId = null;
                fragment.dressAdapter.notifyDataSetChanged();
                fragment.dressAdapter.setList(fragment.mountAdapter.getItem(position).prices);
                fragment.selectedItem = fragment.mountAdapter.getItem(position);
                fragment.selectedMoney = null;
                fragment.binding.tvPrice.setText("");
                //默认售价
                if (fragment.mountAdapter.getItem(position).prices!=null && fragment.mountAdapter.getItem(position).prices.size()>0) {
                    // The first price marked isDefaultPrice wins. If none is marked, no price is
                    // selected until the user picks one.
                    for (MoneyItemBean item : fragment.mountAdapter.getItem(position).prices) {
                        if (item.isDefaultPrice) {
                            a_2.k(new StringBuilder().append(item.coin).append("/"), item.days, "天", fragment.binding.tvPrice);
                            fragment.selectedMoney = item;
                            fragment.dressAdapter.selectedId = item.id;
                            fragment.dressAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }else{
                    fragment.binding.tvValid.setVisibility(View.GONE);
                }
                fragment.binding.bottomLayout.setVisibility(View.VISIBLE);
                fragment.mountAdapter.selectedId = fragment.mountAdapter.getItem(position).id;
                fragment.mountAdapter.notifyDataSetChanged();
                // This label later chooses the branch of call type 2: activity decorations get
                // "领取", and all others get "购买".
                if (fragment.mountAdapter.getItem(position).isActivityDecoration) {
                    fragment.binding.tvBuy.setText("领取");
                }else{
                    fragment.binding.tvBuy.setText("购买");
                }
                // In "my_mount", status 0 offers "使用", 1 shows the in-use mark, and 2 hides all
                // three buttons. Any other status leaves the buttons as they were.
                if (fragment.tabType.equals("my_mount")){
                    switch (fragment.selectedItem.status) {
                        case 0:
                            fragment.binding.tvBuy.setVisibility(View.GONE);
                            fragment.binding.tvInUse.setVisibility(View.GONE);
                            fragment.binding.tvUse.setVisibility(View.VISIBLE);
                            fragment.binding.tvUse.setText("使用");
                            break;
                        case 1:
                            fragment.binding.tvBuy.setVisibility(View.GONE);
                            fragment.binding.tvInUse.setVisibility(View.VISIBLE);
                            fragment.binding.tvUse.setVisibility(View.GONE);
                            break;
                        case 2:
                            fragment.binding.tvBuy.setVisibility(View.GONE);
                            fragment.binding.tvInUse.setVisibility(View.GONE);
                            fragment.binding.tvUse.setVisibility(View.GONE);
                            break;
                    }
                    //到期
                    if (fragment.mountAdapter.getItem(position).expireDateTime - System.currentTimeMillis() <= 0) {
                        fragment.binding.tvExpired.setVisibility(View.VISIBLE);
                        fragment.binding.tvValid.setVisibility(View.GONE);
                        fragment.binding.tvUse.setText("续费");
                        fragment.binding.tvUse.setVisibility(View.VISIBLE);
                    }else{
                        fragment.binding.tvValid.setVisibility(View.VISIBLE);
                        fragment.binding.tvExpired.setVisibility(View.GONE);
                    }
                }
                break;
        }

    }
    //未选售价时展开价格列表
    private boolean priceMissing() {
        // Returns false when a price is already chosen. Otherwise it opens the price list and sets
        // pending, so the next type-5 click closes it, and it returns true so the caller stops.
        if (fragment.selectedMoney != null) return false;
        fragment.binding.priceList.setVisibility(View.VISIBLE);
        fragment.pending = true;
        return true;
    }
    //结果回调
    @Override
    public void onMessage(String message) {

    }

    //next回调
    @Override
    public void onNext(Object o) {
        // Types 14 and 16 both send saveDecoration with the same arguments; they differ only in
        // which button opened the confirm. Both read selectedItem and selectedMoney without a null
        // check, and their callers only ensured a price was chosen.
        switch (type){
            case 14:
                fragment.presenter.saveDecoration(fragment.selectedItem.decorationTypeID+"", fragment.selectedMoney.coin, fragment.selectedMoney.decorationID+"", fragment.selectedMoney.days, fragment.selectedItem.id, UserInfoEntity.getInstance().getUserId());
                break;
            case 15:
                // o is unboxed to boolean, so the caller must pass a Boolean, as
                // BuyCallbackAdapter does with true. false does nothing.
                if (((boolean)o)){
                    RechargeActivity.start(fragment.getContext(), 0);//jump to recharge
                }
                break;
            case 16:
                fragment.presenter.saveDecoration(fragment.selectedItem.decorationTypeID+"", fragment.selectedMoney.coin, fragment.selectedMoney.decorationID+"", fragment.selectedMoney.days, fragment.selectedItem.id, UserInfoEntity.getInstance().getUserId());
                break;
            default:
                // Deletion follows the current tab: mount tabs delete selectedItem by id, and "my"
                // removes the bubble by myChatBubbleId. Any other tab, such as "mall", deletes
                // nothing, and a null selection is skipped.
                switch (fragment.tabType) {
                    case "mall_mount":
                    case "my_mount":
                        if (fragment.selectedItem!=null)fragment.presenter.deleteBubble(fragment.selectedItem.id);
                        break;
                    case "my":
                        if (fragment.bubble!=null)fragment.presenter.removeMyBubble(fragment.bubble.myChatBubbleId);
                        break;
                }
        }
    }

    @Override
    public void onError(int commonHttpContextCancel, String httpContextCancel) {

    }

    @Override
    public void onComplete() {

    }
}
