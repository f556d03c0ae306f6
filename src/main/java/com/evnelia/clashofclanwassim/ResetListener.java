/*
 * Shows an ad through adHelper when it reports ready, then hands the actual reset to
 * Drawing_Activity.reset.
 */
package com.evnelia.clashofclanwassim;

import android.view.View;

class ResetListener implements View.OnClickListener {
	
		final Drawing_Activity activity;
	
		ResetListener(Drawing_Activity drawingActivity) {
			activity = drawingActivity;
		}
	
		@Override
		public void onClick(View v) {
			if(activity.adHelper.isReady())
				activity.adHelper.show();
		
			activity.reset();
		}	
	}
