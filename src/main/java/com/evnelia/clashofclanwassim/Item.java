package com.evnelia.clashofclanwassim;

/**
 * One menu row: a character's name, a short description and its picture.
 */
public class Item {

		private final String description;
		private final String title;
		private final int imageResource;

		/**
		 * The description comes before the title here.
		 */
		public Item(String description, String title, int imageResource) {
			this.description = description;
			this.title = title;
			this.imageResource = imageResource;
		}

		public String getTitle() {
			return title;
		}

		public String getDescription() {
			return description;
		}

		public int getImageResource() {
			return imageResource;
		}
}
