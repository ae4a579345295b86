package com.mitezo.mvp.present;

import api.ApiClient;

import javax.inject.Inject;

/**
 * The presenter that PresenterInjector.injectNet hands its ApiClient to; no screen uses it.
 */
public final class net {
    @Inject
    ApiClient api;
}
