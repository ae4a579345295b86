/*
 * Handles the competition-center header clicks by action index: 0 closes the screen, 1 switches to
 * pager page 0 and any other value to page 1. isMyReleaseSelected records which tab is active. The
 * tab styling and the pager move only when that flag changes, so tapping the tab that is already
 * active does nothing.
 */
package com.mitezo.ui.activity;

public final class CompetitionCenterCallback implements action.ActionCallback {
    public final int action;
    public final CompetitionCenterActivity activity;

    public CompetitionCenterCallback(CompetitionCenterActivity competitionCenterActivity, int i) {
        this.action = i;
        this.activity = competitionCenterActivity;
    }

    @Override
    public void call(Object obj) {
        int i = this.action;
        CompetitionCenterActivity competitionCenterActivity = this.activity;
        switch (i) {
            case 0:
                competitionCenterActivity.finish();
                return;
            case 1:
                if (competitionCenterActivity.isMyReleaseSelected) {
                    competitionCenterActivity.isMyReleaseSelected = false;
                    competitionCenterActivity.selectTab(false);
                    competitionCenterActivity.binding.viewPager.setCurrentItem(0);
                    return;
                }
                return;
            // Page 1 goes with isMyReleaseSelected being true and with selectTab(true).
            default:
                if (!competitionCenterActivity.isMyReleaseSelected) {
                    competitionCenterActivity.isMyReleaseSelected = true;
                    competitionCenterActivity.selectTab(true);
                    competitionCenterActivity.binding.viewPager.setCurrentItem(1);
                    return;
                }
                return;
        }
    }
}
