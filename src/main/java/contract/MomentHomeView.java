/*
 * Callbacks that fill the moment home screen: the banner layout, the broadcast list and the
 * recommended topics.
 */
package contract;

import com.mitezo.mvp.model.MomentBroadcastBean;
import com.mitezo.mvp.model.PageLayoutBean;
import com.mitezo.mvp.model.TopicRecommentBean;
import java.util.List;

/**
 * The three callbacks are independent, so each section can fill in as its own data arrives.
 */
public interface MomentHomeView {

    void showBanners(PageLayoutBean pageLayoutBean);

    void showBroadcasts(List<MomentBroadcastBean> broadcasts);

    void showRecommendTopics(List<TopicRecommentBean> recommentBeans);
}
