/*
 * Only holds an ApiClient injected after construction; it issues no requests.
 */
package com.mitezo.mvp.present;

import api.ApiClient;

import javax.inject.Inject;

public final class DataPresenter {
    @Inject
    public DataPresenter() {
    }

    @Inject
    ApiClient repository;




}
