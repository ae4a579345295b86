/*
 * Static helpers that each store one ApiClient in a field of the given presenter, replacing any
 * earlier value.
 */
package com.mitezo.mvp.present;

import api.ApiClient;

/**
 * Puts the shared ApiClient into the presenters that PresenterInjector does not cover.
 */
public final class BasePresenterInjector {
  /**
   * Here the field is named repository, not apiService or api.
   */
  public static void injectBlackListService(BlackListPresenter presenter, ApiClient api) {
    presenter.repository = api;
  }

  public static void injectAutoService(AutoPresenter presenter, ApiClient api) {
    presenter.apiService = api;
  }

  public static void injectBindingService(BindingPresenter presenter, ApiClient api) {
    presenter.apiService = api;
  }

  public static void injectMomentPresenter(MomentPresenter presenter, ApiClient api) {
    presenter.api = api;
  }
}
