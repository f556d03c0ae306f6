/*
 * Switches the drawing view back to brush mode on click and swaps the toolbar icons so that only
 * the brush button shows as active.
 */
package com.evnelia.clashofclanwassim;

import android.view.View;

class BrushModeListener implements View.OnClickListener {
	
		final Drawing_Activity activity;
		
		BrushModeListener(Drawing_Activity drawingActivity) {
			activity = drawingActivity;
		}
	
		@Override
		public void onClick(View v) {
			activity.drawingView.setDrawMode(true);
			
			activity.brushButton.setImageResource(R.drawable.brush_active_btn);
			activity.eraseButton.setImageResource(R.drawable.erase_btn);
		}	
	}
