/*
 * Shows a skill form as a list of SkillFormItem rows and lets the user fill each one, rechecking
 * after every change whether all rows have values. init loads blank fields for the parent id when
 * the describe extra is empty, and otherwise loads the existing form from describe; the presenter
 * reports back through this activity in both its skillFormView and skillListView roles.
 * pendingItem and pendingPosition mark the row waiting for input. Upload results arrive in
 * onUploadResult and other screens' results in onActivityResult; each writes value and fileId into
 * that item, redraws its row and calls refreshSubmitState.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivitySkillFormBinding;
import com.mitezo.databinding.IncludeBottomBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.model.SkillSingleBean;
import com.mitezo.mvp.model.UploadBean;
import com.mitezo.mvp.present.SkillPresenter;
import com.mitezo.ui.adapter.SkillFormAdapter;

import contract.SkillFormView;
import contract.UploadView2;
import di.ActivityComponent;
import entity.SkillFormItem;
import extras.IntentExtras;

import java.util.List;

import javax.inject.Inject;

/**
 * 填写技能表单
 */
public class SkillFormActivity extends BaseActivity implements UploadView2, SkillFormView {

    public ActivitySkillFormBinding binding;
    /**
     * Adapter position of pendingItem, so that only that row is redrawn when a result arrives.
     */
    public int pendingPosition;
    /**
     * The row awaiting a result; every result handler checks it for null and checks its itemType
     * before writing.
     */
    public SkillFormItem pendingItem;
    public SkillFormAdapter adapter;
    public RxPermissions permissions;
    public static final int DEFAULT_CODE = 0;
    public String skillId;//父类id
    public String describe;//已有skillId
    /**
     * Set from the amount extra of a request-93 result, or 0 when that extra is absent.
     */
    public int amount;
    public SkillSingleBean singleSkill;

    @Inject
    SkillPresenter presenter;

    /**
     * parentId, name and describe go into the id, name and describe extras that init reads.
     */
    public static void launch(FragmentActivity context,String parentId,String name,String describe){
        Intent intent = new Intent(context, SkillFormActivity.class);
        intent.putExtra("id",parentId);
        intent.putExtra("name",name);
        intent.putExtra("describe",describe);
        context.startActivity(intent);
    }

    @Override
    public final View createContentView() {
        // Hand binding: missingId ends at the first view not found, starting as bottom_bar, so the
        // exception names that view.
        View view = getLayoutInflater().inflate(R.layout.activity_skill_form, null, false);
        int missingId = R.id.bottom_bar;
        View bottomView = ViewBindings.findChildViewById(view, R.id.bottom_bar);
        if (bottomView != null) {
            IncludeBottomBinding bottomBinding = IncludeBottomBinding.bind(bottomView);
            View titleView = ViewBindings.findChildViewById(view, R.id.title_skill_detail);
            if (titleView != null) {
                IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.comment_recycler_view);
                if (recyclerView != null) {
                    LinearLayout root = (LinearLayout) view;
                    binding = new ActivitySkillFormBinding(root, bottomBinding, titleBinding, recyclerView);
                    return root;
                }
                missingId = R.id.comment_recycler_view;
            } else {
                missingId = R.id.title_skill_detail;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.title.layoutB).subscribe(new SkillFormClickHandler(this,0));
        throttleClicksDefault(binding.bottomBar.actionText).subscribe(new SkillFormClickHandler(this,1));
    }

    @Override
    public final void injectDependencies() {
        // The presenter comes from the component and is given this activity in both view roles;
        // releaseViews in onDestroy is the counterpart.
        ActivityMembersInjector.injectSkillFormPresenter(this, ((ActivityComponent) getActivityComponent()).skillPresenter());
        presenter.skillFormView = this;
        presenter.skillListView = this;
    }

    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init();
        binding.title.textView2.setText(IntentExtras.getString(this, "name"));
        binding.bottomBar.actionText.setText(R.string.string_011c);
        permissions = new RxPermissions(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SkillFormAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // The row views SkillFormClickHandler switches on (the numbers R.id.container_043a, R.id.media_image and
        // R.id.view_078a of the first build are other views' ids here).
        adapter.addChildClickViewIds(com.mitezo.R.id.iv_upload, com.mitezo.R.id.iv_demo, com.mitezo.R.id.tv_editor);
        adapter.setOnItemChildClickListener(new SkillFormClickHandler(this,2));
        skillId = IntentExtras.getString(this, "id");
        describe = IntentExtras.getString(this, "describe");
        // With no describe, the submit text starts selected and the blank fields are loaded, and
        // refreshSubmitState deselects it once every item is filled; with describe, the stored
        // form is loaded and the selection is left untouched.
        if(TextUtils.isEmpty(describe)){
            binding.bottomBar.actionText.setSelected(true);
            presenter.loadSkillFormFields(skillId);
        }else{
            presenter.loadSkillForm(describe);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.releaseViews();
    }

    @Override
    public final void onUploadResult(int requestCode, String result, List files) {
        // Results apply only to the pending row and use only the first file: result "0" fills an
        // itemType 11 row and "2" fills an itemType 14 row, and any other pairing is ignored. E.g.
        // result "0" for an itemType 14 row changes nothing.
        if(pendingItem != null){
            if(TextUtils.equals(result,"0")){
                if(files != null && files.size() > 0){
                    if(pendingItem.itemType == 11){
                        pendingItem.value = ((UploadBean) files.get(0)).url;
                        pendingItem.fileId = ((UploadBean) files.get(0)).fileId;
                        adapter.notifyItemChanged(pendingPosition);
                        refreshSubmitState();
                    }
                }
            }else if(TextUtils.equals(result,"2")){
                if(files != null && files.size() > 0){
                    if(pendingItem.itemType == 14){
                        pendingItem.value = ((UploadBean) files.get(0)).url;
                        pendingItem.fileId = ((UploadBean) files.get(0)).fileId;
                        adapter.notifyItemChanged(pendingPosition);
                        refreshSubmitState();
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request 177 and null data skip the handling here; every call still reaches super.
        if (data != null && requestCode != 177) {
            if (requestCode == 533) {
                // 533 fills an itemType 0 row from the text extra; 93 fills an itemType 12 row
                // with the url and id extras and also stores amount.
                if(pendingItem != null && pendingItem.itemType == 0){
                    String name = data.getStringExtra("text");
                    pendingItem.value = name;
                    adapter.notifyItemChanged(pendingPosition);
                    refreshSubmitState();
                }
            } else if (requestCode == 93) {
                if (pendingItem != null && pendingItem.itemType == 12) {
                    amount = data.getIntExtra("amount", 0);
                    pendingItem.value = data.getStringExtra("url");
                    pendingItem.fileId = data.getStringExtra("id");
                    adapter.notifyItemChanged(pendingPosition);
                    refreshSubmitState();
                }
            } else if (requestCode == 687) {
                if (pendingItem != null) {
                    int type = pendingItem.itemType;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void refreshSubmitState() {
        // Returns at the first item whose value is null or empty, leaving the state as it is; only
        // when all items are filled, or the list is empty, is the submit text deselected, and this
        // method never selects it again.
        for (SkillFormItem item : adapter.getData()) {
            if (TextUtils.isEmpty(item.value)) {
                return;
            }
        }
        binding.bottomBar.actionText.setSelected(false);
    }
}
