/*
 * Callback that receives the color int confirmed with the OK button of ColorPickerDialog.
 */
package com.evnelia.clashofclanwassim;

public interface ColorListener {
	
		public void onColorSelected(int color);

	}
