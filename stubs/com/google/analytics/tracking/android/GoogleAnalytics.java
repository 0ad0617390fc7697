/*
 * Stand-in for the Google Analytics v2 SDK, which no package registry serves: only the members
 * that DroidCommons calls. It keeps one tracker per tracking id and sends nothing anywhere.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The Class GoogleAnalytics.
 */
public class GoogleAnalytics {

	private static GoogleAnalytics instance;

	private final Map<String, Tracker> trackers = new HashMap<String, Tracker>();

	/** The tracker last asked for, which EasyTracker reports to. */
	private Tracker defaultTracker;

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	public synchronized Tracker getTracker(String trackingId) {
		Tracker tracker = trackers.get(trackingId);
		if (tracker == null) {
			tracker = new Tracker(trackingId);
			trackers.put(trackingId, tracker);
		}
		defaultTracker = tracker;
		return tracker;
	}

	synchronized Tracker getDefaultTracker() {
		return defaultTracker;
	}
}
