/*
 * Bottom sheet picker for choosing a game, built the same way as the skill picker. The games go
 * into a SkillListTypeAdapter under a PickerLayoutManager. The list scrolls to the game whose
 * getId() equals the current selection, and the adapter marks that id. The two text views get
 * SkillListTypeClickListener with indices 0 and 1.
 */
package com.mitezo.ui.dialog;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mitezo.R;
import com.mitezo.databinding.DialogListSkillBinding;
import com.mitezo.mvp.model.Game;
import com.mitezo.ui.activity.SkillConfirmOrderActivity;
import com.mitezo.ui.adapter.SkillListTypeAdapter;
import com.mitezo.widget.PickerLayoutManager;

import java.util.List;

import app.dialog.SkillListTypeClickListener;

public class SkillListTypeDialog extends BottomSheetDialog {

    public final DialogListSkillBinding binding;
    public SkillListTypeAdapter adapter;
    /**
     * Must be non-null: its getId() is read once per game in the constructor.
     */
    public Game selectedGame;
    public final List<Game> games;
    public OnGameSelectedListener listener;

    public SkillListTypeDialog(@NonNull SkillConfirmOrderActivity context, List<Game> games, Game selectedGame) {
        super(context, R.style.DarkBottomSheetDialogTheme);

        this.games = games;
        this.selectedGame = selectedGame;

        binding = DialogListSkillBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new SkillListTypeAdapter();
        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(getContext());
        pickerLayoutManager.setOnSelectedViewListener(new com.mitezo.ui.activity.mall.MallCallbackDispatcher(this, 17));
        RecyclerView listView = binding.recyclerView;
        listView.setLayoutManager(pickerLayoutManager);
        listView.setAdapter(adapter);
        adapter.setNewData(games);
        // 当前选择项置顶显示和突出显示
        for (int i = 0; i < games.size(); i++) {
            Game entity = games.get(i);
            if (entity.getId() == this.selectedGame.getId()) {
                pickerLayoutManager.scrollToPosition(i);
                // Stores the matched id in the adapter and refreshes every row so the highlight is
                // drawn.
                adapter.selectedId = adapter.getItem(i).getId();
                adapter.notifyDataSetChanged();
            }
        }
        binding.firstTextView.setOnClickListener(new SkillListTypeClickListener(this, 0));
        binding.secondTextView.setOnClickListener(new SkillListTypeClickListener(this, 1));
    }

    public interface OnGameSelectedListener {}
}
