/*
 * Click handler shared by two screens, with its behaviour chosen by the action code. The first
 * constructor serves a MomentPublishActivity preview dialog with actions 0 and 1: 0 previews the
 * media at a position and 1 removes it, and both then dismiss the dialog. The second constructor
 * fixes action 2 for a RoomMicGameView, whose click only runs LoginChecker.check(). The position
 * field selects the media kind, and the payload carries either the Integer picture index or the
 * item view.
 */
package com.mitezo.ui.activity;

import android.view.KeyEvent;
import android.view.View;

import com.mitezo.mvp.model.PicturesBean;
import com.mitezo.widget.RoomMicGameItemView;
import com.mitezo.widget.RoomMicGameView;
import com.mitezo.widget.ninegrid.NineGridImageInfo;
import app.chat.support.LoginChecker;

import java.util.ArrayList;
import java.util.List;

public final class MomentPublishClickListener implements View.OnClickListener {
    public final int action;
    public final int position;
    /**
     * Typed as KeyEvent.Callback so that either an Activity or a View can be held; onClick casts
     * it back to the type its action implies.
     */
    public final KeyEvent.Callback target;
    public final Object payload;

    /**
     * Parameter order differs from field order: i is the position, obj is the payload and i2 is
     * the action.
     */
    public MomentPublishClickListener(MomentPublishActivity momentPublishActivity, int i, Object obj, int i2) {
        this.action = i2;
        this.target = momentPublishActivity;
        this.position = i;
        this.payload = obj;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.action;
        Object obj = this.payload;
        int i3 = this.position;
        KeyEvent.Callback target = this.target;
        switch (i2) {
            case 0:
                MomentPublishActivity momentPublishActivity = (MomentPublishActivity) target;
                if (i3 == 0) {
                    // This screen holds no video view (see action 1), so position 0 has nothing to
                    // preview.
                    momentPublishActivity.getClass();
                }
                if (i3 == 1) {
                    List<PicturesBean.ChildBean> pictures = momentPublishActivity.albumAdapter.getData();
                    // Each picture url is used for both the thumbnail and the full image, so the
                    // viewer gets one entry per album item, in adapter order.
                    ArrayList arrayList = new ArrayList<>();
                    for (PicturesBean.ChildBean next : pictures) {
                        NineGridImageInfo nineGridImageInfo = new NineGridImageInfo();
                        String str = next.url;
                        nineGridImageInfo.thumbnailUrl = str;
                        nineGridImageInfo.bigImageUrl = str;
                        arrayList.add(nineGridImageInfo);
                    }
                    // The payload must be an Integer index into that list, otherwise the cast
                    // fails.
                    PhotoReviewActivity.start(momentPublishActivity, ((Integer) obj).intValue(), arrayList);
                }
                momentPublishActivity.previewDialog.dismiss();
                return;
            case 1:
                MomentPublishActivity momentPublishActivity2 = (MomentPublishActivity) target;
                // Position 0 brings back the add-media view. Position 1 removes the picture at the
                // payload index.
                if (i3 == 0) {
                    // This screen's layout holds no video view: only the add-media tile comes back.
                    momentPublishActivity2.headerView.setVisibility(View.VISIBLE);
                } else if (i3 == 1) {
                    momentPublishActivity2.albumAdapter.removeAt(((Integer) obj).intValue());
                }
                // The dialog is dismissed for every position, including positions that match
                // neither branch.
                momentPublishActivity2.previewDialog.dismiss();
                return;
            default:
                RoomMicGameView roomMicGameView = (RoomMicGameView) target;
                roomMicGameView.getClass();
                LoginChecker.check();
                return;
        }
    }

    public MomentPublishClickListener(RoomMicGameView roomMicGameView, RoomMicGameItemView itemView, int position) {
        this.action = 2;
        this.target = roomMicGameView;
        this.payload = itemView;
        this.position = position;
    }
}
