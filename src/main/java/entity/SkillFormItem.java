package entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mitezo.mvp.model.SkillFormFieldsBean;
import com.mitezo.mvp.model.SkillFormFieldsValueBean;

import java.util.List;

/**
 * One row of the skill application form: the field it shows (its type is the row type) and what
 * the user entered or picked for it.
 */
public class SkillFormItem implements MultiItemEntity {
    public int itemType;
    public SkillFormFieldsBean fieldsBean;
    public String value;
    public String extraValue;
    public SkillFormFieldsValueBean selectedValue;
    public List<String> listValue;
    public String fileId;

    public SkillFormItem(int itemType, SkillFormFieldsBean fieldsBean) {
        this.itemType = itemType;
        this.fieldsBean = fieldsBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
