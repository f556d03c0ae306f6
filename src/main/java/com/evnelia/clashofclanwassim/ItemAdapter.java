/*
 * List adapter that inflates rows from layoutId and fills each row with an Item's title,
 * description and image resource. Rows are recycled through an ItemViewHolder stored as the row's
 * tag, so findViewById runs only when a row is first inflated.
 */
package com.evnelia.clashofclanwassim;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ItemAdapter extends ArrayAdapter {

		int  layoutId;
		Context context;
		ArrayList items = new ArrayList();
		
		public ItemAdapter(Context context, int layoutId, ArrayList items){		
			super(context, layoutId, items);
			this.layoutId=layoutId;
			this.context=context;
			this.items=items;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent){		View row = convertView;
			ItemViewHolder holder = null;
			if(row == null) {
				// The context must be an Activity because its layout inflater is used. Any other
				// Context type makes this cast fail.
				row = ((Activity)context).getLayoutInflater().inflate(layoutId, parent, false);
				holder = new ItemViewHolder();
				holder.title = (TextView)row.findViewById(R.id.item_title);
				holder.description = (TextView)row.findViewById(R.id.item_description);
				holder.image = (ImageView)row.findViewById(R.id.item_image);
				row.setTag(holder);
			} else {
				holder = (ItemViewHolder)row.getTag();
			}
			// Items come from the list passed to the constructor and are cast to Item, so that
			// list must hold only Item objects.
			Item item = (Item) items.get(position);
			holder.title.setText(item.getTitle());
			holder.description.setText(item.getDescription());
			holder.image.setImageResource(item.getImageResource());
			return row;
		}
}
