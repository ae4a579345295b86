/*
 * Event that pairs a moment comment with a reply. The constructor stores both references
 * unchecked, so either may be null.
 */
package app.event;

import com.mitezo.mvp.model.MomentCommentBean;
import com.mitezo.mvp.model.MomentCommentReplyBean;

public final class MomentCommentEvent {
    public final MomentCommentBean comment;
    public final MomentCommentReplyBean reply;

    public MomentCommentEvent(MomentCommentBean comment,
                              MomentCommentReplyBean reply) {
        this.comment = comment;
        this.reply = reply;
    }
}
