/*
 * Base for screens that pick media and hand it to the injected UploadPresenter. onActivityResult
 * routes picker results to presenter calls, and the presenter answers through the ImageSaveView
 * callbacks. presenter.view points at this activity from injectDependencies until closeActivity or
 * onDestroy sets it to null.
 */
package com.mitezo.base;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mitezo.mvp.present.UploadPresenter;

import di.ActivityComponent;

import contract.ImageSaveView;

import app.event.EventPoster;
import app.event.UserChangeEvent;

import app.chat.support.LogUtil;
import app.chat.support.MediaUploadHelper;

import java.util.List;

import javax.inject.Inject;

public abstract class UploadBaseActivity extends BaseActivity implements ImageSaveView {
	@Inject
	protected UploadPresenter presenter;
	@Override
	public void onListResult(List list) {
	}
	public LocalMedia selectedMedia;

	@Override
	public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		// Request code 5 uploads the first picked item, keeps it in selectedMedia and then calls
		// onMediaSelected. Code 152 passes its own request code to uploadImage, and 262 loads a
		// file by the "id" extra. resultCode is not checked; only the null and empty checks skip a
		// result without a selection.
		switch (requestCode) {
			case 5 -> {
				List<LocalMedia> mediaList = PictureSelector.obtainSelectorList(data);
				if (mediaList != null && !mediaList.isEmpty()) {
					selectedMedia = mediaList.get(0);
					presenter.uploadFile(MediaUploadHelper.buildFilePart(selectedMedia));
					onMediaSelected();
				}
			}
			case 152 -> {
				List<LocalMedia> selectResult = PictureSelector.obtainSelectorList(data);
				if (selectResult != null && !selectResult.isEmpty()) {
					presenter.uploadImage(MediaUploadHelper.buildFilePart(selectResult.get(0)), requestCode);
				}
			}
			case 262 -> {
				if (data != null && data.getStringExtra("id") != null) {
					presenter.loadFile(data.getStringExtra("id"));
				}
			}
			default -> {
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void onMediaSelected() {
	}

	public final void onImageSaved(ApiResult<Boolean> response) {
		LogUtil.log("保存图片成功,返回值"+response.toString());
		// The event is posted only when data is true, but onSaveRefresh runs in both cases.
		if (response.data) {
			LogUtil.log("保存图片成功,通知其他监听者");
			EventPoster.post(new UserChangeEvent());
		}
		LogUtil.log("保存图片成功,手动更新");
		onSaveRefresh();
	}
	public void onSaveRefresh() {
	}

	@Override
	public final void closeActivity() {
		finish();
		// The view link is cleared right after finish(), and onDestroy clears it again.
		presenter.view = null;
	}

	@Override
	public void injectDependencies() {
		// The static injector assigns the field directly. Setting the view link must come after
		// it, because presenter is null before injection.
		UploadBaseActivity_MembersInjector.injectPresenter(this, ((ActivityComponent) getActivityComponent()).uploadPresenter());
		presenter.view = this;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.view = null;
	}
}
