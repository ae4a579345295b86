/*
 * Holds typed references to a ConstraintLayout root and four TextViews from the item_work_dialog
 * layout. The static inflate method inflates that layout without a parent, looks up the four
 * TextViews one by one in a fixed order, and builds the binding only when every lookup succeeds.
 * getRoot then returns the root passed to the constructor.
 */
package com.mitezo.databinding;

import com.mitezo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWorkDialogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    public ItemWorkDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
                                 @NonNull TextView fourthText, @NonNull TextView secondText,
                                 @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWorkDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's top view unattached, so the
        // caller must add it to a container; the constructor call below casts that view to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.item_work_dialog, null, false);
        // id holds the last looked-up view id so a missing one can be reported
        int id = R.id.first_text_0390;
        TextView firstText = ViewBindings.findChildViewById(root, id);
        if (firstText != null) {
            id = R.id.fourth_text_0391;
            TextView fourthText = ViewBindings.findChildViewById(root, id);
            if (fourthText != null) {
                id = R.id.second_text_view;
                TextView secondText = ViewBindings.findChildViewById(root, id);
                if (secondText != null) {
                    id = R.id.third_text_07e3;
                    TextView thirdText = ViewBindings.findChildViewById(root, id);
                    if (thirdText != null) {
                        // Reached only when all four lookups returned a view.
                        return new ItemWorkDialogBinding((ConstraintLayout) root, firstText, fourthText, secondText, thirdText);
                    }
                }
            }
        }

        // Reached on the first failed lookup, and id still holds that view's id; for example, if
        // fourthText is missing the message names R.id.fourth_text_0391, and the later lookups
        // never run.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
