/*
 * Callbacks that deliver the earnings total and the user's signing status.
 */
package contract;

import com.mitezo.mvp.model.EarningsSumBean;

public interface EarningsView {

    void showEarningsSum(EarningsSumBean data);

    void onSignStatus(Boolean isSign);
}
