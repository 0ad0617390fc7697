/*
 * Static helpers write one message to the Android log at a chosen level, framed above and below by
 * the separator line logged under an empty tag, with the message itself tagged by the application
 * name cached in DroidCommonsActivity.
 */
package com.alvedex.DroidCommons;

import android.util.Log;

/**
 * The Class Logger.
 */
public class Logger {	
	
	/** The line separator. */
	public static String lineSeparator = "***********************************";

	/**
	 * Log
	 * 
	 * @param logInfo
	 * 
	 **/
	public static void log(String logInfo) {
		
		// log is only an alias for debug, so its messages go out at debug level.
		debug(logInfo);
	}

	/**
	 * Debug
	 * 
	 * @param logInfo
	 * 
	 **/
	public static void debug(String logInfo) {
		Log.d("", lineSeparator);
		// The tag is whatever DroidCommonsActivity.getAppName(Context) last stored, and it is null
		// until that call has run.
		Log.d(DroidCommonsActivity.getAppName(), logInfo);
		Log.d("", lineSeparator);
	}
	
	/**
	 * Verbose
	 * 
	 * @param logInfo
	 * 
	 **/
	public static void verbose(String logInfo) {
		Log.v("", lineSeparator);
		Log.v(DroidCommonsActivity.getAppName(), logInfo);
		Log.v("", lineSeparator);
	}

	/**
	 * Error
	 * 
	 * @param logInfo
	 * 
	 **/
	public static void error(String logInfo) {
		Log.e("", lineSeparator);
		Log.e(DroidCommonsActivity.getAppName(), logInfo);
		Log.e("", lineSeparator);
	}
	
	/**
	 * Information
	 * 
	 * @param logInfo
	 * 
	 **/
	public static void info(String logInfo) {
		Log.i("", lineSeparator);
		Log.i(DroidCommonsActivity.getAppName(), logInfo);
		Log.i("", lineSeparator);
	}
	
	/**
	 * Warn
	 * 
	 * @param logInfo
	 * 
	 **/
	public static void warn(String logInfo) {
		Log.w("", lineSeparator);
		Log.w(DroidCommonsActivity.getAppName(), logInfo);
		Log.w("", lineSeparator);
	}

}
