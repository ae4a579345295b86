/*
 * Carries the List<String> generic type so Gson can parse saved search history.
 */
package com.mitezo.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SearchHistoryType extends TypeToken<List<String>> {
}
