/*
 * Combines two optional object animators into one animator: if one is null the other is returned
 * alone, otherwise an AnimatorSet plays both at once; both null gives null.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;

import androidx.annotation.Nullable;

@TargetApi(14)
public final class AnimatorUtils {
	@Nullable
	public static Animator playTogether(@Nullable ObjectAnimator a, @Nullable ObjectAnimator b) {
		if (a == null) {
			return b;
		}
		if (b == null) {
			return a;
		}
		AnimatorSet set = new AnimatorSet();
		set.playTogether(a, b);
		return set;
	}
}
