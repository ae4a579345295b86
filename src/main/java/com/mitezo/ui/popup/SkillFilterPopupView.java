/*
 * Builds a filter panel from a list of FieldBean and reports the values the user chose. j()
 * inflates one row per field. Each row's labels are an "all" entry (全部) at index 0 followed by the
 * field's value texts. Each row's LabelsView is stored in labelViews in the same order as fields,
 * and a region row with "all" and same-city options is appended after them. onClick keeps the two
 * region options mutually exclusive and can reset every row to index 0. On confirm it turns the
 * selected indexes back into field values, groups them by fieldTag and passes the JSON and the
 * same-city flag to the listener.
 */
package com.mitezo.ui.popup;

import com.mitezo.R;
import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.q_2;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.mitezo.mvp.model.FieldBean;
import com.mitezo.mvp.model.FieldValuesBean;
import com.mitezo.ui.activity.SkillFilterActivity;
import com.mitezo.widget.LabelsView;

import config.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.event.EventPoster;
import event.SettingPresenter;

import app.chat.support.TimedToast;

public class SkillFilterPopupView extends PartShadowPopupView implements View.OnClickListener {
    public TextView allOption;
    public TextView sameCityOption;
    public SkillFilterListener listener;
    /**
     * Raw list of LabelsView, one per field at the same index as in fields; confirm pairs them by
     * that index, so the two must stay aligned.
     */
    public final ArrayList labelViews = new ArrayList<>();
    /**
     * May be null, in which case only the region row is built and confirm reports an empty string
     * for the field values.
     */
    public List<FieldBean> fields;

    public SkillFilterPopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor sets fields; with the Context-only one, fields stays null.
     */
    public SkillFilterPopupView(@NonNull SkillFilterActivity context, List fields) {
        super(context);
        this.fields = fields;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_layout_skill_filter;
    }

    @Override
    public final void j() {
        LinearLayout container = findViewById(R.id.container_043a);
        TextView action = findViewById(R.id.tv_serving_action);
        TextView reset = findViewById(R.id.reset);
        action.setOnClickListener(this);
        reset.setOnClickListener(this);
        container.removeAllViews();
        if (fields != null) {
            for (FieldBean fieldBean : fields) {
                View view = View.inflate(getContext(), R.layout.item_skill_filter_popup, null);
                TextView name = view.findViewById(R.id.username_tv);
                LabelsView labelsView = view.findViewById(R.id.labels_view);
                name.setText(fieldBean.fieldName);
                // Multi-select fields start with the "all" label selected; for single-select
                // fields no selection is set here.
                if (fieldBean.isMultiple) {
                    labelsView.setSelectType(LabelsView.SelectType.MULTI);
                    labelsView.setSelects(new int[]{0});
                } else {
                    labelsView.setSelectType(LabelsView.SelectType.SINGLE_IRREVOCABLY);
                }

                // Label index is value index plus one because of the leading "all" entry: values
                // [A, B] give labels [全部, A, B], so label 2 stands for values.get(1).
                ArrayList labels = new ArrayList();
                labels.add("全部");
                for (FieldValuesBean values : fieldBean.values) {
                    labels.add(values.text);
                }
                labelsView.setLabels(labels);
                if (fieldBean.isMultiple) {
                    labelsView.setSelects(new int[]{0});
                    // Only multi-select rows get MultiLabelClickListener, which keeps "all"
                    // exclusive of the other labels.
                    labelsView.setOnLabelClickListener(new MultiLabelClickListener(labelsView));
                }
                labelViews.add(labelsView);
                container.addView(view);
            }
        }

        //区域筛选
        View view = View.inflate(getContext(), R.layout.item_skill_filter_popup_local, null);
        TextView name = view.findViewById(R.id.username_tv);
        allOption = view.findViewById(R.id.all_option);
        sameCityOption = view.findViewById(R.id.same_city_option);

        name.setText("区域");
        allOption.setText("全部");
        allOption.setSelected(true);
        // An empty city means no location is known yet. The same-city option then shows a retry
        // prompt, and clicking it tries to obtain a location instead of selecting it.
        if (TextUtils.isEmpty(AppConfig.getInstance().getCity())) {
            sameCityOption.setText("获取失败，点击重新尝试");
        } else {
            sameCityOption.setText("同城");
        }
        allOption.setOnClickListener(this);
        sameCityOption.setOnClickListener(this);
        container.addView(view);
    }

    @Override
    public final void k() {
    }

    @Override
    public final void l() {
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            // The two region options act as a pair: whichever is clicked becomes selected and the
            // other is cleared.
            case R.id.all_option:
                allOption.setSelected(true);
                sameCityOption.setSelected(false);
                break;
            case R.id.same_city_option:
                // Without a city the option stays unselected. If the GPS provider is enabled, a
                // SettingPresenter event is posted; otherwise a toast asks the user to turn GPS
                // on.
                if (TextUtils.isEmpty(AppConfig.getInstance().getCity())) {
                    //尝试获取位置信息
                    LocationManager locationManager = (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
                    boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    if (gpsEnabled) {
                        EventPoster.post(new SettingPresenter());
                    } else {
                        TimedToast.showText("请开启GPS", 2.0);
                    }
                } else {
                    allOption.setSelected(false);
                    sameCityOption.setSelected(true);
                }
                break;
            case R.id.reset:
                // For each field row, clears the selection down to label 0 alone and sets the
                // region row back to "all".
                for (Object o : labelViews) {
                    LabelsView labelsView = (LabelsView) o;
                    labelsView.clearAllSelect();
                    labelsView.setSelects(new int[]{0});
                    if (allOption != null) {
                        allOption.setSelected(true);
                    }
                    if (sameCityOption != null) {
                        sameCityOption.setSelected(false);
                    }
                }
                break;
            case R.id.tv_serving_action:
                // Without a listener no values are gathered, but the call after this block still
                // runs.
                if (listener != null) {
                    HashMap map = q_2.a();
                    for (int i = 0; i < labelViews.size(); i++) {
                        FieldBean fieldBean = fields.get(i);
                        LabelsView labelsView = (LabelsView) labelViews.get(i);
                        List list = new ArrayList();
                        for (Integer integer : labelsView.getSelectLabels()) {
                            // Index 0 is skipped because "all" adds no constraint, and other
                            // indexes map back through integer - 1. A field with only "all"
                            // selected yields an empty list.
                            if (integer != 0) {
                                list.add(fieldBean.values.get(integer - 1).value);
                            }
                        }
                        // Only fields with real selections enter the map, e.g. {tag: [v1, v3]}. If
                        // none do, the listener receives an empty string instead of JSON, along
                        // with whether same-city is selected.
                        if (list.size() > 0) {
                            map.put(fieldBean.fieldTag, list);
                        }
                    }
                    ((com.mitezo.ui.activity.SkillFilterListener) listener).updateSearchState(map.size() > 0 ? GsonUtils.toJson(map) : "", sameCityOption.isSelected());
                }
                b();
                break;
        }
    }

    /**
     * Must be set before confirm for the selections to be reported.
     */
    public void setListener(SkillFilterListener listener) {
        this.listener = listener;
    }

    /**
     * On confirm the listener is cast to com.mitezo.ui.activity.SkillFilterListener, so a listener that does not
     * implement it throws ClassCastException.
     */
    public interface SkillFilterListener {
    }
}
