// Stand-in for MagicIndicator's CommonNavigatorAdapter: gives the navigator its tab count and title views.
package navigator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public abstract class TitleNavigatorAdapter {
    public abstract int getCount();

    public abstract void initIndicator();

    public abstract CommonPagerTitleView getTitleView(Context context, int index);
}
