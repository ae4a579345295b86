/*
 * Keeps label 0, the "all" choice, exclusive in a multi-select LabelsView: clicking it leaves only
 * it selected, and clicking another label deselects it.
 */
package com.mitezo.ui.popup;

import com.mitezo.widget.LabelsView;

public final class MultiLabelClickListener implements LabelsView.OnLabelSelectListener {
    private final LabelsView labelsView;

    public MultiLabelClickListener(LabelsView labelsView) {
        this.labelsView = labelsView;
    }

    @Override
    public final void onLabelClick(int position, Object data) {
        if (0 == position) {
            labelsView.clearAllSelect();
            labelsView.setSelects(new int[]{0});
        } else {
            // If no label is left selected, label 0 is selected again so the row does not end up
            // empty.
            if (labelsView.getSelectLabels().size() == 0) {
                labelsView.setSelects(new int[]{0});
            } else {
                labelsView.setSelectNull(0);
            }
        }
    }
}
