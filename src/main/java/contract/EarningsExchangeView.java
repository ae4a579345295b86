/*
 * Callbacks for the exchange screen: the loaded earnings item, or a failure.
 */
package contract;

import com.mitezo.mvp.model.EarningsItemBean;

public interface EarningsExchangeView {

    void showEarnings(EarningsItemBean data);

    void showError();
}
