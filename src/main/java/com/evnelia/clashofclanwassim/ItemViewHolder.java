/*
 * Caches a list row's three child views so that ItemAdapter can skip repeated lookups.
 */
package com.evnelia.clashofclanwassim;

import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {

		TextView title;
		TextView description;
		ImageView image;
}
