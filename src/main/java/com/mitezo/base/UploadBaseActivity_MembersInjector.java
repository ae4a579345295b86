package com.mitezo.base;

import com.mitezo.mvp.present.UploadPresenter;

import dagger.MembersInjector;

public final class UploadBaseActivity_MembersInjector implements MembersInjector<UploadBaseActivity> {

  /**
   * Sets the field directly; injectDependencies then assigns presenter.view.
   */
  public static void injectPresenter(UploadBaseActivity instance, UploadPresenter presenter) {
    instance.presenter = presenter;
  }
}
