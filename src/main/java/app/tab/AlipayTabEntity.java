package app.tab;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * The "Alipay real name" tab of the certification screen; the tab listener and handler match its title.
 */
public final class AlipayTabEntity implements CustomTabEntity {

    @Override
    public String getTabTitle() {
        return "支付宝实名";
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
