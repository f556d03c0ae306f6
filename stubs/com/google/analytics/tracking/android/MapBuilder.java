// Stand-in for the analytics event builder: it only gathers the event's fields into a hit.
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {

	private final Map<String, String> hit = new HashMap<String, String>();

	/** An event hit; a null field is left out. */
	public static MapBuilder createEvent(String category, String action, String label, Long value) {
		MapBuilder event = new MapBuilder();
		event.put("category", category);
		event.put("action", action);
		event.put("label", label);
		event.put("value", value == null ? null : value.toString());
		return event;
	}

	private void put(String key, String value) {
		if (value != null)
			hit.put(key, value);
	}

	/** The hit, as the tracker takes it. */
	public Map<String, String> build() {
		return hit;
	}
}
