/*
 * Receives the color confirmed in the color picker and sets it on the drawing view's paint, so it
 * applies to the strokes that follow.
 */
package com.evnelia.clashofclanwassim;

class PaintColorListener implements ColorListener {
	
		final Drawing_Activity activity;

		PaintColorListener(Drawing_Activity drawingActivity) {
			activity = drawingActivity;
		}
	
		@Override
		public void onColorSelected(int color) {
			activity.drawingView.setColor(color);
		}
	}
