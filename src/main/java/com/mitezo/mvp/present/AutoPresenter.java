/*
 * Runs the auto-greeting settings screen. Each request's callback reads view when the response
 * arrives and returns if it is null; otherwise it casts view to AutoActivity and writes straight
 * into that activity's fields and binding. loadAuto copies the server status into activity.mode
 * and puts one of three holders into the content frame. saveGreetText and saveOpen then change
 * that state from the server's Boolean answer. Results that arrive before view is assigned, or
 * after it is cleared, are dropped.
 */
package com.mitezo.mvp.present;

import com.mitezo.R;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.MapUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.AutoBean;
import com.mitezo.ui.activity.AutoActivity;
import com.mitezo.ui.activity.AutoActivityFinisher;
import com.mitezo.ui.activity.ModeSwitchListener;

import java.util.HashMap;

import javax.inject.Inject;

import api.ApiClient;
import api.ErrorObserver;
import api.ResultCallback;
import api.ResultObserver;
import contract.AutoView;
import app.input.GreetHolder;
import app.input.InputItemHolder;
import app.input.TextPairHolder;
import app.chat.support.RequestSigner;

public final class AutoPresenter {

    /**
     * This is read in every callback at response time and must be an AutoActivity, since each
     * callback casts it to one.
     */
    public AutoView view;

    /**
     * The injected client supplies the queryAuto helper, plus the raw api and context used for the
     * signed save requests.
     */
    @Inject
    ApiClient apiService;

    @Inject
    public AutoPresenter() {
    }

