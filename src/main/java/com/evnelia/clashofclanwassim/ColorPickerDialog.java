/*
 * Builds an alert dialog whose only content is a color wheel, centred in a full-size layout and
 * preset to the caller's color. Both buttons share one ColorPickerButtonListener, which reads
 * colorView and colorListener directly when a button is clicked.
 */
package com.evnelia.clashofclanwassim;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.RelativeLayout;

/**
 * Dialog holding a ColorWheelView preset to the initial color; OK reports the shown color to the
 * listener.
 */
public class ColorPickerDialog extends AlertDialog {
		
		/**
		 * Package-visible so that ColorPickerButtonListener can read the shown color when OK is
		 * pressed.
		 */
		ColorWheelView		colorView;
		final ColorListener	colorListener;
		private DialogInterface.OnClickListener	buttonListener;

		public ColorPickerDialog(Context context, int initialColor, ColorListener colorListener) {
			super(context);
			// The listener only keeps a reference here. It reads colorListener and colorView at
			// click time, after this constructor has set both of them.
			buttonListener = new ColorPickerButtonListener(this);
		
			this.colorListener = colorListener;

			RelativeLayout layout = new RelativeLayout(context);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
		
			colorView = new ColorWheelView(context);
			colorView.setColor(initialColor);
			layout.addView(colorView, params);
		
			setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), buttonListener);
			setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), buttonListener);
		
			setView(layout);
		}
	}
