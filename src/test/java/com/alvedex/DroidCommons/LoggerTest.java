/*
 * Checks that each Logger level writes three entries at that level: a line separator with an empty
 * tag, the message tagged with the app name, and another separator.
 */
package com.alvedex.DroidCommons;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

	@Test
	public void eachLevelFramesTheMessageUnderTheAppName() {
		// Sets up the app name that Logger uses as its tag, then clears the log so that only the
		// six calls below are counted.
		DroidCommonsActivity.getAppName(RuntimeEnvironment.getApplication());
		ShadowLog.clear();
		Logger.log("a");
		Logger.debug("a");
		Logger.verbose("a");
		Logger.info("a");
		Logger.warn("a");
		Logger.error("a");

		// log and debug both write at DEBUG; entry i comes from call i / 3, so entry 7 is the
		// message of the verbose call.
		int[] levels = { Log.DEBUG, Log.DEBUG, Log.VERBOSE, Log.INFO, Log.WARN, Log.ERROR };
		List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		assertEquals(3 * levels.length, logs.size());
		for (int i = 0; i < logs.size(); i++) {
			ShadowLog.LogItem item = logs.get(i);
			assertEquals(levels[i / 3], item.type);
			assertEquals(i % 3 == 1 ? "DroidCommons" : "", item.tag);
			assertEquals(i % 3 == 1 ? "a" : Logger.lineSeparator, item.msg);
		}
	}
}
