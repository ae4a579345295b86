// Stand-in for Aliyun face verification's ID-card photo screen: preview, shutter, retake, confirm (result roiPicture, the photo as Base64 JPEG) and cancel.
package com.aliyun.aliyunface.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aliyun.aliyunface.camera.CameraSurfaceView;
import com.aliyun.aliyunface.ui.widget.RectMaskView;

import android.content.Intent;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class OcrTakePhotoActivity extends Activity {
    public static int i = 0;
    public CameraSurfaceView a;
    public Bitmap c;
    public float d = 3f;
    public float e = 4f;
    public boolean f;
    private Camera camera;
    private ImageView takenImage;
    private ImageView shutter;
    private ImageView retry;
    private ImageView confirm;

    private int id(String name) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    private ImageView button(LinearLayout bar, String name, android.graphics.drawable.Drawable icon) {
        ImageView v = new ImageView(this);
        v.setId(id(name));
        v.setImageDrawable(icon);
        bar.addView(v, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return v;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(id("take_photo_screen_frame"));
        a = new CameraSurfaceView(this);
        frame.addView(a, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        takenImage = new ImageView(this);
        takenImage.setId(id("ocr_taken_picture_img"));
        takenImage.setVisibility(View.GONE);
        frame.addView(takenImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RectMaskView mask = new RectMaskView(this);
        mask.setId(id("ocr_take_photo_rect_mask"));
        frame.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView photoRect = new ImageView(this);
        photoRect.setId(id("ocr_photo_rect"));
        frame.addView(photoRect, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        ImageView cancel = button(bar, "ocr_take_photo_close", getDrawable(android.R.drawable.ic_menu_close_clear_cancel));
        ImageView shark = button(bar, "ocr_close_shark_img", getDrawable(android.R.drawable.ic_menu_view));
        shutter = button(bar, "ocr_do_take_picture", getDrawable(android.R.drawable.ic_menu_camera));
        retry = button(bar, "ocr_take_photo_retry", getDrawable(android.R.drawable.ic_menu_revert));
        confirm = button(bar, "ocr_take_photo_confirm", getDrawable(android.R.drawable.ic_menu_save));
        root.addView(bar);
        setContentView(root);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_OK, null);
            finish();
        });
        shark.setOnClickListener(v -> {
            f = !f;
            if (f) {
                CameraSurfaceView.d.t();
            } else {
                CameraSurfaceView.d.l();
            }
        });
        shutter.setOnClickListener(v -> {
            if (camera != null) {
                shutter.setEnabled(false);
                camera.takePicture(null, null, (data, cam) -> onPhotoTaken(data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length)));
            }
        });
        a.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                startPreview(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        retry.setOnClickListener(v -> {
            shutter.setEnabled(true);
            e(false);
        });
        confirm.setOnClickListener(v -> {
            Intent result = new Intent();
            if (c != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                c.compress(Bitmap.CompressFormat.JPEG, 90, out);
                result.putExtra("roiPicture", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            }
            setResult(RESULT_OK, result);
            finish();
        });
        e(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        CameraSurfaceView.d.camera = camera;
        startPreview(a.getHolder());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            CameraSurfaceView.d.camera = null;
        }
    }

    private void startPreview(SurfaceHolder holder) {
        if (camera == null || holder.getSurface() == null || !holder.getSurface().isValid()) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (java.io.IOException e) {
            camera.release();
            camera = null;
        }
    }

    /** Receives the photo the camera took. */
    public void onPhotoTaken(Bitmap bitmap) {
        c = bitmap;
        e(bitmap != null);
        shutter.setEnabled(true);
    }

    /** Shows the photo taken (true) or the live preview (false). */
    public void e(boolean showTaken) {
        if (showTaken && c != null) {
            takenImage.setImageBitmap(c);
        }
        takenImage.setVisibility(showTaken ? View.VISIBLE : View.GONE);
        shutter.setVisibility(showTaken ? View.GONE : View.VISIBLE);
        retry.setVisibility(showTaken ? View.VISIBLE : View.GONE);
        confirm.setVisibility(showTaken ? View.VISIBLE : View.GONE);
    }
}
