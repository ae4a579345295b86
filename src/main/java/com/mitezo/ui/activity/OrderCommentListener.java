/*
 * Handles OrderCommentActivity clicks by a type fixed at construction. Type 0 closes the screen, 1
 * validates and submits the comment, and 2 flips the anonymous flag. Type 3 sets commentLevel to
 * 0, any other type sets it to 1, and both then refresh the level views.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.text.TextUtils;

import action.ActionCallback;

public final class OrderCommentListener implements ActionCallback {
    public final int type;
    public final OrderCommentActivity activity;

    public OrderCommentListener(OrderCommentActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void call(Object it) {
        boolean anonymous;
        switch (this.type) {
            case 0: {
                Void unused = (Void) it;
                this.activity.finish();
                break;
            } case 1: {
                Void unused = (Void) it;
                // The text is trimmed first, so input made only of spaces counts as empty and
                // shows the string_039e message instead of submitting.
                String content = this.activity.binding.editText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    this.activity.showMessage(this.activity.getString(R.string.string_039e));
                } else {
                    // The rating is cast to int, which drops any fraction, so 4.5 becomes 4.
                    // Anonymity here comes from the checkbox state, not from the anonymous field.
                    this.activity.presenter.submitComment(this.activity.orderId, content, this.activity.commentLevel, this.activity.binding.checkBox.isChecked(), (int) this.activity.binding.ratingBar.getRating());
                }
                break;
            } case 2: {
                Void unused = (Void) it;
                anonymous = this.activity.anonymous;
                // The field is toggled and the checkbox is then set to match, which keeps the two
                // in step.
                this.activity.anonymous = !anonymous;
                this.activity.binding.checkBox.setChecked(this.activity.anonymous);
                break;
            } case 3: {
                Void unused = (Void) it;
                this.activity.commentLevel = 0;
                this.activity.updateLevelSelection();
                break;
            } default: {
                Void unused = (Void) it;
                this.activity.commentLevel = 1;
                this.activity.updateLevelSelection();
            }
        }
    }
}
