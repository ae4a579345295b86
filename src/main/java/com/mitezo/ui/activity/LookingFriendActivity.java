/*
 * Lets the user write a request of up to 200 characters and pick a skill for it.
 * injectDependencies takes a SkillPresenter from the activity component and builds a
 * LookingFriendPresenter by hand. It points both presenters back at this activity as their view.
 * init then asks them to load the authorised skills and the grab-order hint, so injectDependencies
 * must run before init. createContentView builds the binding that init, initListeners and
 * showSkill all read. Clicks on the title bar, the skill row and the action text go to a
 * LookingFriendCallback with the codes 0, 1 and 2.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityLookingFriendBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.model.SkillsBean;
import com.mitezo.mvp.present.LookingFriendPresenter;
import com.mitezo.mvp.present.PresenterInjector;
import com.mitezo.mvp.present.SkillPresenter;
import com.mitezo.ui.dialog.SkillListDialog;
import com.mitezo.widget.MaxLengthInputFilter;

import di.ActivityComponent;
import contract.OnSkillSelectedListener;
import contract.LookingFriendView;
import support.ImageLoader2;

import java.util.ArrayList;

import javax.inject.Inject;
import com.blankj.utilcode.util.SizeUtils;

public class LookingFriendActivity extends BaseActivity implements LookingFriendView, OnSkillSelectedListener {
    /**
     * Code value 0, the same value initListeners passes for the title bar click.
     */
    public static final int DEFAULT_CODE = 0;
    public ActivityLookingFriendBinding binding;
    @Inject
    LookingFriendPresenter skillPresenter;
    @Inject
    SkillPresenter presenter;

    /**
     * Raw list, replaced with a new empty list every time init runs.
     */
    public ArrayList skillList;

    /**
     * Starts this screen with a plain Intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LookingFriendActivity.class);
        context.startActivity(intent);
    }

    @Override
    public final void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        skillList = new ArrayList();
        // Both presenter calls in init need injectDependencies to have run first; otherwise
        // presenter and skillPresenter are still null here.
        presenter.loadAuthorizedSkills();
        // Initial counter text; the text watcher replaces it with the count/200 form after the
        // first edit.
        binding.countText.setText("剩余200字");
        binding.titleBinding.textView2.setText("呼叫陪陪一起玩");
        skillPresenter.loadGrabOrderHint();

        // 设置输入过滤器
        binding.contentEdit.setFilters(new InputFilter[] {
                new MaxLengthInputFilter(200, "最多输入200个字"),
                new TrimInputFilter(0)
        });

    }

    @Override
    public final void injectDependencies() {
        ActivityComponent activityComponent = (ActivityComponent) getActivityComponent();
        presenter = activityComponent.getSkillPresenter();
        // Built directly instead of taken from the component; PresenterInjector supplies its API
        // dependency from apiProvider before it is stored in the field.
        LookingFriendPresenter skillPresenter = new LookingFriendPresenter();
        PresenterInjector.injectLookingFriendPresenter(skillPresenter, activityComponent.apiProvider.get());
        this.skillPresenter = skillPresenter;
        // Both presenters report their results back to this activity through lookingFriendView.
        presenter.lookingFriendView = this;
        skillPresenter.lookingFriendView = this;
    }

    @Override
    public final View createContentView() {
        View root = getLayoutInflater().inflate(R.layout.activity_looking_friend, null, false);
        // id is set to each view's id just before that view is looked up, so when a lookup returns
        // null the exception names that view; view_07a6 is checked for presence only and is not
        // stored.
        int id = R.id.content_edit_01e7;
        EditText contentEdit = ViewBindings.findChildViewById(root, R.id.content_edit_01e7);
        if (contentEdit != null) {
            id = R.id.skill_icon;
            ImageView skillIcon = ViewBindings.findChildViewById(root, R.id.skill_icon);
            if (skillIcon != null) {
                id = R.id.title_view;
                View titleView = ViewBindings.findChildViewById(root, R.id.title_view);
                if (titleView != null) {
                    IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
                    id = R.id.skill_layout;
                    LinearLayout skillLayout = ViewBindings.findChildViewById(root, R.id.skill_layout);
                    if (skillLayout != null) {
                        id = R.id.action_text_06b9;
                        TextView actionText = ViewBindings.findChildViewById(root, R.id.action_text_06b9);
                        if (actionText != null) {
                            id = R.id.view_07a6;
                            if (ViewBindings.findChildViewById(root, R.id.view_07a6) != null) {
                                id = R.id.tv_tip3;
                                TextView countText = ViewBindings.findChildViewById(root, R.id.tv_tip3);
                                if (countText != null) {
                                    id = R.id.skill_name_text;
                                    TextView skillNameText = ViewBindings.findChildViewById(root, R.id.skill_name_text);
                                    if (skillNameText != null) {
                                        id = R.id.skill_label_text;
                                        TextView skillLabelText = ViewBindings.findChildViewById(root, R.id.skill_label_text);
                                        if (skillLabelText != null) {
                                            // The layout root must be a LinearLayout, or this cast
                                            // throws ClassCastException.
                                            LinearLayout rootLayout = (LinearLayout) root;
                                            binding = new ActivityLookingFriendBinding(rootLayout, contentEdit,
                                                    skillIcon, titleBinding, skillLayout, actionText, countText,
                                                    skillNameText, skillLabelText);
                                            return rootLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.titleBinding.layoutB).subscribe(new LookingFriendCallback(this, 0));
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When there are more than 200 characters, one character is removed from the end.
                // That edit fires afterTextChanged again, so a 203-character paste is trimmed over
                // three nested calls down to 200, and the counter then reads 200/200.
                if (s.length() > 200) {
                    s.delete(s.length() - 1, s.length());
                }
                // Shows the current length after any trimming, for example 57/200.
                binding.countText.setText(s.length() + "/200");
            }
        });
        // Skill row clicks use code 1 and the action text uses code 2; the title bar above uses 0.
        throttleClicksDefault(binding.skillLayout).subscribe(new LookingFriendCallback(this, 1));
        throttleClicksDefault(binding.actionText).subscribe(new LookingFriendCallback(this, 2));
    }





    public SkillListDialog skillDialog;
    public SkillsBean selectedSkill;

    /**
     * The skill's iconUrl is loaded into skillIcon through ImageLoader2.loadRoundedUrl, along with
     * a mipmap resource and a 10dp corner size that SizeUtils converts to pixels. The same skill
     * name is written into both the name and the label text views.
     */
    public final void showSkill(SkillsBean skillsBean) {
        String avatarUrl = skillsBean.iconUrl;

        ImageLoader2.loadRoundedUrl(
                this,
                binding.skillIcon,
                avatarUrl,
                R.mipmap.mipmap_0124,
                SizeUtils.dp2px(10.0F)
        );
        binding.skillNameText.setText(skillsBean.name);
        binding.skillLabelText.setText(skillsBean.name);


    }





}
