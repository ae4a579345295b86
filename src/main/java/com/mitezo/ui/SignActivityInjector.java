/*
 * Dagger member injector for SignActivity's presenter field: injectMembers fills it from the
 * provider, while the static injectPresenter lets SignActivity assign an instance it built itself.
 */
package com.mitezo.ui;

import com.mitezo.mvp.present.SignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignActivityInjector implements MembersInjector<SignActivity> {
    private final Provider<SignPresenter> presenterProvider;

    public SignActivityInjector(Provider<SignPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SignActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SignActivity activity, SignPresenter presenter) {
        activity.presenter = presenter;
    }
}
