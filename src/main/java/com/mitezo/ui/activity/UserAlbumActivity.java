/*
 * Edits the user's album. The presenter loads the current edit info, and its pictures fill a
 * four-column grid topped by a header view that acts as the add button. Tapping the header with
 * fewer than 3 pictures offers camera or album; tapping a picture offers preview, replace or
 * delete. Uploaded images come back through onImagesUploaded, which either replaces the picture at
 * replacePosition or appends. The title's save text hands off to UserAlbumCallback, and a
 * successful update posts a UserChangeEvent and closes the screen.
 */
package com.mitezo.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import listener.OnItemClickListener;
import contract.EditTextView;
import contract.EditInfoView;
import di.ActivityComponent;
import app.dialog.BottomMenuDialog;
import app.event.EventPoster;
import app.event.UserChangeEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.mitezo.R;
import com.mitezo.base.ApiResult;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityUserAlbumBinding;
import com.mitezo.mvp.model.AreaBean;
import com.mitezo.mvp.model.PicturesBean;
import com.mitezo.mvp.model.UploadBean;
import com.mitezo.mvp.model.UserEditInfoBean;
import com.mitezo.mvp.present.UserInfoPresenter2;
import com.mitezo.ui.adapter.UserAlbumAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 个人相册
 */
public class UserAlbumActivity extends BaseActivity implements EditInfoView,
        EditTextView, OnItemClickListener {

    public static final int DEFAULT_INDEX = 0;
    
    @Inject
    UserInfoPresenter2 presenter;

    public ActivityUserAlbumBinding binding;

    public UserAlbumAdapter adapter;
    public View headerView;
    /**
     * -1 means uploaded images are appended. Any other value is the data index, not counting the
     * header, that the next uploaded image replaces.
     */
    public int replacePosition = -1;
    public BottomMenuDialog pictureDialog;
    public BottomMenuDialog actionDialog;

    // ======================================================================
    // 生命周期和初始化
    // ======================================================================

    @Override
    public final void injectDependencies() {
        // The presenter gets this activity as both of its view callbacks before any load is
        // requested.
        ActivityMembersInjector.injectUserAlbumPresenter(this, ((ActivityComponent) getActivityComponent()).userInfoPresenter());
        presenter.infoEditView = this;
        presenter.editInfoView = this;
    }

    @Override
    public final View createContentView() {
        binding = ActivityUserAlbumBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public final void init() {
        // 设置状态栏
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        binding.title.textView2.setText(R.string.user_album);
        binding.title.textView1.setText(R.string.save);
        binding.title.textView1.setVisibility(View.VISIBLE);

        new RxPermissions(this);

        // With a non-null root, inflate attaches the layout to that new RelativeLayout and returns
        // the RelativeLayout, so headerView is the wrapper that receives the add clicks.
        headerView = LayoutInflater.from(this).inflate(R.layout.recycle_header_edit_info, new RelativeLayout(this));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new UserAlbumAdapter(R.layout.recycle_picture_view);
        adapter.addHeaderView(headerView);
        // Keeps the header, which is the add button, visible while the album is empty.
        adapter.setHeaderWithEmptyEnable(true);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        presenter.loadEditInfo();
    }

    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.title.layoutB)
                .subscribe(view -> finish());

        throttleClicksDefault(binding.title.textView1)
                .subscribe(view -> {
                    new UserAlbumCallback(this, 1).call(view);
                });

        throttleClicksDefault(headerView)
                .subscribe(view -> {
                    // Adding is allowed only while fewer than 3 pictures are shown, and -1 marks
                    // the request as an append rather than a replacement.
                    if (adapter.getData().size() < 3) {
                        showPictureOptions(-1);
                    }
                });

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches the views attached in injectDependencies.
        presenter.detachViews();
    }

    // ======================================================================
    // P层回调方法
    // ======================================================================

    @Override
    public final void showEditInfo(UserEditInfoBean editInfoBean) {
        PicturesBean picturesBean = editInfoBean.pictures;
        // If the pictures object is missing, the grid stays as it is.
        if (picturesBean != null) {
            adapter.setList(picturesBean.pictures);
        }
    }

    @Override
    public final void onInfoUpdated(ApiResult<Boolean> result) {
        // Only a true result broadcasts the user change and closes the screen; false keeps the
        // user editing.
        if (result.data) {
            EventPoster.post(new UserChangeEvent());
            finish();
        }
    }

    @Override
    public final void showZones(List<AreaBean> areaBeans) {
        // no op
    }

    @Override
    public final void onImagesUploaded(List<UploadBean> uploadBeans) {
        for (UploadBean bean : uploadBeans) {
            PicturesBean.ChildBean childBean = new PicturesBean.ChildBean();
            childBean.fileId = bean.fileId;
            childBean.url = bean.url;
            childBean.isReview = false;
            // Only the first uploaded image can replace. With replacePosition 2 and two results,
            // the first overwrites data index 2 and notifies adapter position 3 because of the
            // header; the reset to -1 then makes the second one append.
            if (replacePosition != -1) {
                // 替换指定位置的图片，刷新时需加上头部数量
                List<PicturesBean.ChildBean> pictures = adapter.getData();
                // An index past the end of the list drops that image but still clears
                // replacePosition.
                if (replacePosition < pictures.size()) {
                    pictures.set(replacePosition, childBean);
                    adapter.notifyItemChanged((adapter.hasHeaderLayout() ? 1 : 0) + replacePosition);
                }
                replacePosition = -1;
            } else {
                adapter.addData(childBean);
            }
        }
    }

    // ======================================================================
    // 工具方法
    // ======================================================================

    public final void showPictureOptions(int index) {
        // 包含拍照和相册选择
        BottomMenuDialog.MenuBuilder builder = new BottomMenuDialog.MenuBuilder(this);
        // The index passed in (-1 from the header, or a picture's position) goes with each menu
        // item, together with a per-item number: 3 for 拍照 (take photo) and 4 for 从相册选择 (choose
        // from album).
        builder.addItem("拍照", new UserAlbumClickListener(this, index, 3));
        builder.addItem("从相册选择", new UserAlbumClickListener(this, index, 4));
        pictureDialog = builder.build();
        pictureDialog.show();
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter adapter1, int position) {
        // 显示预览/更换/删除选项
        BottomMenuDialog.MenuBuilder builder = new BottomMenuDialog.MenuBuilder(this);
        // The clicked position goes to all three actions, tagged 0, 1 and 2: 预览 (preview), 更换
        // (replace) and 删除 (delete). Each tap builds a new dialog and overwrites actionDialog.
        builder.addItem("预览", new UserAlbumClickListener(this, position, 0));
        builder.addItem("更换", new UserAlbumClickListener(this, position, 1));
        builder.addItem("删除", new UserAlbumClickListener(this, position, 2));
        actionDialog = builder.build();
        actionDialog.show();
    }

}
