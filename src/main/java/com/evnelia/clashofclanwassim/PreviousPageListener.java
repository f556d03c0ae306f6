/*
 * Moves the drawing pager back one page, first showing an ad through adHelper when it reports
 * ready. From page 0 it wraps to pageCount, and from page 3 it goes to 2.
 */
package com.evnelia.clashofclanwassim;

import android.view.View;

class PreviousPageListener implements View.OnClickListener {
	
		final Drawing_Activity activity;
		
		PreviousPageListener(Drawing_Activity drawingActivity) {
			activity = drawingActivity;
		}
	
		@Override
		public void onClick(View v) {
		
			if(activity.adHelper.isReady())
				activity.adHelper.show();
		
			activity.currentPage = activity.pager.getCurrentItem();
			
			int previousPage = activity.currentPage - 1;
			if(previousPage < 0)
				previousPage = Drawing_Activity.pageCount;
	 
			activity.pager.setCurrentItem(previousPage);
		}	
	}
