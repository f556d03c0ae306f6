package com.evnelia.clashofclanwassim;

import android.widget.Button;
import android.widget.SeekBar;

/**
 * Keeps the seek bar value as a pending stroke width without applying it yet.
 */
class StrokeWidthSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {
	
		final Drawing_Activity activity;
		
		StrokeWidthSeekListener(Drawing_Activity drawingActivity) {
			activity = drawingActivity;
		}
	
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Integer division halves the progress: 25 gives 12, and 1 gives 0.
			activity.pendingStrokeWidth = (progress / 2);
			activity.updateStrokeLabel(activity.strokeDialogView,  "" + activity.pendingStrokeWidth);
		
			// Set listener to accept stroke width changes
			((Button) activity.strokeDialogView.findViewById(R.id.dialog_button)).setOnClickListener(new StrokeConfirmListener(this));
		}
	
		@Override
		// Nothing to do: the stroke width only gets changed when the dialog button is pressed
		public void onStartTrackingTouch(SeekBar seekBar) {}
	
		@Override
		// Nothing to do: the stroke width only gets changed when the dialog button is pressed
		public void onStopTrackingTouch(SeekBar seekBar) {}
	}
