/*
 * Switches the drawing view to erase mode on click and swaps the toolbar icons so that only the
 * erase button shows as active.
 */
package com.evnelia.clashofclanwassim;

import android.view.View;

class EraseModeListener implements View.OnClickListener {
	
		final Drawing_Activity activity;
		
		EraseModeListener(Drawing_Activity drawingActivity) {
			activity = drawingActivity;
		}
	
		@Override
		public void onClick(View v) {
			activity.drawingView.setDrawMode(false);
			
			activity.eraseButton.setImageResource(R.drawable.erase_active_btn);
			activity.brushButton.setImageResource(R.drawable.brush_btn);
		}	
	}
