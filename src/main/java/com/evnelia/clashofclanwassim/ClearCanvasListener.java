/*
 * Clears the shared drawing view on click. DrawingView.clear redraws the background image itself.
 */
package com.evnelia.clashofclanwassim;

import android.view.View;

class ClearCanvasListener implements View.OnClickListener {

		final Drawing_Activity activity;
		
		ClearCanvasListener(Drawing_Activity drawingActivity) {
			activity = drawingActivity;
		}
	
		@Override
		public void onClick(View v) {
			activity.drawingView.clear();
		}	
	}
