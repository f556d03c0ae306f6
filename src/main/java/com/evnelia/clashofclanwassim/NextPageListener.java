/*
 * Advances the drawing pager one page, first showing an ad through adHelper when it reports ready.
 * The page after pageCount wraps to 0. With pageCount 5, page 5 goes to 0 and page 3 goes to 4.
 */
package com.evnelia.clashofclanwassim;

import android.view.View;

class NextPageListener implements View.OnClickListener {
	
		final Drawing_Activity activity;
		
		NextPageListener(Drawing_Activity drawingActivity) {
			activity = drawingActivity;
		}
	
		@Override
		public void onClick(View v) {
		
			if(activity.adHelper.isReady())
				activity.adHelper.show();
			
			activity.currentPage = activity.pager.getCurrentItem();
			
			int nextPage;
			if(activity.currentPage == Drawing_Activity.pageCount)
				nextPage = 0;
			else
				nextPage = activity.currentPage + 1;
	 
			activity.pager.setCurrentItem(nextPage);
		}	
	}
