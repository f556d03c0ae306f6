/*
 * Rewrites the page label each time the pager selects a new page, showing the zero-based position
 * over Drawing_Activity.pageCount. Position 2 with pageCount 5 reads "2/5". Scroll progress and
 * scroll-state callbacks are ignored.
 */
package com.evnelia.clashofclanwassim;

import android.support.v4.view.ViewPager;

class PageIndicatorListener implements ViewPager.OnPageChangeListener {

		final Drawing_Activity activity;
		
		PageIndicatorListener(Drawing_Activity drawingActivity) {
			activity = drawingActivity;
		}
	
		@Override
		public void onPageScrollStateChanged(int state) {}
	
		@Override
		public void onPageScrolled(int position, float offset, int offsetPixels) {}
	
		@Override
		public void onPageSelected(int position) {
			activity.pageIndicator.setText(position + "/" + Drawing_Activity.pageCount);		
		}
	}
