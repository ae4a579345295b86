/*
 * Builds the screen for publishing a moment from text, uploaded pictures, chosen topics and an
 * optional props card. createContentView resolves every required child view and builds binding.
 * init then sets up the title bar and the album grid and asks the presenter for selectable topics
 * and unused cards. initListeners routes each clickable view to MomentPublishListener under its
 * own action number. Picked pictures go through uploadPresenter and come back in onImagesUploaded,
 * which fills albumAdapter. PublishCallback later reads albumAdapter, selectedTopics and propsCard
 * to build the JSON body passed to presenter.publishMoment.
 */
package com.mitezo.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.MapUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.mitezo.R;
import com.mitezo.base.BaseActivity;
import com.mitezo.databinding.ActivityMomentPublishBinding;
import com.mitezo.databinding.IncludeTitleBinding;
import com.mitezo.mvp.model.PicturesBean;
import com.mitezo.mvp.model.PropsCardBean;
import com.mitezo.mvp.model.TopicBean;
import com.mitezo.mvp.model.TopicQueryBean;
import com.mitezo.mvp.model.UploadBean;
import com.mitezo.mvp.present.MomentPresenter;
import com.mitezo.mvp.present.UserInfoPresenter2;
import com.mitezo.ui.adapter.UserAlbumAdapter;
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.MessageDialog3;
import com.mitezo.widget.FlowLayout;
import com.mitezo.widget.LabelsView;
import com.mitezo.widget.RoundImageView;
import com.mitezo.widget.ShadowLayout;

