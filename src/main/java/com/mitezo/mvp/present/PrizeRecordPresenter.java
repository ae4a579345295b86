/*
 * Loads one page of prize records for an id and hands the raw list to the attached
 * PrizeRecordActivity. pageIndex lives here but is only read, so callers page by changing it
 * before each call. The page size is fixed at 20.
 */
package com.mitezo.mvp.present;

import android.util.Pair;

import com.blankj.utilcode.util.q_2;
import com.mitezo.base.ApiResult;
import com.mitezo.ui.activity.game.PrizeRecordActivity;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import contract.PrizeRecordView;
import app.chat.support.RequestSigner;

public final class PrizeRecordPresenter {

    @Inject public PrizeRecordPresenter() {
    }

    @Inject
    ApiClient api;

    /**
     * Set by the screen and read when the response arrives, so a null view drops the result. It is
     * cast to PrizeRecordActivity, so only that activity can be attached.
     */
    public PrizeRecordView view;

    public int pageIndex = 1;

    public void loadPrizeRecords(long id){
        // For example, pageIndex 2 with pageSize 20 asks for the second group of 20 records for
        // this id.
        HashMap<String,Object> attributeMaps = q_2.a(
                Pair.create("id",id),
                Pair.create("pageIndex", pageIndex),
                Pair.create("pageSize",20));

        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
              ApiResult<List> r = (ApiResult<List>) result;
              PrizeRecordView activity = view;

              if (activity!=null){
                  ((PrizeRecordActivity)activity).showRecords(r.data);
              }
            }
        };

        ApiClient.applySchedulers(api.api.getWinRecords(RequestSigner.sign(attributeMaps), attributeMaps))
                .subscribe(new ResultObserver(callback, api.context, false));
    }
}
