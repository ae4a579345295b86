/*
 * Runs a report form for one user, whose id, name and avatar url arrive as extras. The form has a
 * four-reason grid, a text box held to 200 characters with a live counter, and an image grid of
 * picked images plus an add tile. Taps on image cells open bottom menus to take, pick, preview,
 * replace or delete images, and update keeps the add tile in place after removals. uploadImages
 * gathers file ids from uploaded images and submits the report with the reason matching type, the
 * text and the ids as JSON. injectDependencies links both presenters to this screen and must run
 * before init.
 */
package com.mitezo.ui.activity;

import android.annotation.SuppressLint;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityReportBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.model.ReportBean;
import com.mitezo.mvp.model.ReportTopBean;
import com.mitezo.mvp.model.UploadBean;
import com.mitezo.mvp.present.ReportPresenter;
import com.mitezo.mvp.present.UserInfoPresenter2;
import com.mitezo.ui.adapter.ReportAdapter;
import com.mitezo.ui.adapter.ReportTopAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import contract.ReportView;
import contract.UploadView;
import di.ActivityComponent;
import app.dialog.BottomMenuDialog;
import extras.IntentExtras;
import rx.subscriptions.CompositeSubscription;
import support.ImageLoader2;
import app.chat.support.NicknameFormatter;
import com.blankj.utilcode.util.GsonUtils;

/**
 * 举报
 */
public class ReportActivity extends BaseActivity implements ReportView, UploadView {
    public static final int defaultSource;
    public String id;
    public String name;
    public String url;
    /**
     * Starts at 3, which uploadImages sends as "其他", matching the tile that init creates already
     * selected.
     */
    public int type;
    public boolean isLoading;
    /**
     * Cell index recorded when the add-photo menu opens.
     */
    public int pendingPosition;
    public final ArrayList images;

    @Inject
    ReportPresenter presenter;
    @Inject
    UserInfoPresenter2 uploadPresenter;

    public ActivityReportBinding binding;
    public ReportTopAdapter topAdapter;
    public ReportAdapter adapter;
    /**
     * The last bottom menu shown; removeImage dismisses it.
     */
    public BottomMenuDialog dialog;

    static {
        defaultSource = 0;
    }

    public ReportActivity() {
        new CompositeSubscription();
        type = 3;
        images = new ArrayList<>();
    }

    /**
     * Puts id, name and url as the extras that init reads back.
     */
    public static void start(Context context, String id, String name, String url) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Removes the cell at pos, then appends an add tile (item type 2) only when none is left and
     * fewer than 3 cells remain. Example: with three images and no add tile, deleting one leaves
     * two cells, so an add tile is appended, giving three.
     */
    private void update(int pos) {
        adapter.removeAt(pos);
        boolean isNeedAdd = true;
        // Scans every cell without stopping early; a single type-2 cell is enough to skip the
        // append.
        for (int i = 0; i < adapter.getData().size(); i++) {
            ReportBean item = adapter.getItem(i);
            if (item.getItemType() == 2) {
                isNeedAdd = false;
            }
        }
        if (isNeedAdd && adapter.getData().size() < 3) {
            adapter.addData(new ReportBean(2));
        }
    }

    public static void removeImage(ReportActivity activity, int position) {
        // Closes the image menu, then removes the cell that menu was opened for.
        activity.dialog.dismiss();
        activity.update(position);
    }

