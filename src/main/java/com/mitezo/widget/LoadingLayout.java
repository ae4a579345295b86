/*
 * Overlays a state page on one content child and shows the content or a page according to status.
 * The constructor builds two pages in code: a spinner page and a shared empty/error page. They are
 * added before any layout-file children. onFinishInflate then finds the content child and raises
 * both pages above it. Every setter that affects what is shown stores its value and calls
 * applyStatus, which sets the visibility of the content and both pages and fills the shared page.
 */
package com.mitezo.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps one content child and shows one state over it: 0 content, 1 empty, 2 error, 3 no network,
 * 4 loading. Empty and error share one page (image, text, description and a reload button); the
 * error states use the error image and text when they were set, else the empty ones.
 */
public class LoadingLayout extends FrameLayout {

    public interface LoadingListener {
        void onReload(View v);
    }

    /**
     * The codes are 0 content, 1 empty, 2 error, 3 no network and 4 loading. Any other value hides
     * the content and both pages.
     */
    public int status;
    /**
     * Stored for the reload button's click handler, which gets this layout when it is built.
     */
    public LoadingListener reloadListener;

    public View contentView;
    public View loadingView;
    public TextView loadingTextView;
    public LinearLayout loadingPage;

    public View emptyLayout;
    public ImageView stateImage;
    public TextView stateText;
    public TextView descText;
    public TextView reloadButton;

    /**
     * An image value of 0 means no image, and that image view is hidden.
     */
    public int emptyImage;
    public String emptyText;
    public int errorImage;
    public String errorText;
    /**
     * Set by showReloadButton; without it the button shows only in the two error states.
     */
    public boolean reloadEnabled;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadingPage = new LinearLayout(context);
        loadingPage.setOrientation(LinearLayout.VERTICAL);
        loadingPage.setGravity(Gravity.CENTER);
        loadingView = new ProgressBar(context);
        loadingPage.addView(loadingView);
        loadingTextView = new TextView(context);
        loadingTextView.setText("加载中...");
        loadingTextView.setTextColor(Color.parseColor("#999999"));
        loadingTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        loadingPage.addView(loadingTextView);

        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        stateImage = new ImageView(context);
        page.addView(stateImage);
        stateText = new TextView(context);
        stateText.setGravity(Gravity.CENTER);
        stateText.setTextColor(Color.parseColor("#999999"));
        stateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        page.addView(stateText);
        descText = new TextView(context);
        descText.setGravity(Gravity.CENTER);
        descText.setTextColor(Color.parseColor("#BBBBBB"));
        descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        descText.setVisibility(GONE);
        page.addView(descText);
        reloadButton = new TextView(context);
        reloadButton.setText("重新加载");
        reloadButton.setGravity(Gravity.CENTER);
        int padding = (int) (getResources().getDisplayMetrics().density * 10);
        reloadButton.setPadding(padding * 2, padding / 2, padding * 2, padding / 2);
        reloadButton.setOnClickListener(new ReloadClickListener(this));
        page.addView(reloadButton);
        emptyLayout = page;
        // The empty page is added first and the loading page second, so the loading page is on top
        // if both are shown.
        addView(emptyLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(loadingPage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Called here so a layout built only in code starts in a consistent state: status 0 with
        // no content found yet, so both pages are hidden.
        applyStatus();
    }

    /**
     * The first child from the layout file is the content; the state pages are kept above it.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Skips the two pages, since they were added as children before inflation.
            if (child != emptyLayout && child != loadingPage) {
                contentView = child;
                break;
            }
        }
        // The pages are raised above the content, empty page first and loading page last, keeping
        // the order from the constructor.
        bringChildToFront(emptyLayout);
        bringChildToFront(loadingPage);
        // Called again now that contentView is known, so the content's visibility matches the
        // status.
        applyStatus();
    }

    public void setOnReloadListener(LoadingListener listener) {
        this.reloadListener = listener;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        applyStatus();
    }

    /**
     * Shows the views of the current status and hides the others.
     */
    public void applyStatus() {
        if (contentView != null) {
            contentView.setVisibility(status == 0 ? VISIBLE : GONE);
        }
        loadingPage.setVisibility(status == 4 ? VISIBLE : GONE);
        // Status 2 and 3 both count as errors and share the error image and text.
        boolean error = status == 2 || status == 3;
        emptyLayout.setVisibility(status == 1 || error ? VISIBLE : GONE);
        if (status == 1 || error) {
            // Error values win only when set, so with status 3, errorImage 0 and emptyImage set,
            // the empty image is shown.
            int image = error && errorImage != 0 ? errorImage : emptyImage;
            String text = error && errorText != null ? errorText : emptyText;
            // The image is set only when nonzero; a hidden view then keeps its previous image.
            if (image != 0) {
                stateImage.setImageResource(image);
            }
            stateImage.setVisibility(image != 0 ? VISIBLE : GONE);
            stateText.setText(text);
            stateText.setVisibility(text != null ? VISIBLE : GONE);
            // The reload button is forced on in the error states and shown on the empty page only
            // after showReloadButton.
            reloadButton.setVisibility(error || reloadEnabled ? VISIBLE : GONE);
        }
    }

    public void setEmptyImage(int resId) {
        this.emptyImage = resId;
        applyStatus();
    }

    public void setEmptyText(String text) {
        this.emptyText = text;
        applyStatus();
    }

    public void setEmptyDesc(String desc) {
        // Sets visibility directly instead of through applyStatus; since the page is shared, the
        // description also shows in the error states.
        descText.setText(desc);
        descText.setVisibility(desc != null ? VISIBLE : GONE);
    }

    public void setErrorImage(int resId) {
        this.errorImage = resId;
        applyStatus();
    }

    public void setErrorText(String text) {
        this.errorText = text;
        applyStatus();
    }

    public void setReloadText(String text) {
        // Changes only the label; when the button shows is still decided in applyStatus.
        reloadButton.setText(text);
    }

    /**
     * Shows the reload button on the empty page too.
     */
    public void showReloadButton() {
        this.reloadEnabled = true;
        applyStatus();
    }
}