    /**
     * Fetches the current settings and rebuilds the screen. Every non-null answer sets the switch
     * and the description text, but only statuses 0, 1 and 2 replace the holder in the content
     * frame.
     */
    public final void loadAuto(){
        apiService.queryAuto(new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                AutoView v=view;
                if (v==null)return;
                AutoBean data = (AutoBean) result.data;
                AutoActivity activity = (AutoActivity) v;
                if (data != null) {
                    activity.mode = data.getStatus();
                    // The whole bean is kept on the activity, and mode holds a copy of its status
                    // for the branch below.
                    activity.setting = data;
                    activity.binding.messageSwitch.setChecked(data.isOpen());
                    // A null greet text falls back to the built-in default string.
                    activity.binding.descriptionText.setText(data.getGreetText() != null ? data.getGreetText()
                            : "hi\u8001\u677f\uff0c\u8fd8\u9700\u8981\u70b9\u5355\u4e48\uff1f");
                    int status = activity.mode;
                    // The nested checks act as a switch on mode. Status 0 reaches the last else, 1
                    // the middle else and 2 the inner block. For example, mode 3 matches none of
                    // them, so the holder, option row and status text keep their previous state.
                    if (status != 0) {
                        if (status != 1) {
                            if (status == 2) {
                                TextPairHolder textPairHolder = new TextPairHolder();
                                activity.holder = textPairHolder;
                                FrameLayout container = activity.binding.contentFrame;
                                // The item is inflated against the frame without being attached.
                                // Its two text views are looked up before it is passed to
                                // withdrawalView.
                                View itemView = LayoutInflater.from(activity).inflate(R.layout.item_auto_fail, container, false);
                                textPairHolder.titleView = (TextView) itemView.findViewById(R.id.greet_view);
                                textPairHolder.subtitleView = (TextView) itemView.findViewById(R.id.view_0747);
                                activity.withdrawalView(itemView);
                                // A null explain text or audit text is shown as an empty string.
                                textPairHolder.subtitleView.setText(data.getExplain() != null ? data.getExplain() : "");
                                textPairHolder.titleView.setText(data.getAuditGreetText() != null ? data.getAuditGreetText() : "");
                                activity.binding.optionRow.setVisibility(View.VISIBLE);
                                activity.binding.statusText.setText("\u91cd\u65b0\u7f16\u8f91");
                                activity.binding.statusText.setEnabled(true);
                            }
                        } else {
                            InputItemHolder inputHolder = new InputItemHolder();
                            activity.holder = inputHolder;
                            // Unlike status 0, null data is bound here, so the input starts
                            // without server text. The finisher callback is assigned only after
                            // bindViews returns.
                            inputHolder.bindViews(activity, activity, activity.binding.contentFrame, null);
                            ((InputItemHolder) activity.holder).callback = new AutoActivityFinisher(activity);
                            activity.binding.statusText.setText("\u63d0\u4ea4\u5ba1\u6838");
                            activity.binding.optionRow.setVisibility(View.VISIBLE);
                        }
                    } else {
                        GreetHolder greetHolder = new GreetHolder();
                        activity.holder = greetHolder;
                        greetHolder.bindViews(activity, activity, activity.binding.contentFrame, data);
                        activity.binding.statusText.setText("\u63d0\u4ea4\u5ba1\u6838");
                        activity.binding.statusText.setEnabled(false);
                        activity.binding.optionRow.setVisibility(View.GONE);
                    }
                } else {
                    // When the payload is null, only a toast is shown; mode, setting, holder and
                    // the frame keep their prior values.
                    ToastUtil.toastShortMessage("\u83b7\u53d6\u6570\u636e\u5931\u8d25\uff0c\u8bf7\u63a8\u51fa\u91cd\u8fdb");
                }
            }
        });
    }

    /**
     * Submits a new greeting text. On a true result the screen returns to status 0, and the audit
     * text shown is activity.content.
     */
    public final void saveGreetText(String txt){
        ApiClient client = apiService;
        // The one-entry map is signed by RequestSigner and sent along with that signature.
        HashMap map= MapUtils.newHashMap(Pair.create("greetText",txt));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                AutoView v=view;
                if (v==null)return;
                Boolean data = (Boolean) result.data;
                AutoActivity activity = (AutoActivity) v;
                // A false answer leaves the screen as it was.
                if (data) {
                    AutoBean bean = new AutoBean();
                    bean.setAuditGreetText(activity.content);
                    activity.mode = 0;
                    GreetHolder greetHolder = new GreetHolder();
                    activity.holder = greetHolder;
                    // GreetHolder binds the bean built just above, not the one from loadAuto. The
                    // option row and status text then take the same state as in loadAuto's
                    // status-0 branch.
                    greetHolder.bindViews(activity, activity, activity.binding.contentFrame, bean);
                    activity.binding.optionRow.setVisibility(View.GONE);
                    activity.binding.statusText.setText("\u63d0\u4ea4\u5ba1\u6838");
                    activity.binding.statusText.setEnabled(false);
                }
            }
        };
        // This request subscribes with ErrorObserver, while saveOpen subscribes with
        // ResultObserver.
        ApiClient.applySchedulers(client.api.changeAutoGreetText(RequestSigner.sign(map),map))
                .subscribe(new ErrorObserver(callback, client.context, false));
    }

    /**
     * Sends the on/off flag. On success the switch is set from activity.checked; a refusal puts it back.
     */
    public final void saveOpen(boolean open){
        ApiClient client = apiService;
        // The boolean goes into the map as it is, and the server answers with a Boolean that says
        // whether it accepted it.
        HashMap map=MapUtils.newHashMap(Pair.create("isOpen",open));
        ResultCallback callback = new ResultCallback() {
            @Override
            public final void onSuccess(Object o) {
                ApiResult result = (ApiResult) o;
                AutoView v=view;
                if (v==null)return;
                Boolean data = (Boolean) result.data;
                AutoActivity activity = (AutoActivity) v;
                // Boolean.TRUE.equals treats a null payload as a refusal.
                if (Boolean.TRUE.equals(data)) {
                    // The open argument is not used on this path, so the switch shows whatever
                    // activity.checked holds when the response arrives.
                    activity.binding.messageSwitch.setChecked(activity.checked);
                } else {
                    // Refused: the switch goes back to the old state without sending it again.
                    activity.checked = !open;
                    // The listener is detached so that setChecked cannot call it, then a new
                    // ModeSwitchListener(activity, 0) is attached. For example, if open=true is
                    // refused, checked becomes false and the switch goes off silently.
                    activity.binding.messageSwitch.setOnCheckedChangeListener(null);
                    activity.binding.messageSwitch.setChecked(!open);
                    activity.binding.messageSwitch.setOnCheckedChangeListener(new ModeSwitchListener(activity, 0));
                }
            }
        };
        ApiClient.applySchedulers(client.api.changeAutoGreetSettings(RequestSigner.sign(map),map))
                .subscribe(new ResultObserver(callback, client.context, false));
    }

}
