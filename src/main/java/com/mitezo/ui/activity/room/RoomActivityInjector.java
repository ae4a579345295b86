/*
 * Assigns the presenters supplied by dagger to the audience, voice and reward activities, one
 * field per setter. The MainPresenter goes to mainPresenter on audience screens but to
 * basePresenter on voice screens.
 */
package com.mitezo.ui.activity.room;

import com.mitezo.mvp.present.MainPresenter;
import com.mitezo.mvp.present.RewardPresenter;

import dagger.MembersInjector;

public final class RoomActivityInjector implements MembersInjector {
	// Members are injected through the static methods.
	@Override
	public void injectMembers(Object instance) {
	}

	public static void injectAudiencePresenter(AudienceActivity audience, MainPresenter presenter) {
		audience.mainPresenter = presenter;
	}

	public static void injectVoicePresenter(VoiceActivity activity, MainPresenter presenter) {
		activity.basePresenter = presenter;
	}

	public static void injectRewardPresenter(RewardActivity activity, RewardPresenter presenter) {
		activity.presenter = presenter;
	}
}
