package com.alvedex.DroidCommons;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;

import com.bugsnag.android.Bugsnag;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The Class DroidCommonsActivity.
 */
public class DroidCommonsActivity extends Activity {

	/** The bugsnag key and the tracking id. */
	public String bugsnagKey, trackingId;
	
	/** The title. */
	public String title;
	
	/** The share text. */
	public String shareText;
	
	/** The share subject. */
	public String shareSubject;
	
	/** The environment name. */
	public String environmentName;
	
	/** The app name. */
	public static String appName;
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
	}

	/**
	 * Load bugsnag.
	 */
	public void loadBugsnag() {
		
		// The key and environment setters must be called before this, because both values are read
		// here.
		Bugsnag.register(this.getApplicationContext(), this.getBugsnagKey() );
		Bugsnag.setReleaseStage(this.getEnvironment());

	}

	/**
	 * Gets the screen dimensions.
	 *
	 * @return the screen dimensions
	 */
	@SuppressLint("NewApi")
	public Point getScreenDimensions() {

		Point size = new Point();
		this.getWindowManager().getDefaultDisplay().getSize(size);
		
		return size;
	}

	/**
	 * Get Screen Height
	 * @return int
	 *
	 */
	@SuppressLint("NewApi")
	public int getScreenHeight() {
		return getScreenDimensions().y;
	}

	/**
	 * Get Screen Width
	 * @return int
	 *
	 */
	@SuppressLint("NewApi")
	public int getScreenWidth() {
		return getScreenDimensions().x;
	}

	/**
	 * Start analytics.
	 */
	public void startAnalytics() {
		
		GoogleAnalytics ga = GoogleAnalytics.getInstance(this);	
		// The tracking id must be set before this call; startAnalytics and stopAnalytics should be
		// called in pairs.
		ga.getTracker(this.getTackingId());
		EasyTracker.getInstance().setContext(this);
		EasyTracker.getInstance().activityStart(this);

	}
	
	/**
	 * Stop analytics.
	 */
	public void stopAnalytics() {
		
		EasyTracker.getInstance().setContext(this);
		EasyTracker.getInstance().activityStop(this);
		
	}
	   
    /**
     * @param bugsnagKey
     */
    public void setBugsnagKey(String bugsnagKey) {
        this.bugsnagKey = bugsnagKey;
    }   
    
    /**
     * @return bugsnagKey
     */
    public String getBugsnagKey() {
        return this.bugsnagKey;
    }
    
    /**
     * @param trackerID
     */
    public void setTrackingId(String trackerID) {
        this.trackingId = trackerID;
    }   
    
    /**
     * @return trackingId
     */
    public String getTackingId() {
        return this.trackingId;
    }
    
    /**
     * @param environmentName
     */
    public void setEnvironment(String environmentName) {
        this.environmentName = environmentName;
    }   
    
    /**
     * @return environment
     */
    public String getEnvironment() {
        return this.environmentName;
    }

	/**
	 * Convert time stamp.
	 *
	 * @param dateTime the date_time
	 * @return the date
	 */
	public Date convertTimeStamp(String dateTime) {
		
		// Starts as the current time, so on a parse failure, including a null input, the caller
		// gets "now" instead of an exception.
		Date timeStamp = new Date();
		
		// A new formatter is built on each call because SimpleDateFormat keeps mutable state
		// between parses.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
	
		try {

			// The Z pattern letter reads an offset without a colon, so a trailing offset such as
			// "+05:30" has to become "+0530" before parsing.
			dateTime = dateTime.replaceAll("([+-]\\d\\d):(\\d\\d)$", "$1$2");
			timeStamp = sdf.parse(dateTime);
			
		} catch (Exception e) {
			
			e.printStackTrace();
			
		}
		
		return timeStamp;	
	}
	

	/**
	 * Get App Name from context
	 * @param context
	 * @return String
	 *
	 */
	public static String getAppName(Context context){
		
		PackageManager pm = context.getPackageManager();
		
		try {
			
			ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), 0);

			// The label comes back as a CharSequence; a null label is stored as "unknown".
			appName = (String) pm.getApplicationLabel(ai);
			
			if(appName == null){
				
				appName = "unknown";
				
			}

		} catch (final PackageManager.NameNotFoundException e) {
			
			e.printStackTrace();
			
		}

		// If the package lookup fails, the previously stored name is returned, which is null if
		// none was ever set.
		return appName;
		
	}
	
	/**
	 * Get App Name 
	 * @return String
	 * 	 	 
	 */
	public static String getAppName(){
		
		// Returns null until getAppName(Context) has run at least once.
		return appName;
		
	}
	
	 /**
	 * This function shares Data to Applications 
	 * Such as:
     * Facebook, Whatsapp, Email, etc.
	 */
    public void shareAppData(String content, String subject) 
    {	
    	this.shareText = content;
    	this.shareSubject = subject;
    	
    	Intent shareIntent = createShareIntent();
    	
    	// No supported sharing application is installed
    	if (shareIntent == null)
    	{
    		return;
    	}
    	
    	// createShareIntent already returns the chooser of listed apps.
    	startActivity(shareIntent);
    	
    }
    
    public Intent createShareIntent()
    {
    	Intent chooserIntent = null;
		
		List<Intent> shareIntentList = new ArrayList<Intent>();
		
		List<ResolveInfo> resInfo = getResolveInfoList();
		
		if (!resInfo.isEmpty())
		{
			for (ResolveInfo resolveInfo : resInfo)
			{
				String packageName = resolveInfo.activityInfo.packageName;
				
				// Each app gets its own intent, because setPackage ties an intent to a single
				// target.
				Intent targetShareIntent = new Intent(Intent.ACTION_SEND);
				
				targetShareIntent.setType("text/plain");
				
				targetShareIntent.putExtra(Intent.EXTRA_SUBJECT, getShareSubject());
				
				// Apps that are not on the list are dropped, so the chooser offers only listed
				// packages.
				if (isMatch(packageName)) 
				{
					targetShareIntent.putExtra(Intent.EXTRA_TEXT, getShareText());
							
					targetShareIntent.setPackage(packageName);
					
					shareIntentList.add(targetShareIntent);
				}
			}
			
			if (shareIntentList.size() > 0)
			{
				title = "Share Via";
				// The first intent becomes the chooser's main target and the rest are passed as
				// initial intents. The result is null when no listed app is installed.
				chooserIntent = Intent.createChooser(shareIntentList.remove(0), title);
				chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, shareIntentList.toArray(new Parcelable[] {}));
			}
		}
		
		return chooserIntent;
    }
    
    /**
     * 
     * @return List<ResolveInfo>
     */
    private List<ResolveInfo> getResolveInfoList()
    {
    	// Create an intent with data that can be shared
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		
		shareIntent.setType("text/plain");
		
    	// MATCH_DEFAULT_ONLY keeps only activities that accept the default category, which is what
    	// startActivity can launch.
    	return getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
    }
    
    /**
     * This method compares the package name with list of whitelisted services that are compared
     *
     * @return true if object needs to bundled
     */
	public boolean isMatch(String packageName)
	{   
		// Matching is exact and case-sensitive, and a null name throws.
		if(packageName.equals("com.facebook.katana") ||
				packageName.equals("com.google.android.apps.plus") ||
				packageName.equals("com.google.android.gm") ||                       
				packageName.equals("com.twitter.android") ||
				packageName.equals("com.linkedin.android") ||
				packageName.equals("com.whatsapp") ||
				packageName.equals("com.android.mms"))
		{
			return true;
		}
	                                      
		return false;
	}
	
	public String getShareText()
	{
		return shareText;
	}
	
	private String getShareSubject()
	{
		return shareSubject;
	}

}
