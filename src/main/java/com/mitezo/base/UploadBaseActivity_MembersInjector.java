/*
 * Field injector for UploadBaseActivity. injectMembers does nothing, so the presenter is set only
 * by calling the static injectPresenter directly.
 */
package com.mitezo.base;

import com.mitezo.mvp.present.UploadPresenter;

import dagger.MembersInjector;

public final class UploadBaseActivity_MembersInjector implements MembersInjector<UploadBaseActivity> {
  // Members are injected through the static methods.
  @Override
  public void injectMembers(UploadBaseActivity instance) {
  }

  public static void injectPresenter(UploadBaseActivity instance, UploadPresenter presenter) {
    instance.presenter = presenter;
  }
}
