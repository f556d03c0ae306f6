/*
 * Forwards clicks on the options button to Drawing_Activity.showOptions. This class adds no logic
 * of its own.
 */
package com.evnelia.clashofclanwassim;

import android.view.View;

class OptionsListener implements View.OnClickListener {
	
		final Drawing_Activity activity;

		OptionsListener(Drawing_Activity drawingActivity) {
			activity = drawingActivity;
		}
	
		@Override
		public void onClick(View v) {
			activity.showOptions();
		}
	}
