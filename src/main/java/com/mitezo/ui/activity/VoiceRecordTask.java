/*
 * Supplies a RunnableAction whose run method only reads VoiceRecordActivity.INITIAL_VALUE into a
 * local variable.
 */
package com.mitezo.ui.activity;

import functions.RunnableAction;

public final class VoiceRecordTask implements RunnableAction {
    @Override
    public final void run() {
        int i = VoiceRecordActivity.INITIAL_VALUE;
    }
}
