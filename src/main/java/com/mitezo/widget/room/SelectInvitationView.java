/*
 * Builds a bottom sheet in code with a title, a row that closes or reopens the seat, and a
 * fixed-height member list fed by adapter. Tapping a row's btn_agree acts on seatIndex as it is at
 * tap time, so seatIndex must be set before the dialog is shown, and the dialog closes after
 * either action. The close row's click goes to ViewClickHandler, and its label is set by
 * updateCloseStatus, starting with the label for an open seat. update swaps a single member row in
 * place.
 */
package com.mitezo.widget.room;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitezo.R;
import com.mitezo.ui.adapter.room.SelectAdapter;
import com.mitezo.ui.fragment.ViewClickHandler;
import com.tencent.liteav.trtcvoiceroom.ui.base.MemberEntity;

import java.util.List;

import app.lantaren.LantaRenController;

/**
 * Bottom dialog of an empty seat: the room members to invite onto seat seatIndex and a button
 * that closes or reopens the seat.
 */
public class SelectInvitationView extends Dialog {

    public interface OnSelectListener {
    }

    public interface InvitationListener extends OnSelectListener {
    }

    public final SelectAdapter adapter = new SelectAdapter();
    public final TextView closeSeatView;
    public OnSelectListener listener;
    public int seatIndex;

    public SelectInvitationView(Context context) {
        super(context);
        // Every size below is dp times density, e.g. 48 dp at density 3 is 144 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText("邀请上麦");
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        closeSeatView = new TextView(context);
        closeSeatView.setGravity(Gravity.CENTER);
        closeSeatView.setTextColor(Color.parseColor("#FF6FA5"));
        closeSeatView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        root.addView(closeSeatView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * density)));
        updateCloseStatus(false);
        closeSeatView.setOnClickListener(new ViewClickHandler(this, 11));
        // 同意 takes the member's seat request, 邀请 invites them onto the seat.
        adapter.addChildClickViewIds(R.id.btn_agree);
        adapter.setOnItemChildClickListener((list, view, position) -> {
            MemberEntity member = adapter.getItem(position);
            // A member of type 2 is accepted onto seatIndex; any other type is sent a pick seat
            // invitation for seatIndex instead.
            if (member.type == 2) LantaRenController.getInstance().acceptSeatInvitation(member.userId, seatIndex, new androidx.constraintlayout.core.state.a_2(17));
            else LantaRenController.getInstance().sendPickSeatInvitation(seatIndex, member.userId);
            // The dialog is dismissed right after the call is made, without waiting for its
            // result.
            dismiss();
        });

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (300 * density)));

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the white root visible, and the window
            // sits at the bottom, full width and as tall as its content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Replaces the row of the member with the same userId and redraws it.
     */
    public void update(MemberEntity member) {
        List<MemberEntity> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // Rows with a null userId are skipped. Only the first match is replaced, and nothing
            // changes when no row matches.
            if (data.get(i).userId != null && data.get(i).userId.equals(member.userId)) {
                data.set(i, member);
                // Only that row is redrawn, not the whole list.
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * isClose tells whether the seat is closed now; the button offers the opposite.
     */
    public void updateCloseStatus(boolean isClose) {
        closeSeatView.setText(isClose ? "解封麦位" : "封闭麦位");
    }
}
