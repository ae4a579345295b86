package app.tab;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * The "face real name" tab of the certification screen; the tab listener and handler match its title.
 */
public final class FaceTabEntity implements CustomTabEntity {

    @Override
    public String getTabTitle() {
        return "刷脸实名";
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
