/*
 * Rebuilds the gift dialog when a tab is picked. giftGroups and the host's tabTitles are read at
 * the same position, so the two must be in the same order. Each switch clears the popup and the
 * gift selection, reloads the gift pages and resets the quantity. It then shows or hides the count
 * controls based on the tab title.
 */
package app.dialog;

import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.PopupListBean;
import com.mitezo.mvp.model.room.RoomGiftListBean;

import java.util.ArrayList;
import java.util.List;

public final class GiftTabSelectListener implements OnTabSelectListener {
    public final GiftDialog host;
    public final List giftGroups;
    public GiftTabSelectListener(GiftDialog host, List giftGroups) {
        this.host = host;
        this.giftGroups = giftGroups;
    }
    @Override
    public void onTabSelect(int position) {
        this.host.binding.slidTab.notifyDataSetChanged();
        this.host.binding.popupContainer.removeAllViews();
        // Clearing the gift means the send path shows its choose-a-gift toast until a gift on the
        // new tab is picked.
        this.host.selectedGift = null;
        this.host.selectedTabTitle = this.host.tabTitles[position];
        this.host.setupGiftPages(((RoomGiftListBean) this.giftGroups.get(position)).items);
        this.host.binding.giftCountText.setText("1");
        ArrayList items = this.host.popupItems;
        // The last popup item becomes the default quantity, so popupItems must not be empty here.
        this.host.selectedPopup = (PopupListBean) items.get(items.size() - 1);
        if (this.host.selectedTabTitle.equals("背包")) {
            // Only the backpack tab records its index in selectedTabIndex; other tabs leave the
            // earlier value.
            this.host.selectedTabIndex = position;
            // When listSize is above 1, the count controls are hidden but still take up space
            // (INVISIBLE); otherwise they are shown.
            if (this.host.listSize > 1) {
                this.host.binding.countLayout.setVisibility(View.INVISIBLE);
                this.host.binding.countArrow.setVisibility(View.INVISIBLE);
            } else {
                this.host.binding.countLayout.setVisibility(View.VISIBLE);
                this.host.binding.countArrow.setVisibility(View.VISIBLE);
            }
        } else if (this.host.selectedTabTitle.equals(UserInfoEntity.getInstance().randomName)) {
            if (this.host.listSize > 1) {
                this.host.binding.countLayout.setVisibility(View.INVISIBLE);
                this.host.binding.countArrow.setVisibility(View.INVISIBLE);
            } else {
                this.host.binding.countLayout.setVisibility(View.VISIBLE);
                this.host.binding.countArrow.setVisibility(View.VISIBLE);
            }
            // The random tab sets the count text to "1" again, matching the fixed quantity
            // enforced by the click listener.
            this.host.binding.giftCountText.setText("1");
        } else {
            // Only this branch makes countBar visible; the backpack and random branches leave its
            // visibility as it was.
            this.host.binding.countBar.setVisibility(View.VISIBLE);
            this.host.binding.countLayout.setVisibility(View.VISIBLE);
            this.host.binding.countArrow.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onTabReselect(int position) {
    }
}
