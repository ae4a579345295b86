/*
 * Competition screen callbacks: chat conditions, the competition list or a failed load, a deletion
 * result paired with the deleted item, and the competition and skill server toggle states.
 */
package contract;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.ChatConditionsBean;
import com.mitezo.mvp.model.CompetitionBean;
import com.mitezo.mvp.model.CompetitionListBean;

public interface CompetitionView {

    void showChatConditions(ChatConditionsBean conditions);

    void delete(ApiResult result, CompetitionListBean competition);

    void onCompetitionChecked(Boolean checked);

    void onSkillServerChecked(String skillId, boolean skillServer);

    void onCompetitionLoadFailed();

    void showCompetitions(CompetitionBean competitions);
}
