/*
 * Withdrawal screen callbacks: the Zfb account with a type, the Wx account, the withdrawn amount
 * with a dialog flag, and the wallet balance.
 */
package contract;

import com.mitezo.mvp.model.WalletOverviewBean;
import com.mitezo.mvp.model.WithdrawalWxBean;
import com.mitezo.mvp.model.WithdrawalZfbBean;

public interface WithdrawView {

    void showZfbAccount(WithdrawalZfbBean withdrawalZfbBean, int type);

    void showWxAccount(WithdrawalWxBean withdrawalWxBean);

    void onWithdrawResult(String amount, boolean enableDialog);

    void showWalletBalance(WalletOverviewBean walletOverviewBean);
}
