/*
 * Bottom sheet picker for choosing a skill from a list. The constructor binds the list into a
 * RecyclerView driven by a PickerLayoutManager. It scrolls to the entry whose skillID equals the
 * given selection and marks that ID in the adapter. It then wires the two text views to
 * SkillListClickListener with indices 0 and 1.
 */
package com.mitezo.ui.dialog;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mitezo.R;
import com.mitezo.databinding.DialogListSkillBinding;
import com.mitezo.mvp.model.SkillsBean;
import com.mitezo.ui.activity.LookingFriendActivity;
import com.mitezo.ui.adapter.SkillListAdapter;
import com.mitezo.widget.PickerLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.dialog.SkillListClickListener;

/**
 * 技能类型选择弹窗
 */
public class SkillListDialog extends BottomSheetDialog {

    public final DialogListSkillBinding binding;
    public SkillListAdapter adapter;
    /**
     * Must be non-null: the constructor reads its skillID once for every list entry.
     */
    public SkillsBean selectedSkill;
    public final List<SkillsBean> skills;
    public OnSkillSelectedListener listener;

    public SkillListDialog(@NonNull LookingFriendActivity context, ArrayList<SkillsBean> skills, SkillsBean selectedSkill) {
        super(context, R.style.DarkBottomSheetDialogTheme);

        this.skills = skills;
        this.selectedSkill = selectedSkill;

        binding = DialogListSkillBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new SkillListAdapter();
        PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(getContext());
        pickerLayoutManager.setOnSelectedViewListener(new com.mitezo.ui.activity.mall.MallCallbackDispatcher(this, 16));
        RecyclerView listView = binding.recyclerView;
        listView.setLayoutManager(pickerLayoutManager);
        listView.setAdapter(adapter);
        adapter.setNewData(skills);
        // 当前选择项置顶显示和突出显示
        for (int i = 0; i < skills.size(); i++) {
            SkillsBean entity = skills.get(i);
            if (entity.skillID.equals(this.selectedSkill.skillID)) {
                pickerLayoutManager.scrollToPosition(i);
                // The adapter keeps the selected ID rather than a position, and
                // notifyDataSetChanged rebinds the rows so the highlight appears.
                adapter.selectedSkillId = adapter.getItem(i).skillID;
                adapter.notifyDataSetChanged();
            }
        }
        binding.firstTextView.setOnClickListener(new SkillListClickListener(this, 0));
        binding.secondTextView.setOnClickListener(new SkillListClickListener(this, 1));
    }

    public interface OnSkillSelectedListener {}
}
