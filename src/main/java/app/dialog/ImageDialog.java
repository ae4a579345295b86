/*
 * Full-image popup for a SkillFormActivity. initView inflates the image layout and wires the close
 * icon to dismiss. Each show call loads imageUrl into the image view with ImageLoader2, then
 * displays the popup if it is not already visible.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import support.ImageLoader2;
import com.mitezo.R;
import com.mitezo.ui.activity.SkillFormActivity;
import com.mitezo.ui.dialog.CommonDialog;

public final class ImageDialog extends CommonDialog {
    public final String imageUrl;
    public ImageView imageView;

    public ImageDialog(SkillFormActivity activity, String imageUrl) {
        super(activity);
        this.imageUrl = imageUrl;
    }

    @Override
    public final void initView(Context context) {
        super.initView(context);

        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_image, null);

        imageView = rootView.findViewById(R.id.iv_photo);
        ImageView closeButton = rootView.findViewById(R.id.iv_close);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public final void dismiss() {
        hideDialog(2, rootView);
    }

    @Override
    public final void show() {
        // The load runs before the visibility check, so every show call reloads the image. It
        // needs imageView, which is assigned in initView.
        ImageLoader2.loadUrl(context, imageView, this.imageUrl);
        if (!isShowing()) {
            showDialog(2, rootView);
        }
    }
}
