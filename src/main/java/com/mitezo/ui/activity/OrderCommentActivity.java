/*
 * Screen for writing or viewing the comment on one order: a text box, an anonymity checkbox and a
 * two-state level choice, all behind a title bar and a bottom action bar. start always sets index
 * to 1, which opens write mode with the order's image, nickname and item line filled from extras.
 * Any other index opens view mode: the bottom bar is hidden, editing is off, and the presenter
 * loads the existing comment by order id. injectDependencies gets an OrderPresenter and registers
 * this activity as its commentView, and onDestroy clears it again. Clicks go to
 * OrderCommentListener with codes 0 to 4.
 */
package com.mitezo.ui.activity;

import com.mitezo.R;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.willy.ratingbar.ScaleRatingBar;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityOrderCommentBinding;
import com.mitezo.databinding.IncludeBottomBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.present.OrderPresenter;
import com.mitezo.widget.RoundView;
import com.mitezo.widget.UserNameTextView;

import extras.IntentExtras;
import support.ImageLoader2;
import app.chat.support.NicknameFormatter;
import di.ActivityComponent;
import contract.OrderCommentView;

import javax.inject.Inject;

public class OrderCommentActivity extends BaseActivity implements OrderCommentView {
    public static final int defaultValue = 0;

    public String orderId;
    public ActivityOrderCommentBinding binding;
    /**
     * 1 highlights the textView2/imageView2 pair in updateLevelSelection; any other value
     * highlights the textView1/imageView1 pair. Starts at 1.
     */
    public int commentLevel = 1;
    public boolean anonymous;

    /**
     * Extra keys do not follow the parameter names. describe is stored under "name", which init
     * shows with the count; name is stored under "describe", which init formats as the nickname.
     * price is stored under "count", and remark is used as the nickname colour.
     */
    public static void start(FragmentActivity activity, String orderId, String headUrl, String describe, int price, String name, String remark) {
        Intent intent = new Intent(activity, OrderCommentActivity.class);
        intent.putExtra("index", 1);
        intent.putExtra("id", orderId);
        intent.putExtra("url", headUrl);
        intent.putExtra("name", describe);
        intent.putExtra("count", price);
        intent.putExtra("describe", name);
        intent.putExtra("remark", remark);
        activity.startActivity(intent);
    }

