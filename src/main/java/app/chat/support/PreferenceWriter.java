/*
 * Writes one value into a private SharedPreferences file named "Test" plus preferenceName, and
 * applies it asynchronously.
 */
package app.chat.support;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceWriter {

    public static void putPreference(Activity activity, String preferenceName, String key, Boolean value) {
        SharedPreferences preference = activity.getSharedPreferences(
                "Test" + preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        // Because value is declared Boolean, only this branch can match a non-null value. A null
        // value matches none of them, so apply writes no change.
        if (value instanceof Boolean) {
            editor.putBoolean(key, value);
        } else if ((Object) value instanceof Float) {
            editor.putFloat(key, (Float) (Object) value);
        } else if ((Object) value instanceof Integer) {
            editor.putInt(key, (Integer) (Object) value);
        } else if ((Object) value instanceof Long) {
            editor.putLong(key, (Long) (Object) value);
        } else if ((Object) value instanceof String) {
            editor.putString(key, (String) (Object) value);
        }
        editor.apply();
    }

}
