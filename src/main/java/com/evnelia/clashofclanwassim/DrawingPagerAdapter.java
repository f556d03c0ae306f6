/*
 * Supplies the pages of the drawing screen's ViewPager. Each page is a stretched ImageView showing
 * one frame from the ImageIds array chosen by the activity's selectedImageArray key. getCount and
 * instantiateItem each map the same key strings to arrays, so both chains must be edited together
 * when a key is added. Each page built is also stored in activity.pageImage, so that field holds
 * whichever page the pager built last. Because ViewPager preloads neighbouring pages, that may not
 * be the visible one.
 */
package com.evnelia.clashofclanwassim;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class DrawingPagerAdapter extends PagerAdapter {

		final Drawing_Activity activity;
	
		DrawingPagerAdapter(Drawing_Activity drawingActivity) {
			activity = drawingActivity;
		}
	
		@Override
		public int getCount() {
		
			// Picks the page count from the key, and any key not listed returns
			// archerFrames.length. Example: the key "image_king" returns
			// ImageIds.kingFrames.length.
			return	activity.selectedImageArray.equals("image_arsher")  ? ImageIds.archerFrames.length	:
					activity.selectedImageArray.equals("image_barbare") ? ImageIds.barbarianFrames.length	:
					activity.selectedImageArray.equals("image_bombe") ? ImageIds.bombFrames.length		:
					activity.selectedImageArray.equals("image_dragon") ? ImageIds.dragonFrames.length 	:
					activity.selectedImageArray.equals("image_farmer") ? ImageIds.farmerFrames.length 	:
					activity.selectedImageArray.equals("image_mage")   ? ImageIds.mageFrames.length 	:
					activity.selectedImageArray.equals("image_peka")   ? ImageIds.pekkaFrames.length 	:
					activity.selectedImageArray.equals("image_giants") ? ImageIds.giantFrames.length 	:
					activity.selectedImageArray.equals("image_king")   ? ImageIds.kingFrames.length 	:
					activity.selectedImageArray.equals("image_lava")   ? ImageIds.lavaFrames.length 	:
					activity.selectedImageArray.equals("image_rider")  ? ImageIds.riderFrames.length 	:
					activity.selectedImageArray.equals("image_women")  ? ImageIds.womenFrames.length 	:
					activity.selectedImageArray.equals("image_logo")   ? ImageIds.logoFrames.length 	:ImageIds.archerFrames.length;
	    }
	
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
		    // The activity serves as the Context for the new page view.
		    Context context = activity;

		    // A new ImageView is made for every page. FIT_XY stretches the frame to fill the page
		    // without keeping its aspect ratio.
		    activity.pageImage = new ImageView(context);
		    activity.pageImage.setScaleType(ImageView.ScaleType.FIT_XY);
		    
		    // position indexes the chosen frame array directly, so it must stay below that array's
		    // length. Any key not matched here, including "image_logo", reaches the final else and
		    // uses logoFrames.
		    if(activity.selectedImageArray.equals("image_arsher"))
		    	activity.pageImage.setImageResource(ImageIds.archerFrames[position]);
		   	else if(activity.selectedImageArray.equals("image_barbare"))
		   		activity.pageImage.setImageResource(ImageIds.barbarianFrames[position]);
		   	else if(activity.selectedImageArray.equals("image_bombe"))
		   		activity.pageImage.setImageResource(ImageIds.bombFrames[position]);
		   	else if(activity.selectedImageArray.equals("image_dragon"))
		   		activity.pageImage.setImageResource(ImageIds.dragonFrames[position]);
		   	else if(activity.selectedImageArray.equals("image_farmer"))
		   		activity.pageImage.setImageResource(ImageIds.farmerFrames[position]);
		   	else if(activity.selectedImageArray.equals("image_mage"))
		   		activity.pageImage.setImageResource(ImageIds.mageFrames[position]);
		   	else if(activity.selectedImageArray.equals("image_peka"))
		   		activity.pageImage.setImageResource(ImageIds.pekkaFrames[position]);
		   	else if(activity.selectedImageArray.equals("image_peka"))
		   		activity.pageImage.setImageResource(ImageIds.pekkaFrames[position]);
		   	else if(activity.selectedImageArray.equals("image_giants"))
		   		activity.pageImage.setImageResource(ImageIds.giantFrames[position]);
		   	else if(activity.selectedImageArray.equals("image_king"))
		   		activity.pageImage.setImageResource(ImageIds.kingFrames[position]);
		   	else if(activity.selectedImageArray.equals("image_lava"))
		   		activity.pageImage.setImageResource(ImageIds.lavaFrames[position]);
		   	else if(activity.selectedImageArray.equals("image_rider"))
		   		activity.pageImage.setImageResource(ImageIds.riderFrames[position]);
		   	else if(activity.selectedImageArray.equals("image_women"))
		   		activity.pageImage.setImageResource(ImageIds.womenFrames[position]);
		   	else
		   		activity.pageImage.setImageResource(ImageIds.logoFrames[position]);

		    
		    ((ViewPager)container).addView(activity.pageImage, 0);
		    // The view was added to the pager at index 0 above and is returned as the page's key
		    // object, so destroyItem and isViewFromObject treat the key and the view as the same
		    // ImageView.
		    return activity.pageImage;
		}
	
		/**
		 * Removes a page's view when the pager drops it. The cast holds because instantiateItem
		 * returns activity.pageImage, which is an ImageView.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
		    ((ViewPager) container).removeView((ImageView) object);
		}
	
		@Override
		public boolean isViewFromObject(View view, Object object) {
		    // Compares by identity, so a page view matches only the key object that
		    // instantiateItem returned for it.
		    return view == ((ImageView) object);
		}
	}
