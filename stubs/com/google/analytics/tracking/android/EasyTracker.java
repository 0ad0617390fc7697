/*
 * Stand-in for the Google Analytics v2 SDK, which no package registry serves: only the members
 * that DroidCommons calls. Screen views are written to the Android log instead of being sent.
 */
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * The Class EasyTracker.
 */
public class EasyTracker {

	public static final String TAG = "GAV2";

	private static EasyTracker instance;

	private Context context;

	public static synchronized EasyTracker getInstance() {
		if (instance == null) {
			instance = new EasyTracker();
		}
		return instance;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void activityStart(Activity activity) {
		Log.i(TAG, "screen view started: " + activity.getClass().getName() + " for " + trackingId());
	}

	public void activityStop(Activity activity) {
		Log.i(TAG, "screen view ended: " + activity.getClass().getName() + " for " + trackingId());
	}

	private String trackingId() {
		Tracker tracker = GoogleAnalytics.getInstance(context).getDefaultTracker();
		return tracker == null ? null : tracker.trackingId;
	}
}