import contract.EditInfoView;
import contract.MomentPublishView;
import di.ActivityComponent;
import app.dialog.BottomMenuDialog;
import app.dialog.PropsCardDialog;
import extras.IntentExtras;
import app.chat.support.ResultCallback;
import ia.Tracker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MomentPublishActivity extends BaseActivity implements MomentPublishView, EditInfoView {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in injectDependencies through ActivityMembersInjector; its publishView points back at
     * this activity so publish-side results come here.
     */
    @Inject
    MomentPresenter presenter;
    /** Uploads the picked pictures, as the album's does; onImagesUploaded adds them to albumAdapter. */
    public UserInfoPresenter2 uploadPresenter;
    /**
     * Assigned only in createContentView, so init, initListeners and every view access depend on
     * that having run first.
     */
    public ActivityMomentPublishBinding binding;

    /**
     * Connects both presenters to this activity as their views. The injector call has to come
     * first, because presenter is still null until it runs and the next line writes to it.
     */
    @Override
    public final void injectDependencies() {
        ActivityMembersInjector.injectMomentPublishPresenter(this, ((ActivityComponent) getActivityComponent()).providePresenter());
        presenter.publishView = this;
        uploadPresenter = ((ActivityComponent) getActivityComponent()).userInfoPresenter2();
        uploadPresenter.editInfoView = this;
    }

    /**
     * Turns each upload result into an album item that keeps its fileId and url, appending in the
     * order received; an empty list adds nothing. It relies on albumAdapter, which init creates,
     * and PublishCallback later reads only the fileId of these items.
     */
    @Override
    public final void onImagesUploaded(List<UploadBean> uploadBeans) {
        for (UploadBean bean : uploadBeans) {
            PicturesBean.ChildBean childBean = new PicturesBean.ChildBean();
            childBean.fileId = bean.fileId;
            childBean.url = bean.url;
            albumAdapter.addData(childBean);
        }
    }

    /**
     * Left empty: this screen takes only upload results from uploadPresenter.
     */
    @Override
    public final void showEditInfo(com.mitezo.mvp.model.UserEditInfoBean editInfoBean) {
    }

    @Override
    public final void showZones(List<com.mitezo.mvp.model.AreaBean> areaBeans) {
    }


    /**
     * Created in init and added as albumAdapter's header; clicks on it go to MomentPublishListener
     * action 4.
     */
    public View headerView;
    /**
     * Holds the uploaded pictures, and its data list is where PublishCallback takes the file ids
     * to send.
     */
    public UserAlbumAdapter albumAdapter;

    public MomentPublishActivity() {
        new Tracker();
    }

    public int pageIndex;
    public int currentPosition;
    /**
     * Unless this is set and its whetherPublish is true, the text watcher keeps binding.textView1
     * disabled whatever has been typed.
     */
    public TopicQueryBean topicQuery;
    public TopicBean topic;
    public List<TopicBean> topics;
    /**
     * Starts empty. refreshTopicViews draws these topics as chips, and PublishCallback sends their
     * topicIds in list order.
     */
    public List<TopicBean> selectedTopics = new ArrayList<>();
    public List<PropsCardBean> propsCards;
    /**
     * Stays null when no card is chosen, in which case an empty card id is passed to
     * publishMoment.
     */
    public PropsCardBean propsCard;
    public int cardTotal;
    public int maxSelectImage;
    public int maxSelectTopic;
    public int maxTextCount;


    public BottomMenuDialog actionSheet;
    public BottomMenuDialog previewDialog;

    public int mediaCount = 0;

    /**
     * Puts the given topic under the "describe" key, which init reads back into the topic field.
     */
    public static void start(Context context, TopicBean topic){
        Intent intent = new Intent(context, MomentPublishActivity.class);
        intent.putExtra("describe", topic);
        context.startActivity(intent);

    }


    /**
     * If set, onDestroy cancels it and clears it.
     */
    public CountDownTimer countDownTimer;
    public int selectedIndex;
    /**
     * Created in init; PermissionCallback uses it to request the camera and storage permissions.
     */
    public RxPermissions rxPermissions;
    public PropsCardDialog dialogHelper;

    /**
     * Runs after createContentView, since every view it touches comes from binding. It fills in
     * the title bar, builds a four-column album grid with headerView as its header, reads the
     * starting topic from the intent, and then starts loading the topics to pick from and the
     * unused props cards.
     */
    @Override
    public final void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        binding.titleBinding.textView2.setText(getString(R.string.moment_publish));
        binding.titleBinding.textView1.setText(getString(R.string.confirm));
        binding.titleBinding.textView1.setTextColor(ColorUtils.getColor(R.color.color_333333));
        binding.titleBinding.textView1.setVisibility(View.VISIBLE);


        // Because a root is passed, inflate attaches the header layout to the new RelativeLayout
        // and returns that RelativeLayout, so headerView is the wrapper and not the layout's own
        // root view.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_album_header_item, new RelativeLayout(this));


        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        albumAdapter = new UserAlbumAdapter(R.layout.item_album);
        albumAdapter.addHeaderView(headerView);
        // Keeps the header visible even while the album has no items.
        albumAdapter.setHeaderWithEmptyEnable(true);
        // Taps on album items go to MomentPublishListener with action 0.
        albumAdapter.setOnItemClickListener(new MomentPublishListener(this,0));
        binding.recyclerView.setAdapter(albumAdapter);
        // Reads back the topic that start put under "describe".
        topic = (TopicBean) IntentExtras.getExtra(this,"describe");
        rxPermissions = new RxPermissions(this);

        presenter.loadTopicsToSelect();
        presenter.loadUnusedCards();


    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Releases the presenter and detaches this activity from uploadPresenter, then cancels any
     * running countdown. Clearing the field makes a later check skip the cancel.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.release();
        uploadPresenter.detachViews();
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    /**
     * Makes the notice show once per activity instance. onWindowFocusChanged fires on every focus
     * gain and loss, including when the notice itself opens and closes.
     */
    public boolean dialogShown;

    /**
     * Showing the notice takes focus from the window and dismissing it gives focus back, which
     * calls this again. The flag is what stops the notice from showing a second time.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!dialogShown) {
            MessageDialog3 dialog = new MessageDialog3(this);
            // DismissCallback closes the notice when the user submits it.
            dialog.listener = new DismissCallback(dialog);
            dialog.show();
            // Converting the parsed HTML to a String keeps only the characters, so the font colour
            // markup is not carried into content.
            String content = Html.fromHtml("禁止发求老板，求订单等相关动态，更多发动态规则请查看右上角<font color='#8D6EF9'>《发动态规则》</font>，以免违规，感谢支持与配合！").toString();
            dialog.setContent("温馨提示", content, null);
            dialogShown = true;
        }
    }





    /**
     * Inflates the layout without a parent and looks up each required child in a fixed order. id
     * always holds the id currently being looked up, so when a lookup returns null the nested ifs
     * fall through and the exception below names that view. binding is assigned only when every
     * lookup succeeds.
     */
    @Override
    public final View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_moment_publish,null,false);
        int id;
        id = R.id.editText;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
        if (editText != null) {
            id = R.id.publish_title;
            View _title_binding = ViewBindings.findChildViewById(view, id);
            if (_title_binding != null) {
                // The included title layout is bound on its own, so its views are reached through
                // binding.titleBinding.
                IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(_title_binding);
                id = R.id.topic_line_image;
                RoundImageView topicLineImage = (RoundImageView) ViewBindings.findChildViewById(view, id);
                if (topicLineImage != null) {
                    id = R.id.topic_prop_image;
                    RoundImageView topicPropImage = (RoundImageView) ViewBindings.findChildViewById(view, id);
                    if (topicPropImage != null) {
                        id = R.id.topic_prop_textLayout;
                        LinearLayout topicPropTextLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (topicPropTextLayout != null) {
                            id = R.id.flowLayout;
                            FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(view, id);
                            if (flowLayout != null) {
                                id = R.id.linearLayout2;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout2 != null) {
                                    id = R.id.middle_topic;
                                    LabelsView middleTopic = (LabelsView) ViewBindings.findChildViewById(view, id);
                                    if (middleTopic != null) {
                                        id = R.id.topicLayout;
                                        RelativeLayout topicLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                        if (topicLayout != null) {
                                            id = R.id.middleTopicLayout;
                                            RelativeLayout middleTopicLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                            if (middleTopicLayout != null) {
                                                id = R.id.propsCardLayout;
                                                RelativeLayout propsCardLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (propsCardLayout != null) {
                                                    id = R.id.recyclerView;
                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                    if (recyclerView != null) {
                                                        id = R.id.shadow_propCard;
                                                        ShadowLayout shadowPropCard = (ShadowLayout) ViewBindings.findChildViewById(view, id);
                                                        if (shadowPropCard != null) {
                                                            id = R.id.textView1;
                                                            TextView textView1 = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView1 != null) {
                                                                id = R.id.textView2;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView2 != null) {
                                                                    id = R.id.topic_distance_hint;
                                                                    TextView topicDistanceHint = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (topicDistanceHint != null) {
                                                                        // The root view is cast to LinearLayout, so the
                                                                        // layout file's root has to be a LinearLayout.
                                                                        binding = new ActivityMomentPublishBinding((LinearLayout) view, editText, titleBinding, topicPropTextLayout, flowLayout, linearLayout2, middleTopic, middleTopicLayout, propsCardLayout, recyclerView, textView1, textView2, topicDistanceHint);
                                                                        return     view;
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
        }
        // Turns the missing id into its full resource name. For example, if flowLayout was absent
        // the message ends with something like "com.mitezo:id/flowLayout".
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }


    /**
     * Hands each clickable view to its own MomentPublishListener, numbered 1 to 7, through
     * throttleClicksDefault. It must run after init, because headerView is created there.
     */
    @Override
    public final void initListeners() {
        throttleClicksDefault(binding.titleBinding.layoutB).subscribe(new MomentPublishListener(this,1));
        throttleClicksDefault(binding.titleBinding.textView1).subscribe(new MomentPublishListener(this,2));
        throttleClicksDefault(binding.textView1).subscribe(new MomentPublishListener(this,3));

        throttleClicksDefault(headerView).subscribe(new MomentPublishListener(this,4));

        throttleClicksDefault(binding.relativeLayout1).subscribe(new MomentPublishListener(this,5));

        throttleClicksDefault(binding.relativeLayout2).subscribe(new MomentPublishListener(this,6));

        throttleClicksDefault(binding.linearLayout2).subscribe(new MomentPublishListener(this,7));

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is read from the field and trimmed, so spaces alone count as empty: "
                // " trims to "" and the button stays disabled.
                String text = binding.editText.getText().toString().trim();
                // When topicQuery is null or does not allow publishing, the button is disabled no
                // matter what the text is.
                if (topicQuery!=null&&topicQuery.whetherPublish){
                    binding.textView1.setEnabled(!TextUtils.isEmpty(text));
                }else {
                    binding.textView1.setEnabled(false);
                }
            }
        });
    }



        /**
         * Rebuilds the chip row from selectedTopics on every call. The old chips are removed first
         * so repeated calls do not stack duplicates, and the row is hidden when nothing is
         * selected. Each chip shows "# " followed by the topic text, so a topicText of "travel"
         * appears as "# travel".
         */
        public final void refreshTopicViews() {
            if (selectedTopics.size()>0){
                binding.flowLayout.setVisibility(View.VISIBLE);
                binding.flowLayout.removeAllViews();
                for (int i = 0;i < selectedTopics.size();i++){
                    View view = LayoutInflater.from(this).inflate(R.layout.item_selected_topic, binding.flowLayout,false);
                    TextView textView = view.findViewById(R.id.context);
                    ImageView delete = view.findViewById(R.id.delete);

                    TopicBean topic = selectedTopics.get(i);
                    textView.setText("# " + topic.topicText);

                    textView.setOnClickListener(new ActionClickListener(0));
                    // The delete listener keeps the index i from the time the chip was built.
                    // Because chips are rebuilt on each call, the indexes match the current
                    // selectedTopics only after this method runs again following a change.
                    delete.setOnClickListener(new MomentPublishClickListener2(this,i,0));
                    binding.flowLayout.addView(view);
                }
            }else {
                binding.flowLayout.setVisibility(View.GONE);
            }

        }



        /**
         * Shows a bottom sheet with video, camera and album choices and keeps it in actionSheet.
         * The camera and album entries share MomentPublishClickListener2 with index -1, using
         * actions 1 and 2.
         */
        public final void showMediaPicker(int index){
            BottomMenuDialog.MenuBuilder menuBuilder = new BottomMenuDialog.MenuBuilder(this);
            menuBuilder.addItem("视频", new com.luck.lib.camerax.a_2(this, 4));
            menuBuilder.addItem("拍照", new MomentPublishClickListener2(this, -1, 1));
            menuBuilder.addItem("从相册选择", new MomentPublishClickListener2(this, -1, 2));
            actionSheet = menuBuilder.build();
            actionSheet.show();
        }

        /**
         * Builds a preview/delete sheet for a tapped album item. Both entries receive the item's
         * index and the item itself, with action 0 for preview and 1 for delete, and the sheet is
         * kept in previewDialog.
         */
        public final void showPreviewMenu(int index,Object item){
            BottomMenuDialog.MenuBuilder menuBuilder = new BottomMenuDialog.MenuBuilder(this);
            menuBuilder.addItem("预览", new MomentPublishClickListener(this, index, item, 0));
            menuBuilder.addItem("删除", new MomentPublishClickListener(this, index, item, 1));
            previewDialog = menuBuilder.build();
            previewDialog.show();
        }



    /**
     * Publishes when the confirmation dialog is submitted. It uses the text captured at
     * construction rather than reading the field again.
     */
    public static final class PublishCallback implements BaseDialog.ResultListener{

        public final MomentPublishActivity activity;
        public final String text;
        public PublishCallback(MomentPublishActivity activity,String text){
            this.activity = activity;
            this.text = text;
        }
        @Override
        public void onSubmit(Object data, String dataType) {
            HashMap<String,Object> map = MapUtils.newHashMap();
            map.put("text",text);

            // topics stays null when no topic is selected; otherwise it holds the topicIds in
            // selection order.
            List<String> topicList = null;
            if (activity.selectedTopics.size() == 0){

            }else {
                topicList =new ArrayList<>();
                for (TopicBean selectedTopic : activity.selectedTopics) {
                    topicList.add(selectedTopic.topicId);
                }
            }
            map.put("topics",topicList);
            List<HashMap<String,Object>> mediaContent = new ArrayList<>();
            List<PicturesBean.ChildBean> fileList = activity.albumAdapter.getData();
            // All album items go into one media entry of type "0" with their fileIds in album
            // order, and with no pictures mediaContent stays an empty list. For example, pictures
            // f1 and f2 give [{"type":"0","fileIdArray":["f1","f2"]}].
            if (fileList.size() > 0){
                HashMap<String,Object> mediaMap = MapUtils.newHashMap();
                List<String> fileIdList = new ArrayList<>();
                for (PicturesBean.ChildBean itemEntity : fileList) {
                    fileIdList.add(itemEntity.fileId);
                }
                mediaMap.put("type","0");
                mediaMap.put("fileIdArray",fileIdList);
                mediaContent.add(mediaMap);
            }
            map.put("mediaContent",mediaContent);

            if (activity.propsCard!=null){
                map.put("mediaContent",mediaContent);
            }
             // The map is serialised to JSON, and the card id is passed as a separate argument, an
             // empty string when no card is chosen.
             activity.presenter.publishMoment(GsonUtils.toJson(map),activity.propsCard==null?"":activity.propsCard.cardId);

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onResult(String resultType, Object data, Boolean anonymous) {

        }
    }

    /**
     * Closes the rules notice on submit; cancel and result do nothing.
     */
    public static final class DismissCallback implements BaseDialog.ResultListener{

        public final MessageDialog3 dialog;

        public DismissCallback(MessageDialog3 dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onSubmit(Object data, String dataType) {
            dialog.dismiss();
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onResult(String resultType, Object data, Boolean anonymous) {
        }
    }


    /**
     * Given a true result, it asks for the camera permission and both storage permissions through
     * the activity's rxPermissions and hands the outcome to MomentPublishPermissionConsumer. A
     * false result and the other callbacks do nothing.
     */
    public static final class PermissionCallback implements ResultCallback{

        public final MomentPublishActivity activity;

        public PermissionCallback(MomentPublishActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(Object data) {
            // The cast unboxes data, so anything other than a non-null Boolean throws here.
            if ((boolean) data){
                activity.rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new MomentPublishPermissionConsumer(this));
            }
        }

        @Override
        public void onError(int status, String error) {

        }

        @Override
        public void onStatus(int status, Serializable data) {

        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onMessage(String msg) {

        }
    }


}
