package com.alvedex.DroidCommons;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Class Storage.
 */
public class Storage {
	
	/** The stored preferences. */
	public static SharedPreferences storedPreferences;
	
	/** The editor. */
	public static SharedPreferences.Editor editor;
		
	/**
	 * Load storage.
	 *
	 * @param context the context
	 */
	public static void loadStorage(Context context) {
		
		// Until this runs, both getters return null.
		storedPreferences = context.getSharedPreferences("sharedPref", Context.MODE_MULTI_PROCESS);
		// One editor is shared by every caller, so edits from all of them pile up until someone
		// commits or applies.
		editor = storedPreferences.edit();
		
	}
	
	/**
	 * Return an object of Shared Preferences
	 * @return SharedPreferences
	 *
	 */
	public static SharedPreferences getPreferences(){
		
		return storedPreferences;
		
	}
	
	/**
	 * Return an object of Shared Preferences Editor
	 * @return Editor
	 *
	 */
	public static SharedPreferences.Editor getEditor(){
		
		return editor;
		
	}

}
