/*
 * When the splash animation ends, this starts the stored follow-up animation on the stored image
 * view, finishes the splash activity and launches First. The start and repeat callbacks do
 * nothing.
 */
package com.evnelia.clashofclanwassim;

import android.content.Intent;
import android.view.animation.Animation;
import android.widget.ImageView;

class SplashAnimationListener implements Animation.AnimationListener {

		final Splash_Activity activity;
		
		private final ImageView	view;
		private final Animation animation;
	
		SplashAnimationListener(Splash_Activity splashActivity, ImageView imageView, Animation imageAnim) {
			activity = splashActivity;
			view = imageView;
			animation = imageAnim;
		
		}
		
		@Override
		public void onAnimationEnd(Animation endedAnimation) {
	
			// Starts the stored animation (the splash passes its fade) before the activity is finished.
			view.startAnimation(animation);
	
			// finish only schedules the activity's end, so the startActivity call below still runs
			// inside this callback.
			activity.finish();
		
			Intent i = new Intent(activity.getBaseContext(), First.class);
			activity.startActivity(i);
		}
	
		@Override
		public void onAnimationRepeat(Animation repeatedAnimation) {}
	
		@Override
		public void onAnimationStart(Animation startedAnimation) {}
	}