    /**
     * Dispatches on the tapped child: constraint opens the take-photo or pick-from-album menu,
     * skill_icon opens preview, replace or delete, and view_02ea removes the cell at once.
     */
    public static void onItemChildClick(ReportActivity activity, View view, int position) {
        int id = view.getId();
        if (id != R.id.constraint) {
            if (id != R.id.skill_icon) {
                if (id == R.id.view_02ea) {
                    activity.update(position);
                }
            } else {
                BottomMenuDialog.MenuBuilder builder = new BottomMenuDialog.MenuBuilder(activity);
                // The int picks the action inside each listener; replace and delete also receive
                // the cell position.
                builder.addItem("预览", new ReportPhotoClickListener(activity, 0));
                builder.addItem("更换", new ReportOptionClickListener(activity, position, 0));
                builder.addItem("删除", new ReportOptionClickListener(activity, position, 1));
                (activity.dialog = builder.build()).show();
            }
        } else {
            BottomMenuDialog.MenuBuilder builder = new BottomMenuDialog.MenuBuilder(activity);
            builder.addItem("拍照", new ReportPhotoClickListener(activity, 1));
            builder.addItem("从相册选择", new ReportPhotoClickListener(activity, 2));
            (activity.dialog = builder.build()).show();
            // Stored for the photo that the chosen menu item produces. The listeners run only on a
            // later tap, so setting it after show() is in time.
            activity.pendingPosition = position;
        }
    }

    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_report, null, false);
        // id of the first required view that is missing
        int missingId = R.id.content_edit;
        EditText contentEdit = (EditText) ViewBindings.findChildViewById(view, R.id.content_edit);
        if (contentEdit != null) {
            // missingId is set before each lookup, so at the throw it names the view whose lookup
            // failed.
            missingId = R.id.skill_icon;
            ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(view, R.id.skill_icon);
            if (avatarImage != null) {
                missingId = R.id.title_view;
                View titleView = ViewBindings.findChildViewById(view, R.id.title_view);
                if (titleView != null) {
                    IncludeTitleBinding title = IncludeTitleBinding.bind(titleView);
                    missingId = R.id.image_recycler;
                    RecyclerView imageRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.image_recycler);
                    if (imageRecycler != null) {
                        missingId = R.id.list_view;
                        RecyclerView typeRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list_view);
                        if (typeRecycler != null) {
                            missingId = R.id.view_078b;
                            // view_078b is only checked for presence and is not kept in the
                            // binding; the same holds for view_092b, view_093c and view_08c7.
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.view_078b) != null) {
                                missingId = R.id.id_text;
                                TextView idText = (TextView) ViewBindings.findChildViewById(view, R.id.id_text);
                                if (idText != null) {
                                    missingId = R.id.username_tv;
                                    TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.username_tv);
                                    if (nameText != null) {
                                        missingId = R.id.view_092b;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.view_092b) != null) {
                                            missingId = R.id.count_text_0892;
                                            TextView countText = (TextView) ViewBindings.findChildViewById(view,
                                                    R.id.count_text_0892);
                                            if (countText != null) {
                                                missingId = R.id.submit_text;
                                                TextView submitText = (TextView) ViewBindings.findChildViewById(view,
                                                        R.id.submit_text);
                                                if (submitText != null) {
                                                    missingId = R.id.view_093c;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.view_093c)
                                                            != null) {
                                                        missingId = R.id.view_08c7;
                                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.view_08c7)
                                                                != null) {
                                                            LinearLayout root = (LinearLayout) view;
                                                            binding = new ActivityReportBinding(root, contentEdit,
                                                                    avatarImage, title, imageRecycler, typeRecycler,
                                                                    idText, nameText, countText, submitText);
                                                            return root;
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
        // For example, with username_tv absent, the message ends in that view's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        ActivityMembersInjector.injectReportPresenter(this, component.reportPresenter());
        ActivityMembersInjector.injectReportUserPresenter(this, component.userInfoPresenter2());
        presenter.reportView = this;
        // Both presenters now hold this screen, so init can reach it through presenter.reportView.
        uploadPresenter.extraView = this;
    }

    @Override
    public final void init() {
        // Read here rather than in the constructor, since the intent is only available once the
        // activity is running.
        id = IntentExtras.getStringExtra(this, "id");
        name = IntentExtras.getStringExtra(this, "name");
        url = IntentExtras.getStringExtra(this, "url");
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // Four reasons per row, so the four tiles fill a single row.
        binding.typeRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        topAdapter = new ReportTopAdapter();
        binding.typeRecycler.setAdapter(topAdapter);
        // Tiles are in the same index order that uploadImages maps type in, and only "其他" starts
        // selected.
        ArrayList list = new ArrayList<>();
        list.add(new ReportTopBean("私下交易", false));
        list.add(new ReportTopBean("涉黄", false));
        list.add(new ReportTopBean("广告", false));
        list.add(new ReportTopBean("其他", true));
        // The list reaches topAdapter through presenter.reportView, which injectDependencies set
        // to this; if that is null, the grid stays empty.
        ReportView view = presenter.reportView;
        if (view != null) {
            ((ReportActivity) view).topAdapter.setList(list);
        }

        binding.imageRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ReportAdapter();
        binding.imageRecycler.setAdapter(adapter);
        // The grid starts with just the add tile.
        adapter.addData(new ReportBean(2));

        //item的子view的id
        adapter.addChildClickViewIds(R.id.skill_icon, R.id.constraint, R.id.view_02ea);

        binding.contentEdit.setFilters(new InputFilter[]{new TrimInputFilter(1)});
        binding.title.textView2.setText("举报");
        ImageLoader2.load(this, binding.avatarImage, url);
        binding.nameText.setText(NicknameFormatter.format(name));
        com.shuyu.gsyvideoplayer.video.a_2.m(new StringBuilder("ID:"), id, binding.idText);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onResume() {
        super.onResume();
    }

    @SuppressLint({"ClickableViewAccessibility", "NonConstantResourceId"})
    @Override
    public final void initListeners() {
        // The int tells ReportCallback which event it handles: 0 for layoutB, 1 for image cell
        // child taps, 2 for reason taps, 3 for submit.
        throttleClicksDefault(binding.title.layoutB).subscribe(new ReportCallback(this, 0));
        adapter.setOnItemChildClickListener(new ReportCallback(this, 1));
        topAdapter.setOnItemClickListener(new ReportCallback(this, 2));

        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @SuppressLint("SetTextI18n")
            @Override
            public final void afterTextChanged(Editable s) {
                // Deleting inside afterTextChanged calls this method again, so text over 200 is
                // cut one trailing character per nested call; pasting 205 characters nests five
                // deletions and ends at 200. The end is trimmed even when the insertion was in the
                // middle.
                if (s.length() > 200) {
                    s.delete(s.length() - 1, s.length());
                }
                // Shows the current length out of 200, e.g. "37/200".
                binding.countText.setText(s.length() + "/" + 200);
            }
        });

        throttleClicksDefault(binding.submitText).subscribe(new ReportCallback(this, 3));
        binding.contentEdit.setOnTouchListener(new ScrollConflictTouchListener(1));
    }

    /**
     * Collects fileId from each UploadBean in list order, then submits id, the reason, the typed
     * text and the ids as a JSON array; an empty list sends "[]".
     */
    public final void uploadImages(List beans) {
        ArrayList fileIds = new ArrayList<>();
        for (UploadBean bean : (List<UploadBean>) beans) {
            fileIds.add(bean.fileId);
        }
        // Type maps to the reason text: 0 gives "私下交易", 1 gives "涉黄", 2 gives "发广告", and anything
        // else, including the default 3, gives "其他".
        presenter.submitReport(id, type == 0 ? "私下交易" : type == 1 ? "涉黄" : type == 2 ? "发广告" : "其他",
                binding.contentEdit.getText().toString(), GsonUtils.toJson(fileIds));
    }
}
