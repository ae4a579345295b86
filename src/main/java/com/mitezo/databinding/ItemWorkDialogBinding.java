package com.mitezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds four text views of one layout. Every field is set once in the constructor and is never
 * null after inflate returns.
 */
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
        // Inflated with no parent and not attached, so the caller must add the root to a container
        // itself.
        View root = inflater.inflate(2131558921, null, false);
        // id holds the last looked-up view id so a missing one can be reported
        int id = 2131362704;
        // The lookups are nested so the first missing child stops the chain, with id still naming
        // that child.
        TextView firstText = ViewBindings.findChildViewById(root, id);
        if (firstText != null) {
            id = 2131362705;
            TextView fourthText = ViewBindings.findChildViewById(root, id);
            if (fourthText != null) {
                id = 2131363696;
                TextView secondText = ViewBindings.findChildViewById(root, id);
                if (secondText != null) {
                    id = 2131363811;
                    TextView thirdText = ViewBindings.findChildViewById(root, id);
                    if (thirdText != null) {
                        // This cast expects the layout's root to be a ConstraintLayout. Any other
                        // root type throws ClassCastException here.
                        return new ItemWorkDialogBinding((ConstraintLayout) root, firstText, fourthText, secondText, thirdText);
                    }
                }
            }
        }

        // Turns the failed id into its resource name so the exception message names the missing
        // view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
