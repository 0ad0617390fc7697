/*
 * Checks that loadStorage opens the private preferences file named sharedPref: a value written
 * through Storage's editor reads back both through Storage and straight from the context.
 */
package com.alvedex.DroidCommons;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

	@Test
	public void loadStorageOpensTheSharedPrefPreferences() {
		Context context = RuntimeEnvironment.getApplication();
		Storage.loadStorage(context);
		Storage.getEditor().putString("user", "ada").commit();

		assertEquals("ada", Storage.getPreferences().getString("user", null));
		assertEquals("ada", context.getSharedPreferences("sharedPref", Context.MODE_PRIVATE).getString("user", null));
	}
}
