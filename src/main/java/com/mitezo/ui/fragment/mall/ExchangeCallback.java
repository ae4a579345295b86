/*
 * On dialog submit, buys the fragment's selected decoration through its presenter. It passes the
 * item's type id as a string, the current user id, and the selected price's coin, days and
 * decoration id. Nothing is sent unless both an item and a price are selected.
 */
package com.mitezo.ui.fragment.mall;

import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.dialog.BaseDialog;

/**
 * 兑换回调
 */
public final class ExchangeCallback implements BaseDialog.ResultListener {
    public final MallFragment fragment;

    public ExchangeCallback(MallFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onResult(String key, Object value, Boolean flag) {

    }

    @Override
    public void onSubmit(Object result, String data) {
        if (fragment.selectedItem!=null && fragment.selectedMoney!=null) {
            fragment.presenter.buyDecoration(fragment.selectedItem.decorationTypeID+"", UserInfoEntity.getInstance().getUserId(), fragment.selectedMoney.coin, fragment.selectedMoney.days, fragment.selectedMoney.decorationID);
        }
    }

    @Override
    public void onCancel() {

    }
}
