/*
 * Tab-selection listener for CertificationActivity that changes the text of the binding's
 * thirdText according to the title of the chosen tab.
 */
package com.mitezo.ui.activity;

import com.flyco.tablayout.listener.OnTabSelectListener;

public final class CertificationTabListener implements OnTabSelectListener {

    public final CertificationActivity activity;

    public CertificationTabListener(CertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        // The position indexes activity.tabEntities, so it must lie within that list. Two known
        // titles each get their own label, and any other title falls back to the default label.
        switch (activity.tabEntities.get(position).getTabTitle()) {
            case "刷脸实名":
                activity.binding.thirdText.setText("开始刷脸认证");
                break;

            case "支付宝实名":
                activity.binding.thirdText.setText("下一步");
                break;

            default:
                activity.binding.thirdText.setText("开始验证");
                break;
        }
    }

    @Override
    public void onTabReselect(int position) {}
}
