/*
 * Performs the same next-page step as NextPageListener, with the same ad check and the same wrap
 * from pageCount back to 0. Before that, it sends an analytics event through the activity's
 * tracker.
 */
package com.evnelia.clashofclanwassim;

import android.view.View;

import com.google.analytics.tracking.android.MapBuilder;

class TrackedNextPageListener implements View.OnClickListener {
	
		final Drawing_Activity activity;
		
		TrackedNextPageListener(Drawing_Activity drawingActivity) {
			activity = drawingActivity;
		}
	
		@Override
		public void onClick(View v) {
		
			// The event is sent on every click, before the ad check, with the value field left
			// null.
			activity.tracker.send(MapBuilder.createEvent("TrackEventTest", "button_pressed", "track_event", null).build());
		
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
