/*
 * Runs one fixed action per click, chosen by the action code given at construction. Code 2 starts
 * the skill order activity by class name. Code 3 passes a row child's click to the item-child
 * listener of the list adapter that holds the row. Every other code cancels the Dialog stored as
 * target. The three fields are final, so an instance always does the same thing with the same
 * objects.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget.msg;

import android.app.Dialog;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

// Clicks inside room message rows and dialogs; action picks what target and extra are
public class MessageClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object extra;

    public MessageClickListener(int action, Object target, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // case 2: the order button of a chat screen's skill card (extra: the ChatSkillBean) opens the order screen for that skill.
            case 2:
                v.getContext().startActivity(new android.content.Intent().setClassName(v.getContext(), "com.mitezo.ui.activity.SkillConfirmOrderActivity")
                        .putExtra("id", ((com.mitezo.mvp.model.ChatSkillBean) extra).userSkillId));
                break;
            case 3: {
                View button = (View) extra;
                ViewParent parent = button.getParent();
                // Climbs from the button towards the root until it reaches a RecyclerView; a
                // button outside any list leaves parent null and the click does nothing.
                while (parent != null && !(parent instanceof RecyclerView)) {
                    parent = parent.getParent();
                }
                if (parent != null && ((RecyclerView) parent).getAdapter() instanceof BaseQuickAdapter) {
                    BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) parent).getAdapter();
                    OnItemChildClickListener listener = adapter.getOnItemChildClickListener();
                    int position = adapter.getItemPosition(target);
                    // A negative position from getItemPosition(target) also skips the listener
                    // call.
                    if (listener != null && position >= 0) {
                        listener.onItemChildClick(adapter, button, position);
                    }
                }
                break;
            }
            // Codes 0, 1 and anything above 3 land here, and target must be a Dialog or the cast
            // throws ClassCastException.
            default:
                ((Dialog) target).cancel();
                break;
        }
    }
}
