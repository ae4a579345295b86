/*
 * Fetches the wallet sum, the sign status and paged earnings, settlement and withdrawal histories,
 * and hands each result to whichever view field is attached. Views attach by assigning the public
 * fields, and each callback checks its field for null before touching it, so a result arriving
 * after detach is dropped. Each paged request builds a map of a page index and a fixed page size
 * of 20, signs that same map with RequestSigner, sends both the signature and the map, and
 * subscribes a ResultObserver on the ApiClient schedulers. The page counters are only read here,
 * so whatever sets them before a call picks the page requested.
 */
package com.mitezo.mvp.present;

import android.util.Pair;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;

import com.blankj.utilcode.util.MapUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.EarningsItemBean;
import com.mitezo.mvp.model.EarningsSumBean;
import com.mitezo.mvp.model.WithdrawalRecordBean;
import com.mitezo.mvp.model.room.RoomEarningsBean;
import com.mitezo.ui.activity.WithdrawalRecordActivity;
import com.mitezo.ui.fragment.EarningsRoomFragment;
import com.mitezo.ui.fragment.EarningsRoomRecordFragment;
import com.mitezo.ui.fragment.EarningsSettlementFragment;

import contract.EarningsExchangeView;
import contract.EarningsView;
import contract.RoomEarningsView;
import contract.RoomRecordView;
import contract.SettlementView;
import contract.WithdrawalRecordView;

import java.util.HashMap;

import javax.inject.Inject;

import app.chat.support.RequestSigner;

public final class EarningsPresenter {
    /**
     * Supplies both the callback-style calls and, through api.api, the raw endpoints wrapped
     * below, so it must be set before any load method runs.
     */
    @Inject ApiClient api;
    public EarningsView walletView;
    public EarningsExchangeView earningsView;
    public SettlementView settlementView;
    public WithdrawalRecordView withdrawalView;
    public RoomEarningsView roomEarningsView;
    public RoomRecordView roomRecordView;
    /**
     * loadRoomEarnings, loadRoomRecords and loadEarnings all share earningsPage, and isFirstPage
     * looks only at this counter. settlementPage feeds loadSettlement, and withdrawalPage feeds
     * both withdrawal loads.
     */
    public int earningsPage = 1;
    public int settlementPage = 1;
    public int withdrawalPage = 1;

    @Inject
    public EarningsPresenter() {
    }

