/*
 * Tests DroidCommonsActivity under Robolectric, each test on a fresh activity built in setUp.
 * Bugsnag setup is checked by reading the client's private configuration through reflection, and
 * analytics through the log lines that the analytics stub writes. Apps that can share are faked by
 * registering resolve entries with the shadow package manager, and the chooser that the activity
 * starts is then unpacked into its target intents.
 */
package com.alvedex.DroidCommons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;

import com.bugsnag.Configuration;
import com.bugsnag.android.Bugsnag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DroidCommonsActivityTest {

	private DroidCommonsActivity activity;

	@Before
	public void setUp() {
		// setup() takes the activity through create, start, postCreate, resume and visible, so
		// every test begins with a resumed activity.
		activity = Robolectric.buildActivity(DroidCommonsActivity.class).setup().get();
	}

	@Test
	public void loadBugsnagRegistersTheKeyAndReleaseStage() throws Exception {
		activity.setBugsnagKey("0123456789abcdef");
		activity.setEnvironment("staging");
		activity.loadBugsnag();

		// The test reads the API key from the private config field of the Bugsnag client and the
		// private apiKey field of Configuration, so renaming either field in the library breaks
		// this test.
		Field configField = com.bugsnag.Client.class.getDeclaredField("config");
		configField.setAccessible(true);
		Configuration config = (Configuration) configField.get(Bugsnag.getClient());
		Field apiKey = Configuration.class.getDeclaredField("apiKey");
		apiKey.setAccessible(true);
		assertEquals("0123456789abcdef", apiKey.get(config));
		assertEquals("staging", config.getReleaseStage().get());
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp-mdpi")
	public void screenSizeIsTheDisplays() {
		assertEquals(480, activity.getScreenWidth());
		assertEquals(800, activity.getScreenHeight());
	}

	@Test
	public void analyticsRecordsTheScreenViewUnderTheTrackingId() {
		activity.setTrackingId("UA-12345-1");
		activity.startAnalytics();
		activity.stopAnalytics();

		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GAV2");
		// The stub takes the id from the tracker that GoogleAnalytics handed out last, so the id
		// appears only if startAnalytics asked for a tracker with that id; entry 0 is the start
		// line and entry 1 is the stop line.
		String screen = DroidCommonsActivity.class.getName() + " for UA-12345-1";
		assertEquals("screen view started: " + screen, logs.get(0).msg);
		assertEquals("screen view ended: " + screen, logs.get(1).msg);
	}

	@Test
	public void convertTimeStampReadsUtcOffsetsAndOnTheHourTimes() {
		assertEquals(1367411696000L, activity.convertTimeStamp("2013-05-01T12:34:56+00:00").getTime());
		assertEquals(1367409600000L, activity.convertTimeStamp("2013-05-01T12:00:00+00:00").getTime());
		// +05:30 puts 12:34:56 local at 07:04:56 UTC, which is 19,800,000 ms earlier than the
		// first case.
		assertEquals(1367391896000L, activity.convertTimeStamp("2013-05-01T12:34:56+05:30").getTime());
	}

	@Test
	public void convertTimeStampGivesNowForTextThatIsNoTimestamp() {
		long before = new Date().getTime();
		// Text that does not parse must give the current time, so the result must fall between two
		// clock readings taken around the call.
		long parsed = activity.convertTimeStamp("yesterday").getTime();
		assertTrue(parsed >= before && parsed <= new Date().getTime());
	}

	@Test
	public void appNameIsTheApplicationLabelAndIsKept() {
		assertEquals("DroidCommons", DroidCommonsActivity.getAppName(activity));
		// The no-argument form has no context, so it can return the label only if the call above
		// kept it.
		assertEquals("DroidCommons", DroidCommonsActivity.getAppName());
	}

	@Test
	public void shareAppDataOffersTheTextAndSubjectToListedAppsOnly() {
		install("com.whatsapp", "com.example.notes", "com.twitter.android");
		activity.shareAppData("Try this app", "Hello");

		List<Intent> targets = chooserTargets(shadowOf(activity).getNextStartedActivity());
		// Of the three packages, the second is not on the activity's list, so two targets remain,
		// in the order they were registered.
		assertEquals(2, targets.size());
		assertEquals("com.whatsapp", targets.get(0).getPackage());
		assertEquals("com.twitter.android", targets.get(1).getPackage());
		for (Intent target : targets) {
			assertEquals(Intent.ACTION_SEND, target.getAction());
			assertEquals("text/plain", target.getType());
			assertEquals("Try this app", target.getStringExtra(Intent.EXTRA_TEXT));
			assertEquals("Hello", target.getStringExtra(Intent.EXTRA_SUBJECT));
		}
	}

	@Test
	public void sharingWithNoListedAppStartsNothing() {
		// With no send activity installed, and again with only an unlisted one, there is no share
		// intent and no chooser is started.
		assertNull(activity.createShareIntent());
		install("com.example.notes");
		activity.shareAppData("Try this app", "Hello");

		assertNull(activity.createShareIntent());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	/**
	 * Registers one fake activity per package that answers a plain-text ACTION_SEND, the kind of
	 * intent the activity queries for share targets.
	 */
	private void install(String... packageNames) {
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
		for (String packageName : packageNames) {
			ResolveInfo info = new ResolveInfo();
			info.activityInfo = new ActivityInfo();
			info.activityInfo.packageName = packageName;
			info.activityInfo.name = packageName + ".ShareActivity";
			shadowOf(activity.getPackageManager()).addResolveInfoForIntent(send, info);
		}
	}

	/** The send intents offered by the one chooser that shareAppData starts. */
	private static List<Intent> chooserTargets(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		List<Intent> targets = new ArrayList<Intent>();
		// The chooser's main intent comes first and its initial intents follow, so a test's first
		// target is always EXTRA_INTENT.
		targets.add((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT));
		for (Parcelable initial : chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)) {
			targets.add((Intent) initial);
		}
		return targets;
	}
}
