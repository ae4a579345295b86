/*
 * Click handler whose action is chosen by a type code fixed at construction, with three untyped
 * references cast to match that code. Types 0 and 1 act on a moment comment reply and then dismiss
 * the detail fragment's action dialog. Type 0 posts an event carrying the comment and reply, and
 * type 1 has the presenter delete the reply. Any other type plays a chat banner skill's voice clip
 * through the chat activity, which records the view that is playing.
 */
package com.mitezo.ui.fragment;

import android.view.View;

import app.event.EventPoster;
import app.event.MomentCommentEvent;

import com.mitezo.mvp.model.ChatSkillBean;
import com.mitezo.mvp.model.MomentCommentBean;
import com.mitezo.mvp.model.MomentCommentReplyBean;
import com.mitezo.ui.activity.ChatActivity;
import com.mitezo.ui.activity.ChatActivity.ChatBannerClickListener;
import com.mitezo.ui.adapter.ChatBannerAdapter;
import com.mitezo.widget.SoundView;

public final class DiscardConfirmListener implements android.view.View.OnClickListener {
    public final int type;
   public final Object target;
   public final Object item;
   public final Object data;

    /**
     * The parameter order differs from the field order, since target comes before the type code.
     * The item and data must match the casts for that code, or onClick throws a
     * ClassCastException.
     */
    public DiscardConfirmListener(Object target, int type, Object item, Object data) {

        this.type = type;
        this.target = target;
        this.item = item;
        this.data = data;
   }

   public final void onClick(View view) {
      int type = this.type;
      Object data = this.data;
      Object item = this.item;
      Object target = this.target;

      // Locals copy the fields, so every branch reads one consistent set of references.
      switch(type) {
      case 0:
         MomentDetailCommentFragment fragment = (MomentDetailCommentFragment)target;
         MomentCommentBean comment = (MomentCommentBean)item;
         MomentCommentReplyBean reply = (MomentCommentReplyBean)data;
         EventPoster.post(new MomentCommentEvent(comment, reply));
         fragment.actionDialog.dismiss();
         break;
      case 1:
         MomentDetailCommentFragment detailFragment = (MomentDetailCommentFragment)target;
         MomentCommentBean parentComment = (MomentCommentBean)item;
         MomentCommentReplyBean targetReply = (MomentCommentReplyBean)data;
         // The deletion is keyed by three ids: the fragment's moment id, the parent comment's id
         // and the reply's id.
         detailFragment.momentPresenter.deleteReply(detailFragment.momentId, parentComment.commentId, targetReply.replyId);
         detailFragment.actionDialog.dismiss();
         break;
      default:
         ChatBannerAdapter adapter = (ChatBannerAdapter)target;
         ChatBannerAdapter.BannerHodler holder = (ChatBannerAdapter.BannerHodler)item;
         ChatSkillBean skill = (ChatSkillBean)data;
         ChatBannerAdapter.BannerSelectListener listener = adapter.selectListener;
         // With no selection listener the click does nothing. The listener is cast to
         // ChatBannerClickListener to reach the activity that holds the current sound view.
         if (listener != null) {
            SoundView soundView = holder.voiceView;
            String skillVoice = skill.skillVoice;
            ChatActivity activity = ((ChatBannerClickListener)listener).chatActivity;
            // The static player is released on every click that reaches this branch, before any
            // view is reset or played.
            SoundView.releasePlayer();
            // Either way the clicked view becomes soundView. When one was already set, the
            // previous view is reset before the clicked view plays.
            if (activity.soundView != null) {
               activity.soundView.reset();
               activity.soundView = soundView;
               activity.soundView.play(skillVoice);
            } else {
               activity.soundView = soundView;
               soundView.play(skillVoice);
            }
         }
      }
   }
}