    public void checkSignStatus() {
        // The flag is forwarded only when both the result and its data are non-null; otherwise the
        // view hears nothing.
        api.querySigend(new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                ApiResult t = (ApiResult) o;
                if (walletView != null) {
                    if (t != null && t.data != null) {
                        walletView.onSignStatus((Boolean) t.data);
                    }
                }
            }
        });
    }

    public void loadWallet() {
        api.earningWallet(new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                ApiResult t = (ApiResult) o;
                if (walletView != null) {
                    // t.data is cast and passed on without a null test, so the view may receive
                    // null.
                    walletView.showEarningsSum((EarningsSumBean) t.data);
                }
            }
        });
    }

    public void loadRoomEarnings() {
        // Keys here start with capitals (PageIndex, PageSize), while the withdrawal requests use
        // lower-case pageIndex and pageSize.
        HashMap map = MapUtils.newHashMap(
                Pair.create("PageIndex", earningsPage),
                Pair.create("PageSize", 20)
        );
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                ApiResult t = (ApiResult) o;
                if (roomEarningsView != null) {
                    // Null data is ignored, and the fragment is not touched.
                    if (t.data != null) {
                        ((EarningsRoomFragment) roomEarningsView).showRoomEarnings((RoomEarningsBean) t.data);
                    }
                }
            }

            @Override
            public void onResponseError(ApiResult t) {
                // Errors go through the fragment's own showLoadError, while loadRoomRecords drives
                // its fragment's widgets directly.
                if (roomEarningsView != null) {
                    ((EarningsRoomFragment) roomEarningsView).showLoadError();
                }
            }
        };
        // sign(map) runs first as an argument, over the very map object that is then passed as the
        // request body, so the signature and the body carry the same parameters.
        ApiClient.applySchedulers(api.api.queryChatRoomEarnings(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, api.context, false));
    }

    /**
     * Uses the same page parameters as loadRoomEarnings, including earningsPage, but calls
     * queryLiveChatTransferCoinHistory and shows the result in EarningsRoomRecordFragment.
     */
    public void loadRoomRecords() {
        HashMap map = MapUtils.newHashMap(
                Pair.create("PageIndex", earningsPage),
                Pair.create("PageSize", 20)
        );
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                ApiResult t = (ApiResult) o;
                if (roomRecordView != null) {
                    if (t.data != null) {
                        ((EarningsRoomRecordFragment) roomRecordView).showRecords((EarningsItemBean) t.data);
                    }
                }
            }

            @Override
            public void onResponseError(ApiResult t) {
                // The error path drives the fragment's binding and adapter directly, so
                // EarningsRoomRecordFragment must keep binding.loadingLayout, binding.refreshLayout
                // and adapter reachable from here.
                if (roomRecordView != null) {
                    EarningsRoomRecordFragment fragment = (EarningsRoomRecordFragment) roomRecordView;
                    fragment.binding.loadingLayout.setStatus(2);
                    fragment.binding.refreshLayout.finishRefresh();
                    // Load-more is switched back on before it is marked failed, so the list ends
                    // in a failed load-more state rather than a disabled one.
                    fragment.adapter.getLoadMoreModule().setEnableLoadMore(true);
                    fragment.adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        };
        ApiClient.applySchedulers(api.api.queryLiveChatTransferCoinHistory(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, api.context, false));
    }

    /**
     * This load subscribes with the last ResultObserver flag set to true, and it reports results
     * and errors through the EarningsExchangeView interface without a cast.
     */
    public void loadEarnings() {
        HashMap map = MapUtils.newHashMap(
                Pair.create("PageIndex", earningsPage),
                Pair.create("PageSize", 20)
        );
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                ApiResult t = (ApiResult) o;
                if (earningsView != null) {
                    if (t.data != null) {
                        earningsView.showEarnings((EarningsItemBean) t.data);
                    }
                }
            }

            @Override
            public void onResponseError(ApiResult t) {
                if (earningsView != null) {
                    earningsView.showError();
                }
            }
        };
        ApiClient.applySchedulers(api.api.queryTransferCoinHistory(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, api.context, true));
    }

    /**
     * Uses settlementPage and the freeze-coin history endpoint. Its error path mirrors
     * loadRoomRecords: it sets the loading layout status, ends the refresh and fails load-more on
     * EarningsSettlementFragment.
     */
    public void loadSettlement() {
        HashMap map = MapUtils.newHashMap(
                Pair.create("PageIndex", settlementPage),
                Pair.create("PageSize", 20)
        );
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                ApiResult t = (ApiResult) o;
                if (settlementView != null) {
                    if (t.data != null) {
                        ((EarningsSettlementFragment) settlementView).showSettlement((EarningsItemBean) t.data);
                    }
                }
            }

            @Override
            public void onResponseError(ApiResult t) {
                if (settlementView != null) {
                    EarningsSettlementFragment fragment = (EarningsSettlementFragment) settlementView;
                    fragment.binding.loadingLayout.setStatus(2);
                    fragment.binding.refreshLayout.finishRefresh();
                    fragment.adapter.getLoadMoreModule().setEnableLoadMore(true);
                    fragment.adapter.getLoadMoreModule().loadMoreFail();
                }
            }
        };
        ApiClient.applySchedulers(api.api.queryFreezeCoinHistory(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, api.context, true));
    }

    public void loadWithdrawalRecords() {
        // Withdrawal paging reads withdrawalPage under lower-case keys, and both its results and
        // its errors go to WithdrawalRecordActivity.
        HashMap map = MapUtils.newHashMap(
                Pair.create("pageIndex", withdrawalPage),
                Pair.create("pageSize", 20)
        );
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                ApiResult t = (ApiResult) o;
                if (withdrawalView != null) {
                    if (t.data != null) {
                        ((WithdrawalRecordActivity) withdrawalView).showRecords((WithdrawalRecordBean) t.data);
                    }
                }
            }

            @Override
            public void onResponseError(ApiResult t) {
                if (withdrawalView != null) {
                    ((WithdrawalRecordActivity) withdrawalView).showLoadError();
                }
            }
        };
        ApiClient.applySchedulers(api.api.getWithdrawList(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, api.context, false));
    }

    /**
     * Sends the same request with the same callbacks as loadWithdrawalRecords; the only difference
     * is the true flag passed to ResultObserver.
     */
    public void loadMoreWithdrawalRecords() {
        HashMap map = MapUtils.newHashMap(
                Pair.create("pageIndex", withdrawalPage),
                Pair.create("pageSize", 20)
        );
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                ApiResult t = (ApiResult) o;
                if (withdrawalView != null) {
                    if (t.data != null) {
                        ((WithdrawalRecordActivity) withdrawalView).showRecords((WithdrawalRecordBean) t.data);
                    }
                }
            }

            @Override
            public void onResponseError(ApiResult t) {
                if (withdrawalView != null) {
                    ((WithdrawalRecordActivity) withdrawalView).showLoadError();
                }
            }
        };
        ApiClient.applySchedulers(api.api.getWithdrawList(RequestSigner.sign(map), map))
                .subscribe(new ResultObserver(callback, api.context, true));
    }

    /**
     * Clears the wallet, exchange, settlement and withdrawal views so that late callbacks skip
     * them; roomEarningsView and roomRecordView keep their references.
     */
    public void detachViews() {
        walletView = null;
        earningsView = null;
        settlementView = null;
        withdrawalView = null;
    }

    /**
     * Checks only earningsPage, so it tells nothing about the settlement or withdrawal counters.
     */
    public boolean isFirstPage() {
        return earningsPage == 1;
    }

}
