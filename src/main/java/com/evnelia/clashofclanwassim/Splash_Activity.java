/*
 * Splash screen that starts a rotation on the image and hands the image and a fade-out animation
 * to SplashAnimationListener, which reacts to the rotation's events.
 */
package com.evnelia.clashofclanwassim;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class Splash_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slpash_activity);
		final ImageView imageView = (ImageView) findViewById(R.id.imageView);
		final Animation myRotation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.rotate);
		final Animation myFade = AnimationUtils.loadAnimation(getBaseContext(), R.anim.abc_fade_out);
		imageView.startAnimation(myRotation);
		myRotation.setAnimationListener(new SplashAnimationListener(this, imageView, myFade));
	}
}
