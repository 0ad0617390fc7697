/*
 * Stand-in for the Google Analytics v2 SDK, which no package registry serves: only the members
 * that DroidCommons calls. It keeps the tracker last asked for and sends nothing anywhere.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * The Class GoogleAnalytics.
 */
public class GoogleAnalytics {

	private static GoogleAnalytics instance;

	/** The tracker last asked for, which EasyTracker reports to. */
	private Tracker defaultTracker;

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	public synchronized Tracker getTracker(String trackingId) {
		defaultTracker = new Tracker(trackingId);
		return defaultTracker;
	}

	synchronized Tracker getDefaultTracker() {
		return defaultTracker;
	}
}
