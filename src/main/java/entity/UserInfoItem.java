package entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the profile editor: its row type and the string resource of its title.
 */
public class UserInfoItem implements MultiItemEntity {
    public int itemType;
    public int titleRes;

    public UserInfoItem(int itemType, int titleRes) {
        this.itemType = itemType;
        this.titleRes = titleRes;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
