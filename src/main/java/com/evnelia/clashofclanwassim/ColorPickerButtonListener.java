/*
 * Handles both buttons of ColorPickerDialog. OK reads the color wheel's current color and passes
 * it to the dialog's ColorListener. Cancel dismisses the dialog.
 */
package com.evnelia.clashofclanwassim;

import android.content.DialogInterface;

class ColorPickerButtonListener implements DialogInterface.OnClickListener {
	
		final ColorPickerDialog dialog;

		ColorPickerButtonListener(ColorPickerDialog colorPickerDialog) {
			dialog = colorPickerDialog;
		}
	
		@Override
		public void onClick(DialogInterface di, int which) {
			// Any other button id, such as a neutral button, falls through and has no effect.
			switch(which) {
			case DialogInterface.BUTTON_POSITIVE:
				int selectedColor = dialog.colorView.getColor();
				dialog.colorListener.onColorSelected(selectedColor);
				break;
			case DialogInterface.BUTTON_NEGATIVE:
				di.dismiss();
				break;
			}
		}
}
