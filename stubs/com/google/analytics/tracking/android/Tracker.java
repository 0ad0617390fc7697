/*
 * Stand-in for the Google Analytics v2 SDK, which no package registry serves: a tracker is the
 * tracking id that screen views are recorded against.
 */
package com.google.analytics.tracking.android;

/**
 * The Class Tracker.
 */
public class Tracker {

	final String trackingId;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}
}
