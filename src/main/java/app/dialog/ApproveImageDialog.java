/*
 * Shows an image in a dialog with a close button. The image is a bundled resource when
 * placeholderRes is non-zero, and otherwise a remote URL. initView inflates the layout into
 * binding and rootView, and show and dismiss pass rootView to the base class's show and hide calls
 * with code 2.
 */
package app.dialog;

import com.mitezo.R;
import android.content.Context;

import com.mitezo.base.AppSingleton;
import com.mitezo.databinding.ItemImgDialogBinding;
import com.mitezo.ui.dialog.CommonDialog;

import support.ImageLoader2;
import app.chat.support.LoginChecker;

/**
 * 图片弹窗
 */
public final class ApproveImageDialog extends CommonDialog {

    public ItemImgDialogBinding binding;

    public ApproveImageDialog(Context context) {
        super(context);
        // Only this constructor sets a resource. The URL constructor leaves placeholderRes at 0,
        // so show can reach the URL branch.
        placeholderRes = R.mipmap.mipmap_0212;
    }

    public ApproveImageDialog(Context context, String imageUrl) {
        super(context);
        this.imageUrl = imageUrl;
    }


    public String imageUrl;
    public int placeholderRes;

    @Override
    public final void initView(Context context) {
        super.initView(context);
        binding = ItemImgDialogBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        horizontalMargin = 50;
    }

    @Override
    public final void dismiss() {
        hideDialog(2, rootView);
    }

    @Override
    public final void show() {
        if (!isShowing()) {
            showDialog(2, rootView);
        }
        // The resource takes priority, so imageUrl is ignored when both are set. With neither set,
        // no image is loaded.
        if (placeholderRes != 0) {
            ImageLoader2.loadRoundedResource(AppSingleton.getInstance().app, this.placeholderRes, binding.photoView, 10);
        } else if (imageUrl != null) {
            ImageLoader2.loadUrlWithPlaceholder(AppSingleton.getInstance().app, binding.photoView, this.imageUrl, R.mipmap.mipmap_0124);
        }
        // The listener is set again on each show. Tapping close dismisses the dialog only when
        // LoginChecker.check() returns true.
        binding.ivClose.setOnClickListener(v -> {
            if (LoginChecker.check()) {
                dismiss();
            }
        });
    }
}