    @Override
    public final View createContentView() {
        View root = getLayoutInflater().inflate(R.layout.activity_order_comment, null, false);
        // missingId is set just before each lookup, so the exception names the first view that is
        // not found. The order of the lookups decides which view gets reported when several are
        // missing.
        int missingId = R.id.check_box;
        CheckBox checkBox = ViewBindings.findChildViewById(root, R.id.check_box);
        if (checkBox != null) {
            missingId = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(root, R.id.edit_text);
            if (editText != null) {
                missingId = R.id.bottom_bar;
                View bottomView = ViewBindings.findChildViewById(root, R.id.bottom_bar);
                if (bottomView != null) {
                    IncludeBottomBinding bottomBinding = IncludeBottomBinding.bind(bottomView);
                    missingId = R.id.title_skill_detail;
                    View titleView = ViewBindings.findChildViewById(root, R.id.title_skill_detail);
                    if (titleView != null) {
                        IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
                        missingId = R.id.image_view1;
                        ImageView imageView1 = ViewBindings.findChildViewById(root, R.id.image_view1);
                        if (imageView1 != null) {
                            missingId = R.id.image_view2_03a6;
                            ImageView imageView2 = ViewBindings.findChildViewById(root, R.id.image_view2_03a6);
                            if (imageView2 != null) {
                                missingId = R.id.iv_skill_icon;
                                RoundView roundView = ViewBindings.findChildViewById(root, R.id.iv_skill_icon);
                                if (roundView != null) {
                                    missingId = R.id.linear_layout1;
                                    LinearLayout linearLayout1 = ViewBindings.findChildViewById(root, R.id.linear_layout1);
                                    if (linearLayout1 != null) {
                                        missingId = R.id.linear_layout2;
                                        LinearLayout linearLayout2 = ViewBindings.findChildViewById(root, R.id.linear_layout2);
                                        if (linearLayout2 != null) {
                                            missingId = R.id.linear_layout3;
                                            LinearLayout linearLayout3 = ViewBindings.findChildViewById(root, R.id.linear_layout3);
                                            if (linearLayout3 != null) {
                                                missingId = R.id.comment_rating_bar;
                                                ScaleRatingBar ratingBar = ViewBindings.findChildViewById(root, R.id.comment_rating_bar);
                                                if (ratingBar != null) {
                                                    missingId = R.id.text_view1_0749;
                                                    TextView textView1 = ViewBindings.findChildViewById(root, R.id.text_view1_0749);
                                                    if (textView1 != null) {
                                                        missingId = R.id.text_view2_07bf;
                                                        TextView textView2 = ViewBindings.findChildViewById(root, R.id.text_view2_07bf);
                                                        if (textView2 != null) {
                                                            missingId = R.id.user_name_text_view;
                                                            UserNameTextView userNameTextView = ViewBindings.findChildViewById(root, R.id.user_name_text_view);
                                                            if (userNameTextView != null) {
                                                                missingId = R.id.skill_name_text;
                                                                TextView textView3 = ViewBindings.findChildViewById(root, R.id.skill_name_text);
                                                                if (textView3 != null) {
                                                                    LinearLayout rootLayout = (LinearLayout) root;
                                                                    binding = new ActivityOrderCommentBinding(rootLayout, checkBox,
                                                                            editText, bottomBinding, titleBinding, imageView1, imageView2,
                                                                            roundView, linearLayout1, linearLayout2, linearLayout3, ratingBar,
                                                                            textView1, textView2, userNameTextView, textView3);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; missingId then holds the id of that view.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent activityComponent = (ActivityComponent) getActivityComponent();
        // Fills the presenter field declared below. The next line dereferences it, so the two
        // steps must stay in this order.
        ActivityMembersInjector.injectOrderCommentPresenter(this, activityComponent.orderPresenter());
        // Registering the view lets the presenter's results from loadOrderComment and
        // loadCommentMaxLength reach this screen. onDestroy undoes this with clearViews.
        presenter.commentView = this;
    }

    @Inject
    OrderPresenter presenter;

    @Override
    public final void init() {
        // keyboardEnable lets the layout adjust for the soft keyboard so the comment box stays
        // usable while typing.
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init();

        // Screens opened through start get 1, meaning write mode. A missing extra gives 0, which
        // falls into view mode.
        int index = IntentExtras.getInt(this, "index", 0);

        orderId = IntentExtras.getString(this, "id");

        binding.titleBinding.textView2.setText(getString(R.string.string_0116));
        binding.bottomBinding.actionText.setText(getString(R.string.string_0119));

        if (index == 1) {
            // 评论订单
            binding.bottomBinding.bottomLayout.setVisibility(View.VISIBLE);
            String headUrl = IntentExtras.getString(this, "url");
            ImageLoader2.loadUrlWithPlaceholder(this, binding.roundView, headUrl, R.mipmap.mipmap_0124);
            binding.userNameTextView.setText(NicknameFormatter.format(IntentExtras.getString(this, "describe")));
            binding.userNameTextView.setNicknameColor(IntentExtras.getString(this, "remark"));
            // For example, a "name" of "Item" and a count of 2 produce "Item  x2" with two spaces;
            // a missing count shows x0.
            binding.textView3.setText(IntentExtras.getString(this, "name") + "  x" + IntentExtras.getInt(this, "count", 0));
        } else {
            // 查看评论
            binding.bottomBinding.bottomLayout.setVisibility(View.GONE);
            // In view mode the comment box is read-only.
            binding.editText.setEnabled(false);
            // In view mode orderId is needed here; it comes from the "id" extra.
            presenter.loadOrderComment(orderId);
        }

        // Draws the initial level of 1 before any click, since nothing else sets these views at
        // start.
        updateLevelSelection();
        // Requested in both modes, after the mode-specific setup above.
        presenter.loadCommentMaxLength();
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.titleBinding.layoutB).subscribe(new OrderCommentListener(this, 0));
        throttleClicksDefault(binding.bottomBinding.actionText).subscribe(new OrderCommentListener(this, 1));
        // The three level rows use a 300 ms throttle window instead of the default one. They
        // report codes 2, 3 and 4 in row order.
        throttleClicks(300, binding.linearLayout1).subscribe(new OrderCommentListener(this, 2));
        throttleClicks(300, binding.linearLayout2).subscribe(new OrderCommentListener(this, 3));
        throttleClicks(300, binding.linearLayout3).subscribe(new OrderCommentListener(this, 4));
        binding.editText.setOnTouchListener(new ScrollConflictTouchListener(0));
    }

    /**
     * Keeps the two level rows visually in step with commentLevel: level 1 selects textView2 and
     * gives imageView2 mipmap_0088 and imageView1 mipmap_0085; any other level swaps the selection
     * and uses mipmap_0087 and mipmap_0086. Call it after every change to commentLevel, since
     * nothing else refreshes these views.
     */
    public final void updateLevelSelection() {
        if (commentLevel == 1) {
            binding.textView2.setSelected(true);
            binding.textView1.setSelected(false);
            binding.imageView2.setImageResource(R.mipmap.mipmap_0088);
            binding.imageView1.setImageResource(R.mipmap.mipmap_0085);
        } else {
            binding.textView2.setSelected(false);
            binding.textView1.setSelected(true);
            binding.imageView2.setImageResource(R.mipmap.mipmap_0087);
            binding.imageView1.setImageResource(R.mipmap.mipmap_0086);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and pairs with presenter.commentView = this in injectDependencies.
        presenter.clearViews();
    }
}
