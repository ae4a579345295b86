/*
 * Shows a new ShareDialog built on the given activity each time it is called.
 */
package com.mitezo.ui.activity;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.mitezo.mvp.model.TopicBean;
import com.mitezo.ui.dialog.ShareDialog;

/**
 * Opens the share sheet for a topic.
 */
public final class ShareUtils {

    public static void showShareTopicDialog(FragmentManager fragmentManager, Activity activity, TopicBean topic) {
        new ShareDialog(activity).show();
    }
}
