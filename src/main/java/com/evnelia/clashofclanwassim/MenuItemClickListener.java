/*
 * Opens Drawing_Activity for a tapped menu row, passing a frame-set key in the "Image_Array"
 * extra. The keys are the same strings that DrawingPagerAdapter matches against
 * selectedImageArray. The mapping relies on the menu's row order, which differs from the adapter's
 * order: position 0 is "image_barbare" and position 5 is "image_arsher". Positions beyond 12 start
 * nothing.
 */
package com.evnelia.clashofclanwassim;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
	
		final MainActivity activity;
	
		MenuItemClickListener(MainActivity mainActivity) {
			activity = mainActivity;
		}
	
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id){
	
			// Every branch builds the same explicit intent from the application context and
			// differs only in the key string.
			if(position == 0) {
				Intent i = new Intent(activity.getApplicationContext(), Drawing_Activity.class);
				// The receiving activity must read this exact extra name for the key to arrive.
				i.putExtra("Image_Array", "image_barbare");
				activity.startActivity(i);
			}
			else if(position == 1) {
				Intent i = new Intent(activity.getApplicationContext(), Drawing_Activity.class);
				i.putExtra("Image_Array", "image_bombe");
				activity.startActivity(i);
			}
			else if(position == 2) {
				Intent i = new Intent(activity.getApplicationContext(), Drawing_Activity.class);
				i.putExtra("Image_Array", "image_dragon");
				activity.startActivity(i);
			}
			else if(position == 3) {
				Intent i = new Intent(activity.getApplicationContext(), Drawing_Activity.class);
				i.putExtra("Image_Array", "image_farmer");
				activity.startActivity(i);
			}
			else if(position == 4) {
				Intent i = new Intent(activity.getApplicationContext(), Drawing_Activity.class);
				i.putExtra("Image_Array", "image_mage");
				activity.startActivity(i);
			}
			else if(position == 5) {
				Intent i = new Intent(activity.getApplicationContext(), Drawing_Activity.class);
				i.putExtra("Image_Array", "image_arsher");
				activity.startActivity(i);
			}
			else if(position == 6) {
				Intent i = new Intent(activity.getApplicationContext(), Drawing_Activity.class);
				i.putExtra("Image_Array", "image_peka");
				activity.startActivity(i);
			}
			else if(position == 7) {
				Intent i = new Intent(activity.getApplicationContext(), Drawing_Activity.class);
				i.putExtra("Image_Array", "image_giants");
				activity.startActivity(i);
			}
			else if(position == 8) {
				Intent i = new Intent(activity.getApplicationContext(), Drawing_Activity.class);
				i.putExtra("Image_Array", "image_king");
				activity.startActivity(i);
			}
			else if(position == 9) {
				Intent i = new Intent(activity.getApplicationContext(), Drawing_Activity.class);
				i.putExtra("Image_Array", "image_lava");
				activity.startActivity(i);
			}
			else if(position == 10) {
				Intent i = new Intent(activity.getApplicationContext(), Drawing_Activity.class);
				i.putExtra("Image_Array", "image_rider");
				activity.startActivity(i);
			}
			else if(position == 11) {
				Intent i = new Intent(activity.getApplicationContext(), Drawing_Activity.class);
				// "image_logo" sits at position 11, before "image_women" at 12, so these two rows
				// are out of the adapter's order as well.
				i.putExtra("Image_Array", "image_logo");
				activity.startActivity(i);
			}
			else if(position == 12) {
				Intent i = new Intent(activity.getApplicationContext(), Drawing_Activity.class);
				i.putExtra("Image_Array", "image_women");
				activity.startActivity(i);
			}
		}
	}
