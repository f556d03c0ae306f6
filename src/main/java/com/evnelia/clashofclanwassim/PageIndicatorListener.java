package com.evnelia.clashofclanwassim;

import android.support.v4.view.bv;

/**
 * Updates the page label when the pager settles on a new page.
 */
class PageIndicatorListener implements bv {

		final Drawing_Activity activity;
		
		PageIndicatorListener(Drawing_Activity drawingActivity) {
			activity = drawingActivity;
		}
	
		public void b(int state) {}
	
		public void a(int position, float offset, int offsetPixels) {}
	
		/**
		 * Shows position out of pageCount, with the position counted from 0.
		 */
		public void a(int position) {
			activity.pageIndicator.setText(position + "/" + Drawing_Activity.pageCount);		
		}
	}
