/*
 * Shows the square layout from FragmentSquareBinding and has no dependencies, listeners or setup
 * of its own. Its one behavior is in onCreate, which removes the saved child fragment entry from
 * savedInstanceState and then hands the bundle to the base class.
 */
package com.mitezo.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.mitezo.base.BaseFragment;
import com.mitezo.databinding.FragmentSquareBinding;

public class BattleFragment extends BaseFragment {

    @Override
    public final void injectDependencies() {

    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final View createContentView() {
        FragmentSquareBinding binding = FragmentSquareBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void init() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // drop the saved child fragment state so it is not restored
        if (savedInstanceState != null) {
            String FRAGMENTS_TAG = "android:support:fragments";
            savedInstanceState.remove(FRAGMENTS_TAG);
        }
        // The key is removed first because this bundle is what the base class receives.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
