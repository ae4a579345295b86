/*
 * Callback for an EditTextActivity chosen by an action code: 0 closes the screen, and any other
 * code validates the trimmed text and then either returns it to the caller or hands it to the
 * presenter, depending on the index intent extra.
 */
package com.mitezo.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import extras.IntentExtras;
import action.ActionCallback;

public final class EditTextAction implements ActionCallback {
    public final int action;
    public final EditTextActivity activity;

    public EditTextAction(EditTextActivity editTextActivity, int i) {
        this.action = i;
        this.activity = editTextActivity;
    }

    @Override
    public void call(Object obj) {
        int i = this.action;
        EditTextActivity editTextActivity = this.activity;
        switch (i) {
            case 0:
                Void unused = (Void) obj;
                editTextActivity.finish();
                return;
            default:
                Void unused2 = (Void) obj;
                String trim = editTextActivity.binding.editText.getText().toString().trim();
                // Text that is empty after trimming shows a prompt built from the name extra, and
                // nothing is returned or saved.
                if (TextUtils.isEmpty(trim)) {
                    editTextActivity.showMessage("请填写" + IntentExtras.getString(editTextActivity, "name"));
                } else {
                    // minValue is parsed on every submit, so it must hold a decimal integer or
                    // parseInt throws; for example, with minValue "5" the four-character text
                    // "abcd" is rejected with a message.
                    if (trim.length() < Integer.parseInt(editTextActivity.minValue)) {
                        editTextActivity.showMessage("不少于" + editTextActivity.minValue + "个字");
                        return;
                    }
                    // Index 0 hands the text back to the caller and index 1 sends it to
                    // updateSignature; any other index passes validation but does nothing with the
                    // text.
                    if (IntentExtras.getInt(editTextActivity, "index", 0) == 0) {
                        Intent intent = new Intent();
                        intent.putExtra("text", trim);
                        // -1 is Activity.RESULT_OK, so the calling screen receives the text under
                        // the key "text".
                        editTextActivity.setResult(-1, intent);
                        editTextActivity.finish();
                    } else if (IntentExtras.getInt(editTextActivity, "index", 0) == 1) {
                        editTextActivity.presenter.updateSignature(trim);
                    }
                }
                return;
        }
    }
}
