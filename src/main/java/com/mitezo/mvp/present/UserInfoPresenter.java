/*
 * Fetches the current user's information and copies the VIP flag and level, avatar, name, wealth
 * and charm into the UserInfoEntity singleton. If a SquareFragment view is attached, it also loads
 * the avatar into the fragment's round view and saves the URL in AppConfig.
 */
package com.mitezo.mvp.present;

import com.mitezo.R;
import androidx.fragment.app.FragmentActivity;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.UserInfoBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.ui.fragment.SquareFragment;

import javax.inject.Inject;

import contract.SquareView;
import api.ApiClient;
import api.ResultCallback;
import api.ResultObserver;
import config.AppConfig;
import support.ImageLoader2;

public final class UserInfoPresenter {

	public SquareView view;

	@Inject
	ApiClient api;

	@Inject
	public UserInfoPresenter() {
	}

	public final void fetchUserInfo() {
		api.getInformation(new ResultCallback() {
			@Override
			public final void onError(ResultObserver.ErrorKind kind) {
				// errors are ignored here
			}

			@Override
			public final void onSuccess(Object o) {
				ApiResult result = (ApiResult) o;
				// The singleton is updated before the view check, so it changes even when no
				// screen is attached.
				UserInfoEntity.getInstance().setUserIsVip(((UserInfoBean) result.data).isVip);
				UserInfoEntity.getInstance()
						.setUserAvatar(((UserInfoBean) result.data).headPortraitUrl);
				UserInfoEntity.getInstance().setUserName(((UserInfoBean) result.data).nickname);
				// wealthTotal and charmTotal arrive as strings. Integer.parseInt throws
				// NumberFormatException on null or non-numeric text such as "1.5"; in that case
				// the fields set above keep their new values and the later ones are not set.
				UserInfoEntity.getInstance()
						.setUserWealth(Integer.parseInt(((UserInfoBean) result.data).wealthTotal));
				UserInfoEntity.getInstance()
						.setUserCharm(Integer.parseInt(((UserInfoBean) result.data).charmTotal));
				UserInfoEntity instance = UserInfoEntity.getInstance();
				UserInfoBean data = (UserInfoBean) result.data;
				// vipLevel is copied directly, without parsing.
				instance.userVipLevel = data.vipLevel;
				UserInfoPresenter presenter = UserInfoPresenter.this;
				SquareView view = presenter.view;
				if (view != null) {
					SquareFragment fragment = (SquareFragment) view;
					// The fragment's host activity is the context passed to the image loader.
					FragmentActivity activity = fragment.hostActivity;
					// last argument is the placeholder image resource
					ImageLoader2.loadImage(activity, fragment.binding.roundView, data.headPortraitUrl, R.mipmap.mipmap_0124);
					// The avatar URL is saved to AppConfig only when a view is attached.
					AppConfig.getInstance().setAvatar(data.headPortraitUrl);
				}
			}
		});
	}
}
