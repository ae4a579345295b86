package com.mitezo.ui.activity;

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

/**
 * Either writes a comment on an order (index extra 1) or shows an existing one read-only (any
 * other index).
 */
public class OrderCommentActivity extends BaseActivity implements OrderCommentView {
    public static final int defaultValue = 0;

    public String orderId;
    public ActivityOrderCommentBinding binding;
    /**
     * 1 selects the first level. Any other value selects the second, since updateLevelSelection
     * only tests for 1.
     */
    public int commentLevel = 1;
    public boolean anonymous;

    /**
     * Argument names and extra keys cross: describe is stored under "name", name under "describe",
     * and price under "count". init reads them back with the same crossing, so both ends must
     * change together.
     */
    public static void start(FragmentActivity activity, String orderId, String headUrl, String describe, int price, String name, String remark) {
        Intent intent = new Intent(activity, OrderCommentActivity.class);
        // Always 1 here, so screens opened through this method are in write mode.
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
        View root = getLayoutInflater().inflate(2131558492, null, false);
        // Each id is assigned to missingId before its lookup, so the exception names the first
        // view the layout lacks.
        int missingId = 2131362056;
        CheckBox checkBox = ViewBindings.findChildViewById(root, 2131362056);
        if (checkBox != null) {
            missingId = 2131362260;
            EditText editText = ViewBindings.findChildViewById(root, 2131362260);
            if (editText != null) {
                missingId = 2131362661;
                View bottomView = ViewBindings.findChildViewById(root, 2131362661);
                if (bottomView != null) {
                    IncludeBottomBinding bottomBinding = IncludeBottomBinding.bind(bottomView);
                    missingId = 2131362664;
                    View titleView = ViewBindings.findChildViewById(root, 2131362664);
                    if (titleView != null) {
                        IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);
                        missingId = 2131362712;
                        ImageView imageView1 = ViewBindings.findChildViewById(root, 2131362712);
                        if (imageView1 != null) {
                            missingId = 2131362726;
                            ImageView imageView2 = ViewBindings.findChildViewById(root, 2131362726);
                            if (imageView2 != null) {
                                missingId = 2131362744;
                                RoundView roundView = ViewBindings.findChildViewById(root, 2131362744);
                                if (roundView != null) {
                                    missingId = 2131362865;
                                    LinearLayout linearLayout1 = ViewBindings.findChildViewById(root, 2131362865);
                                    if (linearLayout1 != null) {
                                        missingId = 2131362867;
                                        LinearLayout linearLayout2 = ViewBindings.findChildViewById(root, 2131362867);
                                        if (linearLayout2 != null) {
                                            missingId = 2131362881;
                                            LinearLayout linearLayout3 = ViewBindings.findChildViewById(root, 2131362881);
                                            if (linearLayout3 != null) {
                                                missingId = 2131363228;
                                                ScaleRatingBar ratingBar = ViewBindings.findChildViewById(root, 2131363228);
                                                if (ratingBar != null) {
                                                    missingId = 2131363657;
                                                    TextView textView1 = ViewBindings.findChildViewById(root, 2131363657);
                                                    if (textView1 != null) {
                                                        missingId = 2131363775;
                                                        TextView textView2 = ViewBindings.findChildViewById(root, 2131363775);
                                                        if (textView2 != null) {
                                                            missingId = 2131363856;
                                                            UserNameTextView userNameTextView = ViewBindings.findChildViewById(root, 2131363856);
                                                            if (userNameTextView != null) {
                                                                missingId = 2131363989;
                                                                TextView textView3 = ViewBindings.findChildViewById(root, 2131363989);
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
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent activityComponent = (ActivityComponent) getActivityComponent();
        ActivityMembersInjector.injectOrderCommentPresenter(this, activityComponent.orderPresenter());
        // Set after injection so the presenter can call back into this screen. onDestroy pairs
        // with it through clearViews.
        presenter.commentView = this;
    }

    @Inject
    OrderPresenter presenter;

    @Override
    public final void init() {
        // keyboardEnable lets the window make room for the soft keyboard, so the comment field
        // stays visible while typing.
        ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init();

        // Defaults to 0, which means view mode, when the extra is absent.
        int index = IntentExtras.getInt(this, "index", 0);

        orderId = IntentExtras.getString(this, "id");

        binding.titleBinding.textView2.setText(getString(2131886358));
        binding.bottomBinding.actionText.setText(getString(2131886361));

        // Write mode shows the submit bar and fills the header from extras. View mode hides the
        // bar, locks the text field and fetches the stored comment by order id.
        if (index == 1) {
            // 评论订单
            binding.bottomBinding.bottomLayout.setVisibility(View.VISIBLE);
            String headUrl = IntentExtras.getString(this, "url");
            ImageLoader2.loadUrlWithPlaceholder(this, binding.roundView, headUrl, 2131689764);
            binding.userNameTextView.setText(NicknameFormatter.format(IntentExtras.getString(this, "describe")));
            binding.userNameTextView.setNicknameColor(IntentExtras.getString(this, "remark"));
            // Two spaces, then "x" and the count: name "A" with count 2 gives "A  x2". A missing
            // count shows "x0".
            binding.textView3.setText(IntentExtras.getString(this, "name") + "  x" + IntentExtras.getInt(this, "count", 0));
        } else {
            // 查看评论
            binding.bottomBinding.bottomLayout.setVisibility(View.GONE);
            binding.editText.setEnabled(false);
            presenter.loadOrderComment(orderId);
        }

        // Runs in both modes so the level views match commentLevel before any data arrives.
        updateLevelSelection();
        // Requested in both modes, after the mode-specific setup.
        presenter.loadCommentMaxLength();
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.titleBinding.layoutB).subscribe(new OrderCommentListener(this, 0));
        throttleClicksDefault(binding.bottomBinding.actionText).subscribe(new OrderCommentListener(this, 1));
        // These three level options use a 300 ms throttle instead of the default used for the back
        // and submit buttons.
        throttleClicks(300, binding.linearLayout1).subscribe(new OrderCommentListener(this, 2));
        throttleClicks(300, binding.linearLayout2).subscribe(new OrderCommentListener(this, 3));
        throttleClicks(300, binding.linearLayout3).subscribe(new OrderCommentListener(this, 4));
        binding.editText.setOnTouchListener(new ScrollConflictTouchListener(0));
    }

    /**
     * Only two states exist. Level 1 selects textView2 with one icon pair; anything else selects
     * textView1 with the other pair. Selection and icons must change together.
     */
    public final void updateLevelSelection() {
        if (commentLevel == 1) {
            binding.textView2.setSelected(true);
            binding.textView1.setSelected(false);
            binding.imageView2.setImageResource(2131689608);
            binding.imageView1.setImageResource(2131689605);
        } else {
            binding.textView2.setSelected(false);
            binding.textView1.setSelected(true);
            binding.imageView2.setImageResource(2131689607);
            binding.imageView1.setImageResource(2131689606);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and pairs with presenter.commentView = this in injectDependencies.
        presenter.clearViews();
    }
}
