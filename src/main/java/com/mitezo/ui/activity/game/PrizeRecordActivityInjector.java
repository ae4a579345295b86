/*
 * Assigns PrizeRecordActivity's presenter field. injectDependencies calls injectPresenter with a
 * presenter that already has its data source.
 */
package com.mitezo.ui.activity.game;

import com.mitezo.mvp.present.PrizeRecordPresenter;

import dagger.MembersInjector;

public final class PrizeRecordActivityInjector implements MembersInjector<PrizeRecordActivity> {
  @Override
  public void injectMembers(PrizeRecordActivity instance) {
    // The presenter created here receives no data source.
    injectPresenter(instance, new PrizeRecordPresenter());
  }

  public static void injectPresenter(PrizeRecordActivity instance, PrizeRecordPresenter presenter) {
    instance.presenter = presenter;
  }
}
