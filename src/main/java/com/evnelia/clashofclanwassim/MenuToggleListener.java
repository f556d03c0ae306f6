/*
 * Toggles the drawing screen's six tool buttons between shown and hidden, using the brush button's
 * visibility as the current state. Hiding plays a right slide-out on each button and sets it GONE.
 * Showing plays a left slide-in and sets it VISIBLE. The toggle button's icon switches between the
 * plus image, shown while the tools are hidden, and the min image, shown while they are visible.
 */
package com.evnelia.clashofclanwassim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class MenuToggleListener implements View.OnClickListener {
	
		final Drawing_Activity activity;
	
		MenuToggleListener(Drawing_Activity drawingActivity) {
			activity = drawingActivity;
		}
	
		@Override
		public void onClick(View v) {

			// New animation instances are loaded on every click and each is stretched to 2000 ms.
			// One instance is shared by all six buttons in a branch.
			Animation slideOut = AnimationUtils.loadAnimation(activity.getApplicationContext(), android.R.anim.slide_out_right);
			slideOut.setDuration(2000);
	
			Animation slideIn = AnimationUtils.loadAnimation(activity.getApplicationContext(), android.R.anim.slide_in_left);
			slideIn.setDuration(2000);
	
			// brushButton alone stands for the whole group's state, so all six buttons must change
			// together or later clicks will not line up with the icon.
			if(activity.brushButton.getVisibility() == View.VISIBLE) {	
		
				activity.colorButton.startAnimation(slideOut);
				activity.saveButton.startAnimation(slideOut);
				activity.optionsButton.startAnimation(slideOut);
				activity.eraseButton.startAnimation(slideOut);
				activity.resetButton.startAnimation(slideOut);
				activity.brushButton.startAnimation(slideOut);
		
				// GONE, unlike INVISIBLE, also removes the buttons from the layout.
				activity.brushButton.setVisibility(View.GONE);
				activity.colorButton.setVisibility(View.GONE);
				activity.saveButton.setVisibility(View.GONE);	
				activity.optionsButton.setVisibility(View.GONE);	
				activity.eraseButton.setVisibility(View.GONE);		
				activity.resetButton.setVisibility(View.GONE);
				activity.brushButton.setVisibility(View.GONE);
		
				activity.menuToggleButton.setImageResource(R.drawable.plus_btn);	
		
			} else {	
		
		
				activity.colorButton.startAnimation(slideIn);
				activity.saveButton.startAnimation(slideIn);	
				activity.optionsButton.startAnimation(slideIn);	
				activity.eraseButton.startAnimation(slideIn);		
				activity.resetButton.startAnimation(slideIn);
				activity.brushButton.startAnimation(slideIn);
		
				activity.brushButton.setVisibility(View.VISIBLE);
				activity.colorButton.setVisibility(View.VISIBLE);
				activity.saveButton.setVisibility(View.VISIBLE);	
				activity.optionsButton.setVisibility(View.VISIBLE);	
				activity.eraseButton.setVisibility(View.VISIBLE);
				activity.resetButton.setVisibility(View.VISIBLE);
				activity.brushButton.setVisibility(View.VISIBLE);
		
				activity.menuToggleButton.setImageResource(R.drawable.min_btn);
			}
		}
	}
