/*
 * Forwards save-button clicks to Drawing_Activity.save. This class adds no logic of its own.
 */
package com.evnelia.clashofclanwassim;

import android.view.View;

class SaveListener implements View.OnClickListener {
	
		final Drawing_Activity activity;

		SaveListener(Drawing_Activity drawingActivity) {
			activity = drawingActivity;
		}
	
		@Override
		public void onClick(View v) {
			activity.save();
		}
	}
