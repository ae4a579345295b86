/*
 * Handles the clicks in the gift dialog. Each listener is built with a kind code that selects its
 * action: 0 selects or clears every seat, 1 opens recharge, 2 opens the quantity list, and any
 * other code sends the chosen gift. All state is read from and written to the host GiftDialog. The
 * send path builds a receiver string and sends it to the host's listener6 callback, using one of
 * three methods chosen by the current tab title.
 */
package app.dialog;

import com.mitezo.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.mvp.model.RoomGiftListItemBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.LantaRenSeatEntity;
import com.mitezo.ui.activity.RechargeActivity;
import com.mitezo.ui.adapter.PopupGiftAdapter;

import app.chat.support.LoginChecker;
import text.StringConcat;

import java.util.ArrayList;
import java.util.Iterator;

public final class GiftClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and tested once per click by onClick; values outside 0–2 all fall to
     * the send branch.
     */
    public final int kind;
    public final GiftDialog host;

    public GiftClickListener(GiftDialog host, int kind) {
        this.kind = kind;
        this.host = host;
    }
    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                // Toggles selection of all seats
                this.host.useAltIcon ^= true;
                // Clears the current drawable first, so the new mipmap is always set on an empty
                // ImageView.
                this.host.binding.selectAllIcon.setImageDrawable(null);
                this.host.binding.selectAllIcon.setImageDrawable(ContextCompat.getDrawable(this.host.getContext(),
                        this.host.useAltIcon ? R.mipmap.mipmap_01b2 : R.mipmap.mipmap_01b1));
                // The icon state and every adapter row's is flag are set together, so after a
                // toggle all rows match the icon.
                if (this.host.useAltIcon) {
                    Iterator<LantaRenSeatEntity> iterator = this.host.giftAdapter.getData().iterator();

                    while (iterator.hasNext()) {
                        iterator.next().is = true;
                    }
                } else {
                    Iterator<LantaRenSeatEntity> iterator = this.host.giftAdapter.getData().iterator();

                    while (iterator.hasNext()) {
                        iterator.next().is = false;
                    }
                }

                // Flags were changed in place, so the whole list is redrawn to show the new marks.
                this.host.giftAdapter.notifyDataSetChanged();
                break;
            case 1:
                // Passes the host's requestCode to RechargeActivity.start and then closes the
                // dialog.
                RechargeActivity.start(this.host.getContext(), this.host.requestCode);
                this.host.dismiss();
                break;
            case 2:
                // On the random-gift tab the quantity is fixed at 1, so the list is not opened and
                // only a toast is shown.
                if (this.host.selectedTabTitle.equals(UserInfoEntity.getInstance().randomName)) {
                    ToastUtils.showShort("随机礼物数量只能为1哦！");
                } else {
                    // Clearing first means repeated clicks never stack several popup lists in the
                    // container.
                    this.host.binding.popupContainer.removeAllViews();
                    View popupView = LayoutInflater.from(this.host.getContext()).inflate(R.layout.item_pupop_gift, this.host.binding.popupContainer, false);
                    this.host.binding.popupContainer.addView(popupView);
                    final RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.list_view);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this.host.getContext()));
                    final PopupGiftAdapter popupAdapter = new PopupGiftAdapter();
                    recyclerView.setAdapter(popupAdapter);
                    popupAdapter.setList(this.host.popupItems);
                    // Passes the current quantity to the adapter so it can mark that row as
                    // chosen.
                    popupAdapter.selectedGiftSum = this.host.selectedPopup.getGiftSum();
                    popupAdapter.notifyDataSetChanged();
                    final GiftDialog dialog = this.host;
                    // A row click is handled by onPopupItemClick, which stores the choice and
                    // closes the list.
                    popupAdapter.setOnItemClickListener((quickAdapter, itemView, position) -> onPopupItemClick(dialog, popupAdapter, position));
                }
                break;
            default:
                RoomGiftListItemBean bean = this.host.selectedGift;
                // A null selectedGift passes this wealth check and is rejected further down by the
                // selectedGift null test.
                if (bean != null && bean.wealthTotal > UserInfoEntity.getInstance().getUserWealth()) {
                    ToastUtils.showShort("该礼物需满足财富值大于" + this.host.selectedGift.wealthTotal + "才能发送");
                } else {
                    // Both buffers are recreated on every send click, so receivers never carry
                    // over from an earlier click.
                    this.host.stringBuffer = new StringBuffer();
                    this.host.pendingList = new ArrayList<>();
                    // With more than one seat, only marked seats with a non-empty userId count.
                    // With one seat or fewer, seat 0 is the receiver without any check of its
                    // flag.
                    if (this.host.seats.size() > 1) {
                        for (int i = 0; i < this.host.seats.size(); i++) {
                            if (this.host.seats.get(i).is && this.host.seats.get(i).userId != null && !this.host.seats.get(i).userId.equals("")) {
                                this.host.pendingList.add(this.host.seats.get(i));
                            }
                        }

                        if (this.host.pendingList.size() <= 0) {
                            ToastUtil.toastShortMessage("请选择想要赠送礼物的用户");
                            return;
                        }

                        if (this.host.pendingList.size() > 1) {
                            // Several receivers: "userId#seatIndex" entries joined by "$隔开$"
                            for (LantaRenSeatEntity entity : (ArrayList<LantaRenSeatEntity>) this.host.pendingList) {
                                if (entity.is) {
                                    // The trailing separator stays after the last entry. For
                                    // example, seats 7 at index 1 and 9 at index 3 give
                                    // "7#1$隔开$9#3$隔开$".
                                    this.host.stringBuffer.append(entity.userId).append("#").append(entity.index).append("$隔开$");
                                }
                            }
                        } else {
                            // A single receiver is written as userId#userName, not with the seat
                            // index, so "42#Tom" for user 42 named Tom.
                            this.host.stringBuffer.append(((LantaRenSeatEntity) this.host.pendingList.get(0)).userId).append("#")
                                    .append(((LantaRenSeatEntity) this.host.pendingList.get(0)).userName);
                        }
                    } else {
                        this.host.stringBuffer.append(this.host.seats.get(0).userId).append("#").append(this.host.seats.get(0).userName);
                    }

                    // The buffer can still be empty here if every marked seat in the pendingList
                    // failed the is test, or if the single-seat path appended nothing.
                    if (this.host.stringBuffer.length() == 0) {
                        ToastUtil.toastShortMessage("请选择想要赠送礼物的用户");
                    } else if (this.host.selectedGift == null) {
                        ToastUtil.toastShortMessage("请选择想要赠送的礼物");
                    } else if (this.host.listener6 != null) {
                        GiftDialog.GiftCallback callback;
                        String receivers;
                        // Every receiver is compared with the current user here.
                        if (this.host.selectedTabTitle.equals("背包")) {
                            if (sendsToSelf(this.host)) {
                                ToastUtils.showShort("背包礼物无法送给自己哦~");
                            } else {
                                callback = this.host.listener6;
                                receivers = this.host.stringBuffer.toString();
                                long giftId = Long.parseLong(this.host.selectedGift.id);
                                callback.onGiftBought(this.host.selectedPopup.getGiftSum(), receivers, giftId);
                            }
                        } else if (this.host.selectedTabTitle.equals(UserInfoEntity.getInstance().randomName)) {
                            // LoginChecker.isClickAllowed gates repeated random sends. When it
                            // refuses, the else branch shows the no-repeat toast.
                            if (LoginChecker.isClickAllowed()) {
                                ArrayList list = this.host.pendingList;
                                // In the single-seat path pendingList stays empty, so these
                                // receiver-count and self checks are skipped there.
                                if (list != null && list.size() > 0) {
                                    if (this.host.pendingList.size() > 1) {
                                        ToastUtils.showShort("随机礼物一次只能赠送给一个人！");
                                        return;
                                    }

                                    if (((LantaRenSeatEntity) this.host.pendingList.get(0)).userId.equals(UserInfoEntity.getInstance().getUserId())) {
                                        ToastUtils.showShort("随机礼物不能送给自己哦！");
                                        return;
                                    }
                                }

                                // Random gifts need a coinCount of at least 200, so 199 is refused
                                // and 200 passes.
                                if (this.host.coinCount < 200) {
                                    ToastUtils.showShort("您的余额不足不能赠送哦！");
                                } else {
                                    // parts[0] is the userId before the first '#'. For "42#Tom"
                                    // the second argument is "42" and the third is the full
                                    // "42#Tom".
                                    String[] parts = this.host.stringBuffer.toString().split("#");
                                    this.host.listener6.onGiftSelected(this.host.selectedGift.id,
                                            StringConcat.append(new StringBuilder(), parts[0], ""), this.host.stringBuffer.toString());
                                }
                            } else {
                                ToastUtils.showShort("随机礼物不能连续赠送哦！");
                            }
                        } else {
                            callback = this.host.listener6;
                            receivers = this.host.stringBuffer.toString();
                            String giftId = StringConcat.append(new StringBuilder(), this.host.selectedGift.id, "");
                            // Ordinary tabs send the quantity, the receiver string and the gift id
                            // as a string. The backpack branch instead parses the id to a long for
                            // onGiftBought.
                            callback.onGiftSent(this.host.selectedPopup.getGiftSum(), receivers, giftId);
                        }
                    }
                }
        }

    }

    /**
     * Returns true when the current user is a receiver. With several seats it scans pendingList;
     * otherwise it compares seat 0. A null userId never matches, because equals is called on the
     * current user's id.
     */
    private static boolean sendsToSelf(GiftDialog host) {
        String self = UserInfoEntity.getInstance().getUserId();
        if (host.seats.size() > 1) {
            for (Object o : host.pendingList) {
                if (self.equals(((LantaRenSeatEntity) o).userId)) {
                    return true;
                }
            }
            return false;
        }
        return self.equals(host.seats.get(0).userId);
    }

    /**
     * Shows the quantity controls, stores the chosen option as selectedPopup and closes the list
     * by emptying its container. The adapter's highlight is then updated to the new quantity.
     */
    private static void onPopupItemClick(GiftDialog host, PopupGiftAdapter adapter, int position) {
        host.binding.countLayout.setVisibility(View.VISIBLE);
        host.binding.countArrow.setVisibility(View.VISIBLE);
        host.binding.countBar.setVisibility(View.VISIBLE);
        host.selectedPopup = adapter.getData().get(position);
        host.binding.popupContainer.removeAllViews();
        adapter.selectedGiftSum = host.selectedPopup.getGiftSum();
        adapter.notifyDataSetChanged();
    }
}
