/*
 * Applies the width picked on the seek bar. It copies pendingStrokeWidth into strokeWidth, sets
 * that width on the drawing view's paint, then closes the stroke dialog.
 */
package com.evnelia.clashofclanwassim;

import android.view.View;

class StrokeConfirmListener implements View.OnClickListener {
	
		final StrokeWidthSeekListener parent;
		
		StrokeConfirmListener(StrokeWidthSeekListener strokeWidthSeekListener) {
			parent = strokeWidthSeekListener;
		}
	
		@Override
		public void onClick(View v) {
			parent.activity.strokeWidth = parent.activity.pendingStrokeWidth;
			parent.activity.drawingView.paint.setStrokeWidth(parent.activity.strokeWidth);
			parent.activity.strokeDialog.dismiss();
		}
	}
