/*
 * Implements ViewBinding with no fields or inflate method; getRoot always returns null.
 */
package com.mitezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MindMembersBinding implements ViewBinding {

    @NonNull

    @Override
    public View getRoot() {
        return null;
    }
}
