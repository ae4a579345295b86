/*
 * Turns lists of tag beans into a display string or an id list.
 */
package app.chat.support;

import com.mitezo.mvp.model.JobTagBean;

import java.util.ArrayList;
import java.util.List;

public final class TagTextUtils {

    public static String joinTexts(List<JobTagBean> tagBeans) {
        if (tagBeans == null || tagBeans.size() == 0) {
            return "";
        }
        final StringBuilder tags = new StringBuilder();
        for (JobTagBean bean : tagBeans) {
            tags.append(bean.text).append("，");
        }
        // Drops the trailing full-width comma; for example, texts a and b give a，b. A null text
        // appears as "null".
        return tags.substring(0, tags.length() - 1);
    }

    public static ArrayList<String> extractIds(List<JobTagBean> tagBeans) {
        if (tagBeans == null || tagBeans.size() == 0) {
            // Returns a new mutable list even for null input.
            return new ArrayList<>();
        }
        ArrayList<String> ids = new ArrayList<>();
        for (JobTagBean bean : tagBeans) {
            // Ids keep list order; nulls and duplicates are kept as they are.
            ids.add(bean.id);
        }
        return ids;
    }

}
